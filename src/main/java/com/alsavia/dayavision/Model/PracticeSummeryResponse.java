/*
 * Status flag and the exam id, which here is a String rather than an int.
 */
package com.alsavia.dayavision.Model;

public class PracticeSummeryResponse {

    private boolean status;
    private String exam_id;

    public boolean isStatus() {
        return status;
    }

    public String getExam_id() {
        return exam_id;
    }
}
