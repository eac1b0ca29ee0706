/*
 * Fetches the institute's live classes once, when the screen opens, and shows them in a vertical
 * list. onCreate builds an empty LiveClassAdapter and reads the institute id from the
 * "user_and_institute_id" preferences. It then queues the request with a LiveClassCallback, which
 * reports back through this activity's onResults or onError. A result swaps in the adapter's rows,
 * a missing list opens PageNotFound and a failure opens ConnectionFail. The progress bar shows
 * from creation until a result arrives.
 */
package com.alsavia.dayavision.Home.LiveClass;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.LiveClassResponse;
import com.alsavia.dayavision.Model.LiveClassResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.liveclass.LiveClassAdapter;
import app.liveclass.LiveClassCallback;
import app.liveclass.LiveClassCallbacks;
import app.network.ApiService;
import app.network.RetrofitClient;
import app.util.ActivityHelper;

/**
 * Lists the institute's live classes of the day: upcoming ones with a countdown, running ones to
 * start, and expired ones.
 */
public class ClassNew extends AppCompatActivity implements LiveClassCallbacks.LiveClassListener {

    public LiveClassAdapter liveClassAdapter;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_new);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // The list starts empty so the RecyclerView has an adapter before the response comes;
        // onResults fills it later.
        liveClassAdapter = new LiveClassAdapter(this, new ArrayList<>());
        RecyclerView recyclerView = findViewById(R.id.liveClassRV);
        ActivityHelper.setupLinearLayout(this, LinearLayoutManager.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(liveClassAdapter);

        // An id that was never stored reads as 0 and is sent as it is.
        int instituteId = getSharedPreferences("user_and_institute_id", MODE_PRIVATE).getInt("institute_id", 0);

        RetrofitClient.getRetrofit().create(ApiService.class)
                .getLiveClass(RetrofitClient.apiKey, instituteId)
                .enqueue(new LiveClassCallback(this));
    }

    @Override
    public void onResults(List<LiveClassResult> liveClasses, LiveClassResponse liveClassResponse) {
        progressBar.setVisibility(View.GONE);
        if (liveClasses != null) {
            // The adapter takes the response list itself rather than a copy, and
            // notifyDataSetChanged redraws every row.
            liveClassAdapter.items = liveClasses;
            liveClassAdapter.notifyDataSetChanged();
        } else
            ActivityHelper.openScreen(this, this, PageNotFound.class);
    }

    @Override
    public void onError(String message) {
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }

    public void onClickHome(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Dropping the rows stops their timers.
        ((RecyclerView) findViewById(R.id.liveClassRV)).setAdapter(null);
        super.onDestroy();
    }
}
