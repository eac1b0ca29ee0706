/*
 * Status flag, a single exam id and name, and the list of today's exams. The single id and name
 * sit beside the list, not inside it.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class TExamListResponse {

    private boolean status;
    private int exam_id;
    private String exam_name;
    private List<TExamListResult> today_exam_list;

    public boolean isStatus() {
        return status;
    }

    public int getExam_id() {
        return exam_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public List<TExamListResult> getToday_exam_list() {
        return today_exam_list;
    }
}
