package com.learning.app.home.sidemenu.ranklist;

import com.alsavia.dayavision.Model.ExamListResponse;

import app.network.ApiService;
import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
        apiService.getExamsList(RetrofitClient.apiKey, userId, instituteId).enqueue(new Callback<ExamListResponse>() {
            @Override
            public void onResponse(Call<ExamListResponse> call, Response<ExamListResponse> response) {
                if (response.body() != null)
                    view.onExamListLoaded(response.body());
                else
                    view.onError("Something wrong");
            }

            @Override
            public void onFailure(Call<ExamListResponse> call, Throwable t) {
                view.onError("Something wrong");
            }
        });
    }
}
