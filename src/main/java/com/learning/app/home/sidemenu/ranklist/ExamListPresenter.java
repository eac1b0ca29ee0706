/*
 * Builds an ApiService from the shared Retrofit client on every call and queues the exam-list
 * request. The answer reaches the screen through ExamListView via ExamListResponseCallback.
 */
package com.learning.app.home.sidemenu.ranklist;

import com.alsavia.dayavision.Model.ExamListResponse;

import app.network.ApiService;
import app.network.RetrofitClient;

/**
 * Loads the exams that the user took at the institute and reports them to the screen.
 */
public class ExamListPresenter {
    public interface ExamListView {
        void onExamListLoaded(ExamListResponse response);

        void onError(String err);
    }

    public void loadExamList(ExamListView view, int userId, int instituteId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers the
        // callback on the main thread, so the view can update the UI directly.
        apiService.getExamsList(RetrofitClient.apiKey, userId, instituteId).enqueue(new ExamListResponseCallback(view));
    }
}
