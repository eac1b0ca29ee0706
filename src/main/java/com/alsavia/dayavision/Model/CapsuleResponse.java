/*
 * Status flag plus a list of Search_Result rows; the getter is getStatus rather than isStatus.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class CapsuleResponse {

    private boolean status;
    private List<Search_Result> capsules;

    public boolean getStatus() {
        return status;
    }

    public List<Search_Result> getCapsules() {
        return capsules;
    }
}
