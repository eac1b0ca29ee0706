/*
 * Loads the current user's overall exam figures from the server and shows them in six text views.
 * onCreate shows the spinner, reads user_id from the "user_and_institute_id" preferences and
 * enqueues the request with the activity itself as the Retrofit callback. Exactly one of
 * onResponse or onFailure then runs. A missing body or a false status opens PageNotFound, and a
 * failed call opens ConnectionFail.
 */
package com.alsavia.dayavision.Home.SideMenu.Performance;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Performance_Response;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.network.ApiService;
import app.network.RetrofitClient;
import app.util.ActivityHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the user's performance over all the exams taken: exams, questions attended, correct,
 * wrong and missed answers, and the score in percent.
 */
public class PerformanceFirst extends AppCompatActivity implements Callback<Performance_Response> {

    /**
     * Made visible in onCreate and hidden in onResponse; onFailure leaves it as it is.
     */
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_first);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        // 0 when no user is saved; the request is still sent, with user 0.
        int userId = prefs.getInt("user_id", 0);

        // type 1 asks for the exams' figures, ptype 1 for the whole period.
        RetrofitClient.getRetrofit().create(ApiService.class)
                .getPerformance(RetrofitClient.apiKey, userId, 1, 1)
                .enqueue(this);
    }

    @Override
    public void onResponse(Call<Performance_Response> call, Response<Performance_Response> response) {
        // Hidden for every response that arrives, including non-success HTTP codes, whose body
        // Retrofit leaves null.
        progressBar.setVisibility(View.GONE);
        Performance_Response performance = response.body();
        // A null body (any non-2xx response) and a body whose status is false are both sent to
        // PageNotFound.
        if (performance != null && performance.isStatus()) {
            ((TextView) findViewById(R.id.exams)).setText(String.valueOf(performance.getTotal_exams()));
            ((TextView) findViewById(R.id.attended)).setText(String.valueOf(performance.getAttend_qs()));
            ((TextView) findViewById(R.id.correct)).setText(String.valueOf(performance.getCorrect_ans()));
            ((TextView) findViewById(R.id.wrong)).setText(String.valueOf(performance.getWrong_ans()));
            ((TextView) findViewById(R.id.missed)).setText(String.valueOf(performance.getMiss_qs()));
            ((TextView) findViewById(R.id.percentage)).setText(performance.getPercentage() + " %");
        } else
            ActivityHelper.openScreen(this, this, PageNotFound.class);
    }

    @Override
    public void onFailure(Call<Performance_Response> call, Throwable t) {
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }

    /**
     * Closes the screen and returns to the one that started it.
     */
    public void onClickHome(View view) {
        finish();
    }
}
