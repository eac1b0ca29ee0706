/*
 * Pairs a success flag with the list of live classes; the list stays null unless it was set.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class LiveClassResponse {

    private boolean status;
    private List<LiveClassResult> liveClassResults;

    public boolean isStatus() {
        return status;
    }

    public List<LiveClassResult> getLiveClassResults() {
        return liveClassResults;
    }
}
