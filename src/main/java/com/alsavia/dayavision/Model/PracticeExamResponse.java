/*
 * Status flag, an int time whose unit this class does not state, and the practice questions.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class PracticeExamResponse {

    private boolean status;
    private int time;
    private List<PracticeResult> practice_results;

    public boolean isStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public List<PracticeResult> getPractice_results() {
        return practice_results;
    }
}
