/*
 * Status flag, an int time whose unit this class does not state, and today's exam questions.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class TExamQuestResponse {

    private boolean status;
    private int time;
    private List<TExamQuestResult> today_exam_results;

    public boolean isStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public List<TExamQuestResult> getToday_exam_results() {
        return today_exam_results;
    }
}
