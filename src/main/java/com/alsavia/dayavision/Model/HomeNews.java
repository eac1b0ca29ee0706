/*
 * Holds one news item: an int id plus title, description, image and author strings, read through
 * getters only, with no setters or constructor.
 */
package com.alsavia.dayavision.Model;

public class HomeNews {

    private int id;
    private String title;
    private String description;
    private String image;
    private String author;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getAuthor() {
        return author;
    }
}
