/*
 * Status flag plus a list of exams, each an int id, a name and an icon string.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class Pq_Exam_Response {
    private boolean status;
    private List<Pq_Exam_Result> pq_exam_results;

    public boolean isStatus() {
        return status;
    }

    public List<Pq_Exam_Result> getPq_exam_results() {
        return pq_exam_results;
    }
}
