/*
 * One result: an int type, a heading, a description and a url. The type decides nothing inside
 * this class.
 */
package com.alsavia.dayavision.Model;

public class Search_Result {

    private int type;
    private String heading;
    private String description;
    private String url;

    public int getType() {
        return type;
    }

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
