/*
 * The single rank entry and the whole ranking list, both built from Ranklist_Model.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class RankListResponse {

    private Ranklist_Model rank;
    private List<Ranklist_Model> ranklistModels;

    public Ranklist_Model getRank() {
        return rank;
    }

    public List<Ranklist_Model> getRanklistModels() {
        return ranklistModels;
    }
}
