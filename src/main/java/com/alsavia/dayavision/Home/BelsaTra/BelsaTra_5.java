/*
 * Shows a paged list of previous questions for an exam, year and district, with deleted-question
 * and mark totals. onCreate reads the ids and a mode flag from the intent, sets an empty
 * QuestionAdapter on a vertical RecyclerView, asks PqQuestionsLoader for page 0 and attaches a
 * PagingScrollListener to the NestedScrollView for later pages. The page, loading and lastPage
 * state is shared through public fields and the static accessors at the end. onQuestionsLoaded
 * appends each page, marks the last one when fewer than 20 items arrive and clears loading, while
 * onFailure steps page back and opens ConnectionFail.
 */
package com.alsavia.dayavision.Home.BelsaTra;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityHelper;

import app.bookmark.BookmarkHelper;
import app.belsatra.LearningModeClickListener;
import app.belsatra.PagingScrollListener;
import app.belsatra.PqQuestionsLoader;
import app.belsatra.PracticeModeClickListener;
import app.belsatra.QuestionAdapter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Home.Practice.Practice;
import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class BelsaTra_5 extends AppCompatActivity implements PqQuestionsLoader.PqQuestionsCallback, BookmarkHelper.ItemClickListener {

    /**
     * Shown or hidden once in onCreate, from mode alone.
     */
    private RelativeLayout gridLayout;
    /**
     * Public, like progressBar, the ids and page, so code handed this activity can reach them
     * directly.
     */
    public PqQuestionsLoader questionsLoader;

    private QuestionAdapter adapter;
    public CircularProgressBar progressBar;
    public String examId, yearId,distId;
    private TextView deletedQuestionsView,totalTimeView;
    private TextView maxMarkView;
    /**
     * String copies of the latest response's counts; each loaded page overwrites them.
     */
    private String deletedQuestions,totalMark;

    /**
     * page is sent as 0 from onCreate. PagingScrollListener raises it for each next page.
     */
    public int page=0;
    /**
     * Set here on every result and through the static accessors; lastPage, once true, is never set
     * back to false in this class.
     */
    private boolean loading = false, lastPage = false;
    /**
     * Only whether it is 0 matters.
     */
    int mode;
    LinearLayoutManager layoutManager;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_questions_5);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        gridLayout = findViewById(R.id.grid);


        mode = getIntent().getIntExtra("mode",0);
        distId = getIntent().getStringExtra("pqdist_id");
        examId = getIntent().getStringExtra("pqexam_id");
        yearId = getIntent().getStringExtra("pqyear_id");

        // mode 0 hides the grid. That is the value BelsaTra_4 sends and the default when
        // the extra is missing. Any other value shows the grid.
        if (mode==0)
            gridLayout.setVisibility(View.GONE);
        else
            gridLayout.setVisibility(View.VISIBLE);

        questionsLoader = new PqQuestionsLoader();
        deletedQuestionsView = findViewById(R.id.deletedQstn);
        maxMarkView = findViewById(R.id.maxMark);
        totalTimeView = findViewById(R.id.totalTime);


        // The user id defaults to 0 when not stored and goes to the adapter, the first load and
        // the scroll listener alike.
        int userId = getSharedPreferences("user_and_institute_id", MODE_PRIVATE).getInt("user_id", 0);


        adapter = new QuestionAdapter(new ArrayList<>(), this, userId);

        RecyclerView recyclerView = findViewById(R.id.pq_ResultQstn);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent-apps
        // view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        int courseId = getSharedPreferences("laksya_course_id", MODE_PRIVATE).getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);

        // The first request goes out with page still 0 and loading still false.
        questionsLoader.loadQuestions(this, examId, yearId, distId, page, userId,courseId);
        NestedScrollView nestedScroll = findViewById(R.id.nestedScroll);
        // Later pages come from the NestedScrollView's scroll changes, with the same user and
        // course ids as this first load.
        nestedScroll.setOnScrollChangeListener(new PagingScrollListener(this, userId,courseId));

        TextView learning = findViewById(R.id.learning);
        // Each mode listener is given the activity itself.
        learning.setOnClickListener(new LearningModeClickListener(this));
        TextView practice = findViewById(R.id.practice);
        practice.setOnClickListener(new PracticeModeClickListener(this));
    }



    @Override
    public void onQuestionsLoaded(List<Pq_Questions_Result> list, Pq_Questions_Response response) {
        // The whole response is logged as JSON for every page.
        Log.e("in pq5", "onCreate:  respo: "+ActivityHelper.toJson(response));
        if (list != null) {
            // A short page is taken as the last: 7 items ends paging, while 20 leaves it open. If
            // the final page holds exactly 20, paging ends on the next request through an empty
            // list or the null branch.
            if (list.size() < 20)
                lastPage = true;
            // Appending keeps earlier pages on screen; the cast requires an ArrayList.
            adapter.questions.addAll((ArrayList<Pq_Questions_Result>) list);
            adapter.notifyDataSetChanged();
            // This branch relies on response being non-null whenever list is.
            deletedQuestions=String.valueOf(response.getDeleted_questions());
            totalMark=String.valueOf(response.getTotal_mark());
            deletedQuestionsView.setText(deletedQuestions);
            maxMarkView.setText(totalMark);
            // The total time is fixed text, not taken from the response.
            totalTimeView.setText("75 M");

        }
        else {
            // A null list with nothing loaded yet opens PageNotFound; after earlier pages it only
            // ends paging and keeps what is shown.
            if (adapter.questions.size() == 0) {
                ActivityHelper.openScreen(this, this, PageNotFound.class);
            }
            else {
                lastPage = true;
            }
        }
        // Both branches hide the spinner and clear loading, so another page request can go out
        // unless lastPage is set.
        progressBar.setVisibility(View.GONE);
        loading = false;
    }

    /**
     * BookmarkHelper.ItemClickListener callbacks are accepted and ignored here.
     */
    @Override public void onItemError(String warning) { }

    @Override public void onItemClick(int p) { }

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



    public void onClickBack(View view) {
        finish();
    }



    public void onClickPractice(View view) {
        ActivityHelper.startScreen(this, Practice.class);

    }


    /**
     * These static accessors give PagingScrollListener access to this activity's paging state.
     */
    public static boolean isLoading(BelsaTra_5 activity) {
        return activity.loading;
    }

    /**
     * Returns the value it stored, so a caller can set and test it in one expression.
     */
    public static boolean setLoading(BelsaTra_5 activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    public static boolean isLastPage(BelsaTra_5 activity) {
        return activity.lastPage;
    }
}
