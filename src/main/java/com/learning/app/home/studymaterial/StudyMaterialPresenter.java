/*
 * Starts the three study-material requests: dated materials of one type, model questions, and
 * model exams. Each method builds an ApiService from the shared Retrofit client, sends the shared
 * API key with its arguments, and enqueues the call. The method returns at once, and the view's
 * single answer arrives later through a new StudyMaterialCallback.
 */
package com.learning.app.home.studymaterial;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.StudyMaterialResponse;

public class StudyMaterialPresenter {

    /**
     * Implemented by StudyMaterials. All three calls answer through StudyMaterialCallback.
     */
    public interface StudyMaterialView {
        void onMaterialsLoaded(StudyMaterialResponse response);

        void onError(String err);
    }

    /**
     * getStudyMaterial: the materials of the given type for the given date.
     */
    public void loadMaterials(StudyMaterialView view, int courseId, String date, int type, int userId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.getStudyMaterial(RetrofitClient.apiKey, courseId, date, type, userId).enqueue(new StudyMaterialCallback(this, view));
    }

    /**
     * Follows the same flow as loadMaterials but takes no date or type: only the course and the
     * user select the model questions.
     */
    public void loadModelQuestions(StudyMaterialView view, int courseId, int userId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.getModelQuestions(RetrofitClient.apiKey, courseId, userId).enqueue(new StudyMaterialCallback(this, view));
    }

    public void loadModelExams(StudyMaterialView view, int courseId, int userId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.getModelExam(RetrofitClient.apiKey, courseId, userId).enqueue(new StudyMaterialCallback(this, view));
    }
}
