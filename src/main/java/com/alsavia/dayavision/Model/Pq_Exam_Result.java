/*
 * One exam entry: an int id, a name string and an icon string, all read-only.
 */
package com.alsavia.dayavision.Model;

public class Pq_Exam_Result {

    private int pqexam_id;
    private String pqexam;
    private String icon;

    public int getPqexam_id() {
        return pqexam_id;
    }

    public String getPqexam() {
        return pqexam;
    }

    public String getIcon() {
        return icon;
    }
}
