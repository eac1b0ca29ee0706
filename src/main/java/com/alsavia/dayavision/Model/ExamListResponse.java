/*
 * Wraps a list of ExamListResult rows, which is null when the data lacks it.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class ExamListResponse {

    private List<ExamListResult> examListResults;

    public List<ExamListResult> getExamListResults() {
        return examListResults;
    }
}
