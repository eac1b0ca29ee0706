/*
 * Status flag plus related items, each a question string and an answer string.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class Related_Response {
    private boolean status;
    private List<Related_Result> related_results;

    public boolean isStatus() {
        return status;
    }

    public List<Related_Result> getRelated_results() {
        return related_results;
    }
}
