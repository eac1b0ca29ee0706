/*
 * Builds the list, then works out a seven-day date range and asks CurrentAffairsPresenter for it.
 * The CurrentAffairsView callbacks fill the adapter, open PageNotFound on a null list, or open
 * ConnectionFail on an error. The spinner is shown before the request and is hidden only in the
 * result callback.
 */
package com.alsavia.dayavision.Home.CurrentAffairs;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.currentaffairs.CurrentAffairsPresenter;
import app.ui.screens.home.currentaffairs.CurrentAffairAdapter;
import app.util.ActivityHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Current_Affairs_Response;
import com.alsavia.dayavision.Model.HomeCurrentAffairResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The current affairs of the last seven days, today included, in the rows Home uses for them.
 */
public class CurrentAffairs extends AppCompatActivity implements CurrentAffairsPresenter.CurrentAffairsView {

    public CurrentAffairAdapter adapter;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        adapter = new CurrentAffairAdapter(new ArrayList<>(), this, "https://portal.example/app/uploads/current_affairs/");
        RecyclerView recyclerView = findViewById(R.id.currentAffairsRV);
        ActivityHelper.setupLinearLayout(this, LinearLayoutManager.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);
        // FLAG_SECURE blocks screenshots and display on non-secure outputs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        String secondDate = df.format(calendar.getTime());
        // Going back 6 days from today gives a 7-day range that includes both ends. On day 10 of a
        // month the range runs from day 4 to day 10. DAY_OF_MONTH arithmetic rolls over month and
        // year ends, so on day 3 the start falls in the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -6);
        String firstDate = df.format(calendar.getTime());
        new CurrentAffairsPresenter().loadCurrentAffairs(this, firstDate, secondDate);
    }

    @Override
    public void onCurrentAffairsLoaded(List<HomeCurrentAffairResult> list, Current_Affairs_Response response) {
        // The adapter gets a copy of the list, so later changes to the presenter's list do not
        // reach it. An empty list shows an empty screen rather than PageNotFound.
        if (list != null)
            adapter.setItems(new ArrayList<>(list));
        else
            ActivityHelper.openScreen(this, this, PageNotFound.class);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String err) {
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }

    public void onClickHome(View view) {
        finish();
    }
}
