/*
 * One ranking row: an int rank, a name and an image string.
 */
package com.alsavia.dayavision.Model;

public class Ranklist_Model {

    private int rank;
    private String name;
    private String image;

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
