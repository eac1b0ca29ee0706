/*
 * Pairs a status flag with a list of bookmark rows; the list is null when the data lacks it.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class Bm_List_Response {

    private boolean status;
    private List<Bm_List_Result> bm_list_results;

    public boolean isStatus() {
        return status;
    }

    public List<Bm_List_Result> getBm_list_results() {
        return bm_list_results;
    }
}
