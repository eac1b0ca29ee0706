/*
 * Status flag, read through getStatus, and the list of question-answer items.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class QnAResponse {

    private boolean status;
    private List<QnAResult> qna_results;

    public boolean getStatus() {
        return status;
    }

    public List<QnAResult> getQna_results() {
        return qna_results;
    }
}
