/*
 * A current-affairs entry's title and image, both read-only strings.
 */
package com.alsavia.dayavision.Model;

public class HomeCurrentAffairResult {

    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
