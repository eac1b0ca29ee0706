/*
 * One material: heading, description and a file name string. With no id, entries differ only by
 * these texts.
 */
package com.alsavia.dayavision.Model;

public class StudyMaterialResult {

    private String heading;
    private String description;
    private String file_name;

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public String getFile_name() {
        return file_name;
    }
}
