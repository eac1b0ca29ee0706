/*
 * Carries only an int status, which is 0 when the data has none.
 */
package com.alsavia.dayavision.Model;

public class Bookmark_Response {

    private int status;

    public int getStatus() {
        return status;
    }
}
