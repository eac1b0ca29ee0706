/*
 * Status flag plus a list of Search_Result rows under class_results; the list is null when absent.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class ClassResponse {

    private boolean status;
    private List<Search_Result> class_results;

    public boolean isStatus() {
        return status;
    }

    public List<Search_Result> getClass_results() {
        return class_results;
    }
}
