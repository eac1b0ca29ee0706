/*
 * History of one exam attempt: status, attended, missed, correct and wrong counts, time, rank and
 * per-subject summary rows. The totals and the rows arrive separately, and nothing here keeps them
 * consistent, so attended 20 with correct 12 and wrong 8 is stored as sent, whatever the rows add
 * up to.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class TExamHistory_Response {

    private boolean status;
    private int attend_qs;
    private int miss_qs;
    private int correct_ans;
    private int wrong_ans;
    private int time;
    private int rank;
    private List<PracticeResult_Parentwise> summary_results;

    public boolean isStatus() {
        return status;
    }

    public int getAttend_qs() {
        return attend_qs;
    }

    public int getMiss_qs() {
        return miss_qs;
    }

    public int getCorrect_ans() {
        return correct_ans;
    }

    public int getWrong_ans() {
        return wrong_ans;
    }

    public int getTime() {
        return time;
    }

    public int getRank() {
        return rank;
    }

    public List<PracticeResult_Parentwise> getSummary_results() {
        return summary_results;
    }
}
