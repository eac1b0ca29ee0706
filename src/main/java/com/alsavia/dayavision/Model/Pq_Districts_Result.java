/*
 * One district: an int id, a name string and an icon string, all read-only.
 */
package com.alsavia.dayavision.Model;

public class Pq_Districts_Result {

    private int pqdist_id;
    private String pqdist;
    private String icon;

    public int getPqdist_id() {
        return pqdist_id;
    }

    public String getPqdist() {
        return pqdist;
    }

    public String getIcon() {
        return icon;
    }
}
