/*
 * Status flag plus search results, each a type, heading, description and url.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class Search_Response {

    private boolean status;
    private List<Search_Result> search_results;

    public boolean isStatus() {
        return status;
    }

    public List<Search_Result> getSearch_results() {
        return search_results;
    }
}
