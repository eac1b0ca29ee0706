/*
 * Shows a paged question-and-answer list for one subject. onCreate reads user and course ids from
 * shared preferences, sets an empty QnaAdapter on a vertical RecyclerView, adds a
 * QuestionPaginationListener for later pages and asks QnaLoader for page 0. The page, loading and
 * lastPage state and the layout manager are shared through public fields and the static accessors.
 * onQnaLoaded appends each page, marks the last one when fewer than 20 items arrive and clears
 * loading. onFailure steps page back and opens ConnectionFail.
 */
package com.alsavia.dayavision.Home.QuestionAnswer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityHelper;

import app.bookmark.BookmarkHelper;
import app.ui.questions.LearningModeClickListener;
import app.ui.questions.PracticeModeClickListener;
import app.ui.questions.QnaAdapter;
import app.ui.questions.QnaLoader;
import app.ui.questions.QuestionPaginationListener;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.QnAResponse;
import com.alsavia.dayavision.Model.QnAResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswer_4 extends AppCompatActivity implements QnaLoader.QnaCallback, BookmarkHelper.ItemClickListener {

    private QnaAdapter adapter;
    public CircularProgressBar progressBar;
    /**
     * Public, like progressBar, subId and page, so code handed this activity can reach it
     * directly.
     */
    public QnaLoader loader;

    /**
     * page starts at 0 for the first request.
     */
    public int subId, page=0;
    private boolean loading = false, lastPage = false;
    /**
     * Read from the intent and stored, but not used elsewhere in this class.
     */
    public int level;
    LinearLayoutManager layoutManager;

    // Paging state accessors for the pagination listener
    public static boolean isLoading(QuestionAnswer_4 activity) {
        return activity.loading;
    }

    public static boolean setLoading(QuestionAnswer_4 activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    public static boolean isLastPage(QuestionAnswer_4 activity) {
        return activity.lastPage;
    }

    /**
     * Returns the manager set on the RecyclerView in onCreate, which is null until onCreate has
     * run.
     */
    public static LinearLayoutManager getLayoutManager(QuestionAnswer_4 activity) {
        return activity.layoutManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer_4);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        int courseId = getSharedPreferences("laksya_course_id", MODE_PRIVATE).getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);


        // The user id defaults to 0 when not stored and goes to the adapter, the listener and the
        // first load.
        int userId = getSharedPreferences("user_and_institute_id", MODE_PRIVATE).getInt("user_id", 0);


        adapter = new QnaAdapter(new ArrayList<>(), this, userId);
        loader = new QnaLoader();

        RecyclerView recyclerView = findViewById(R.id.qstnanswerRV);

        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // subId must be read before loadQna below, or the first page would be requested for
        // subject 0.
        subId = getIntent().getIntExtra("sub_id",0);
        level = getIntent().getIntExtra("level",0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Scroll events on the RecyclerView itself drive further pages, unlike BelsaTra_5, which
        // listens on a NestedScrollView.
        recyclerView.addOnScrollListener(new QuestionPaginationListener(this, courseId,userId));
        loader.loadQna(this, subId, courseId,page, userId);

        TextView learning = findViewById(R.id.learning);
        learning.setOnClickListener(new LearningModeClickListener(this));
        TextView practice = findViewById(R.id.practice);
        practice.setOnClickListener(new PracticeModeClickListener(this));
    }


    @Override public void onItemError(String warning) { }

    @Override public void onItemClick(int p) { }

    @Override
    public void onQnaLoaded(List<QnAResult> list, QnAResponse response) {

        // The spinner is hidden before either branch runs.
        progressBar.setVisibility(View.GONE);
        if (list != null) {
            // A short page is taken as the last: 7 items ends paging, while 20 leaves it open for
            // another request.
            if (list.size() < 20)
                lastPage = true;
            // Pages are appended to adapter.results. The cast needs an ArrayList.
            adapter.results.addAll((ArrayList<QnAResult>) list);
            adapter.notifyDataSetChanged();

        } else {
            // A null list with nothing loaded yet opens PageNotFound; after earlier pages it only
            // ends paging.
            if (adapter.results.size() == 0) {
                ActivityHelper.openScreen(this, this, PageNotFound.class);
            }
            else {
                lastPage = true;
            }
        }
        // Cleared after every result, so another page request can go out unless lastPage is set.
        loading = false;
    }

    @Override
    public void onFailure(String error) {
        // The failed page is asked for again on the next scroll, once back from ConnectionFail.
        page -= 1;
        loading = false;
        // INVISIBLE keeps the list's size, so hiding the spinner scrolls nothing that would ask
        // for the page at once.
        progressBar.setVisibility(View.INVISIBLE);
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }



    public void onClickBackto3(View view) {
        finish();
    }
}
