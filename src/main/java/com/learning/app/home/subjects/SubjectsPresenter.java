/*
 * Starts one asynchronous request for a level of the subject tree and returns at once. The
 * SubjectsView passed in later receives either the list or an error through SubjectsCallback.
 */
package com.learning.app.home.subjects;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;

import java.util.List;

public class SubjectsPresenter {

    /**
     * Implemented by the subject screens. Results arrive later through SubjectsCallback.
     */
    public interface SubjectsView {
        void onSubjectsLoaded(List<SubjectsResult> subsList, SubjectsResponse response);

        void onError(String err);
    }

    /**
     * Requests the children of subId (0 for the top level) of the given type, class and course.
     */
    public void loadSubjects(SubjectsView view, int subId, int type, int classId, int courseId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // Every call creates a fresh ApiService and sends the shared API key, so repeated calls
        // are independent and their answers can arrive in any order.
        apiService.getSubSubjects(RetrofitClient.apiKey, subId, type, classId, courseId).enqueue(new SubjectsCallback(this, view));
    }
}
