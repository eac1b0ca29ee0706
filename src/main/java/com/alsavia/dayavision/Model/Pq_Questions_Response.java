/*
 * A question set with a status flag, the questions, a count of deleted questions and the total
 * mark. All are stored as received, and nothing checks the count against the list's length.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class Pq_Questions_Response {

    private boolean status;
    private List<Pq_Questions_Result> pq_questions_results;
    private int deleted_questions;
    private int total_mark;

    public boolean isStatus() {
        return status;
    }

    public List<Pq_Questions_Result> getPq_questions_results() {
        return pq_questions_results;
    }

    public int getDeleted_questions() {
        return deleted_questions;
    }

    public int getTotal_mark() {
        return total_mark;
    }
}
