/*
 * One exam's id, name and date; the date stays an unparsed String.
 */
package com.alsavia.dayavision.Model;

public class ExamListResult {

    private int exam_id;
    private String exam_name;
    private String date;

    public int getExam_id() {
        return exam_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getDate() {
        return date;
    }
}
