/*
 * One year entry: an int id, the year itself as an int, not text, and an icon string.
 */
package com.alsavia.dayavision.Model;

public class Pq_Year_Result {

    private int pqyear_id;
    private int pqyear;
    private String icon;

    public int getPqyear_id() {
        return pqyear_id;
    }

    public int getPqyear() {
        return pqyear;
    }

    public String getIcon() {
        return icon;
    }
}
