/*
 * Status flag, read through getStatus, plus the subjects list that VideoCategory shows.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class SubjectsResponse {

    private boolean status;
    private List<SubjectsResult> subjectsResults;

    public boolean getStatus() {
        return status;
    }

    public List<SubjectsResult> getSubjectsResults() {
        return subjectsResults;
    }
}
