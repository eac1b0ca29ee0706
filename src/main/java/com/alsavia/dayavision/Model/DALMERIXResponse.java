/*
 * Status flag plus a list of DALMERIXResult rows held under dalmerixResults, which is null when
 * absent.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class DALMERIXResponse {

    private boolean status;
    private List<DALMERIXResult> dalmerixResults;

    public boolean getStatus() {
        return status;
    }

    public List<DALMERIXResult> getDalmerixResults() {
        return dalmerixResults;
    }
}
