/*
 * Status flag plus a list of districts, each an int id, a name and an icon string.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class Pq_Districts_Response {

    private boolean status;
    private List<Pq_Districts_Result> pq_districts_results;

    public boolean isStatus() {
        return status;
    }

    public List<Pq_Districts_Result> getPq_districts_results() {
        return pq_districts_results;
    }
}
