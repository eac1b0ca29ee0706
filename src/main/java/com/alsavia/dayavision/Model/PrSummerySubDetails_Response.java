/*
 * Status flag plus per-subject summary rows, the same PracticeResult_Parentwise shape that
 * TExamHistory_Response carries.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class PrSummerySubDetails_Response {

    private boolean status;
    private List<PracticeResult_Parentwise> summary_results;

    public boolean isStatus() {
        return status;
    }

    public List<PracticeResult_Parentwise> getSummary_results() {
        return summary_results;
    }
}
