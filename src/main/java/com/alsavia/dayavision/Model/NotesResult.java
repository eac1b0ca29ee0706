/*
 * One note: id, heading, description, file name and an int bookmark status. Only the bookmark
 * status has a setter, so it is the one value that can change after the object is filled.
 */
package com.alsavia.dayavision.Model;

public class NotesResult {

    private int id;
    private String heading;
    private String description;
    private String file_name;
    private int bookmark_status;

    public int getId() {
        return id;
    }

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public String getFile_name() {
        return file_name;
    }

    public int getBookmark_status() {
        return bookmark_status;
    }

    /**
     * Stores any int as given; no range is checked.
     */
    public void setBookmark_status(int bookmark_status) {
        this.bookmark_status = bookmark_status;
    }
}
