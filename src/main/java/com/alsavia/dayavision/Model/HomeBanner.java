/*
 * Holds only a banner's image string, with no setter.
 */
package com.alsavia.dayavision.Model;

public class HomeBanner {

    private String image;

    public String getImage() {
        return image;
    }
}
