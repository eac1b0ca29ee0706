/*
 * Shows a growing, paged list of items for one subject and class, loaded through
 * DalmerixRepository with this activity as listener. onCreate reads sub_id, cls and status from
 * the intent and the user and course ids from preferences, and requests page 0. It then hands the
 * activity to a ScrollListener on the NestedScrollView and to the learning and practice listeners.
 * Later pages depend on page, loading and lastPage, which those listeners reach through the static
 * accessors. onSuccess appends each page and marks the end; onError steps page back and opens
 * ConnectionFail.
 */
package com.alsavia.dayavision.Home.DALMERIX;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.dalmerix.LearningClickListener;
import app.dalmerix.PracticeClickListener;
import app.dalmerix.DalmerixAdapter;
import app.dalmerix.DalmerixRepository;
import app.dalmerix.ScrollListener;
import app.bookmark.BookmarkHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.DALMERIXResponse;
import com.alsavia.dayavision.Model.DALMERIXResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class DALMERIX_4 extends AppCompatActivity implements DalmerixRepository.DalmerixListener, BookmarkHelper.ItemClickListener {

    public CircularProgressBar progressBar;
    /**
     * Index of the most recent request; onCreate asks for page 0.
     */
    public int page = 0;
    /**
     * loading is cleared on every response and failure. lastPage stays true once set.
     */
    public boolean loading = false, lastPage = false;
    public DalmerixAdapter adapter;
    public DalmerixRepository presenter;
    public int subId, cls, status;
    public LinearLayoutManager layoutManager;

    // Paging state accessors for the list listeners
    public static boolean isLoading(DALMERIX_4 activity) {
        return activity.loading;
    }

    /**
     * Returns the value it stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setLoading(DALMERIX_4 activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    public static boolean isLastPage(DALMERIX_4 activity) {
        return activity.lastPage;
    }

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalmerix_4);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // 0 when no user id was saved; it is passed to the adapter, the first request and the
        // ScrollListener.
        int user_id = getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getInt("user_id", 0);

        // Starts empty; onSuccess appends to its results list instead of replacing it, so pages
        // accumulate.
        adapter = new DalmerixAdapter(new ArrayList<>(), this, this, user_id);
        presenter = new DalmerixRepository();
        RecyclerView recyclerView = findViewById(R.id.dalmerix_4RV);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        subId = getIntent().getIntExtra("sub_id", 0);
        cls = getIntent().getIntExtra("cls", 0);
        status = getIntent().getIntExtra("status", 0);
        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id", 0);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        Log.e("dalmerix_4", "onCreate: sub: " + subId + "   class: " + cls + " course_id: " + courseId +
                " page: " + page + " status :" + status + " userId: " + user_id + " courseId: " + courseId);

        presenter.loadDalmerix(this, subId, cls, page, status, user_id, courseId);

        NestedScrollView nestedScroll = findViewById(R.id.nestedScroll);
        // The listener receives the activity plus the same user and course ids used by the first
        // request.
        nestedScroll.setOnScrollChangeListener(new ScrollListener(this, user_id, courseId));

        TextView learning = findViewById(R.id.learning);
        learning.setOnClickListener(new LearningClickListener(this));

        TextView practice = findViewById(R.id.practice);
        practice.setOnClickListener(new PracticeClickListener(this));
    }

    @Override
    public void onSuccess(List<DALMERIXResult> results, DALMERIXResponse response) {
        if (results != null) {
            // fewer than 20 results means there is no further page
            if (results.size() < 20) lastPage = true;
            // Pages add up: two full pages give 40 rows, and a third page of 7 gives 47 and sets
            // lastPage.
            adapter.results.addAll((ArrayList<DALMERIXResult>) results);
            adapter.notifyDataSetChanged();
        } else if (adapter.results.size() == 0) {
            startActivity(new Intent(this, PageNotFound.class));
        } else {
            lastPage = true;
        }
        // GONE here, while onError uses INVISIBLE.
        progressBar.setVisibility(View.GONE);
        loading = false;
    }

    @Override
    public void onError(String string) {
        // lastPage is left unchanged here. The failed page is asked for again on the next scroll,
        // once back from ConnectionFail.
        page -= 1;
        loading = false;
        // INVISIBLE keeps the list's size, so hiding the spinner scrolls nothing that would ask
        // for the page at once.
        progressBar.setVisibility(View.INVISIBLE);
        startActivity(new Intent(this, ConnectionFail.class));
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemError(String error) {

    }

}
