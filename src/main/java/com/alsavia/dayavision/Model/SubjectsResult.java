/*
 * One subject: an int id, a name, an int named sub and an image string. VideoCategory copies lists
 * of these into its adapter as rows.
 */
package com.alsavia.dayavision.Model;

public class SubjectsResult {

    private int sub_id;
    private String sub_name;
    private int sub;
    private String sub_image;

    public int getSub_id() {
        return sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }

    public int getSub() {
        return sub;
    }

    public String getSub_image() {
        return sub_image;
    }
}
