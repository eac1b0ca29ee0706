/*
 * Loads the user's notifications through NotificationsPresenter and lists them vertically.
 * onCreate shows the progress bar, sets an empty adapter, marks the window secure, zeroes the
 * badge count and asks the presenter, passing the user and institute ids. The presenter answers
 * through onNotificationsLoaded or onError. A list replaces the adapter's rows, a missing list
 * opens PageNotFound and a failure opens ConnectionFail.
 */
package com.alsavia.dayavision.Home.Notifications;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.NotificationAdapter;
import app.notifications.NotificationsPresenter;
import app.util.ActivityHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.HomeNews;
import com.alsavia.dayavision.Model.NotificationResponse;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's notifications. Opening this screen clears the badge count that Home reads from the
 * "notif" preferences; Home recounts it when this screen returns.
 */
public class Notifications extends AppCompatActivity implements NotificationsPresenter.NotificationsView {

    public NotificationAdapter adapter;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        adapter = new NotificationAdapter(new ArrayList<>(), this);
        RecyclerView recyclerView = findViewById(R.id.notificationsRV);
        ActivityHelper.setupLinearLayout(this, LinearLayoutManager.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // The count is zeroed on every open, before the fetch, so it is cleared even when loading
        // fails; apply writes it in the background.
        getSharedPreferences("notif", MODE_PRIVATE).edit().putInt("count", 0).apply();

        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        // Ids that were never stored read as 0.
        new NotificationsPresenter().loadNotifications(this, prefs.getInt("user_id", 0), prefs.getInt("institute_id", 0));
    }

    @Override
    public void onNotificationsLoaded(List<HomeNews> notifications, NotificationResponse response) {
        if (notifications != null) {
            // The rows are copied into a fresh ArrayList, so later changes to the presenter's list
            // do not reach the adapter.
            adapter.items = new ArrayList<>(notifications);
            adapter.notifyDataSetChanged();
        } else
            ActivityHelper.openScreen(this, this, PageNotFound.class);
        // The progress bar is hidden in both branches.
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
