/*
 * Status flag plus a list of years, each an int id, an int year and an icon.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class Pq_Year_Response {

    private boolean status;
    private List<Pq_Year_Result> pq_year_results;

    public boolean isStatus() {
        return status;
    }

    public List<Pq_Year_Result> getPq_year_results() {
        return pq_year_results;
    }
}
