/*
 * Pages through the course's capsules. loadPage sets the loading flag and asks CapsulePresenter
 * for the current page, and the CapsuleView callbacks append results or handle errors and clear
 * the flag. The loading and lastPage flags are shared between the scroll callback and the result
 * callbacks. Together they keep at most one request in flight and stop requests after a short or
 * empty page.
 */
package com.alsavia.dayavision.Home.Capsule;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.capsule.CapsuleAdapter;
import app.capsule.CapsulePresenter;
import app.util.ActivityHelper;
import app.util.PageScrollListener;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.CapsuleResponse;
import com.alsavia.dayavision.Model.Search_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The course's capsules, 20 a page; a PageScrollListener asks for the next page at the end of
 * the list. A capsule opens Capsule_4.
 */
public class Capsule extends AppCompatActivity implements CapsulePresenter.CapsuleView {

    public CapsuleAdapter adapter;
    public CapsulePresenter presenter;
    public CircularProgressBar progressBar;
    public LinearLayoutManager layoutManager;
    /**
     * page counts from 0 and is sent as it is, so the first request asks for page 0.
     */
    public int page = 0, userId, courseId;
    public boolean loading = false, lastPage = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capsule);
        progressBar = findViewById(R.id.circularProgressBar);

        userId = getSharedPreferences("user_and_institute_id", MODE_PRIVATE).getInt("user_id", 0);
        courseId = getSharedPreferences("laksya_course_id", MODE_PRIVATE).getInt("course_id", 0);

        adapter = new CapsuleAdapter(new ArrayList<>(), this);
        presenter = new CapsulePresenter();
        RecyclerView recyclerView = findViewById(R.id.capsuleRV);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PageScrollListener(layoutManager, () -> {
            // No request while one is in flight or after the last page.
            if (!loading && !lastPage) {
                page++;
                loadPage();
            }
        }));
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The first page loads without any scroll; later pages come only from the scroll listener.
        loadPage();
    }

    /**
     * Subject 0 with status 1: every capsule of the course.
     */
    public void loadPage() {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        presenter.loadCapsules(this, 0, 1, courseId, page, userId);
    }

    @Override
    public void onCapsulesLoaded(List<Search_Result> capsules, CapsuleResponse response) {
        // Example: pages of 20, 20 and then 7 items add up to 47 rows, and the 7 sets lastPage, so
        // no fourth request goes out. If the final page holds exactly 20, one more request
        // follows, and its empty or null result then sets lastPage too.
        if (capsules != null) {
            // fewer than 20 means there is no further page
            if (capsules.size() < 20) lastPage = true;
            adapter.capsules.addAll(capsules);
            adapter.notifyDataSetChanged();
        } else if (adapter.capsules.size() == 0)
            ActivityHelper.openScreen(this, this, PageNotFound.class);
        else
            lastPage = true;
        // The flag is cleared on every success path, including the PageNotFound one, so the scroll
        // listener may request again unless lastPage is set.
        loading = false;
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String err) {
        // The failed page is asked for again on the next scroll, once back from ConnectionFail.
        page -= 1;
        loading = false;
        // INVISIBLE keeps the list's size, so hiding the spinner scrolls nothing that would ask
        // for the page at once.
        progressBar.setVisibility(View.INVISIBLE);
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }

    public void onClickHome(View view) {
        finish();
    }
}
