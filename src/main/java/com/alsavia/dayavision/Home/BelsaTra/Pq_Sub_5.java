/*
 * Shows a paged list of questions filtered by the exam, year, district and subject ids from the
 * intent, plus the saved user id. onCreate sends the first request and then adds a
 * QuestionsScrollListener built with the user id. onQuestionsLoaded appends each non-null answer
 * to the adapter, clears loading, and sets lastPage when a page comes back short or null. page,
 * loading and lastPage form the shared paging state, reached through the static accessors at the
 * end. The Learning and Practice buttons each get a listener built from this activity.
 */
package com.alsavia.dayavision.Home.BelsaTra;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.bookmark.BookmarkHelper;
import app.belsatra.LearningClickListener;
import app.belsatra.PracticeClickListener;
import app.belsatra.QuestionAdapter2;
import app.belsatra.QuestionsRequester;
import app.belsatra.QuestionsScrollListener;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Pq_Questions_Response;
import com.alsavia.dayavision.Model.Pq_Questions_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class Pq_Sub_5 extends AppCompatActivity implements QuestionsRequester.QuestionsCallback, BookmarkHelper.ItemClickListener {
    /**
     * The first request in onCreate sends page 0. QuestionsScrollListener raises it for each next
     * page.
     */
    public int page = 0;
    public LinearLayoutManager layoutManager;
    public QuestionsRequester presenter;
    public CircularProgressBar progressBar;
    public QuestionAdapter2 adapter;
    public String yearId, distId, examId, subId;
    /**
     * Starts false; onQuestionsLoaded and onError both set it back to false when a request ends.
     */
    public boolean loading = false;
    /**
     * In this class lastPage only ever changes from false to true.
     */
    public boolean lastPage = false;


    @Override
    public void onQuestionsLoaded(List<Pq_Questions_Result> questionsResults, Pq_Questions_Response questionsResponse) {
        // Every answer is written to the log as JSON through Gson.
        Log.e("in pq5", "onCreate:  respo: " + new Gson().toJson(questionsResponse));
        if (questionsResults != null) {
            // fewer than a full page of 20 means there is nothing more to load
            if (questionsResults.size()<20) {
                lastPage = true;
            }
            // Example: page 0 returns 20 rows, so lastPage stays false and the list holds 20. The
            // next page returns 7, and since 7 < 20 lastPage is set and the list reaches 27. Rows
            // are appended in arrival order and never replaced.
            adapter.questions.addAll((ArrayList<Pq_Questions_Result>) questionsResults);
            adapter.notifyDataSetChanged();
        } else {
            // A null answer before anything has loaded opens PageNotFound. After some rows have
            // loaded, it only marks the end of the list.
            if (adapter.questions.size()==0) {
                startActivity(new Intent(this, PageNotFound.class));
            } else {
                lastPage = true;
            }
        }
        progressBar.setVisibility(View.GONE);
        loading = false;
    }


    @Override
    public void onItemError(String s) {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onError(String message) {
        // The failed page is asked for again on the next scroll, once back from ConnectionFail.
        page -= 1;
        loading = false;
        // INVISIBLE keeps the list's size, so hiding the spinner scrolls nothing that would ask
        // for the page at once.
        progressBar.setVisibility(View.INVISIBLE);
        startActivity(new Intent(this, ConnectionFail.class));
    }

    public void onClickBack(View view){
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq__sub_5);

        //initialize progress bar
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        distId = getIntent().getStringExtra("pqdist_id");
        examId = getIntent().getStringExtra("pqexam_id");
        yearId = getIntent().getStringExtra("pqyear_id");
        subId = getIntent().getStringExtra("sub_id");
        presenter = new QuestionsRequester();

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int user_id = sharedPreferences.getInt("user_id", 0);

        // The adapter starts empty; in this class only the addAll in onQuestionsLoaded adds to its
        // questions.
        adapter = new QuestionAdapter2(new ArrayList<Pq_Questions_Result>(), this, user_id);
        RecyclerView pqResultQstn = findViewById(R.id.pq_ResultQstn);
        layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        pqResultQstn.setLayoutManager(layoutManager);
        pqResultQstn.setAdapter(adapter);

        // This request goes out with page still at 0 and before the scroll listener is added.
        presenter.loadQuestions(this, examId, yearId, distId, subId, page, user_id);

        pqResultQstn.addOnScrollListener(new QuestionsScrollListener(this, user_id));


        TextView learningButton = findViewById(R.id.learning);
        learningButton.setOnClickListener(new LearningClickListener(this));


        TextView practiceButton = findViewById(R.id.practice);
        practiceButton.setOnClickListener(new PracticeClickListener(this));

    }


    /**
     * These static accessors take the activity as an argument and expose page-state fields that
     * are also public.
     */
    public static boolean isLoading(Pq_Sub_5 activity) {
        return activity.loading;
    }

    /**
     * Returns the value it was given, so a caller can set and test the flag in one expression.
     */
    public static boolean setLoading(Pq_Sub_5 activity, boolean loading) {
        activity.loading = loading;
        return loading;
    }

    public static boolean isLastPage(Pq_Sub_5 activity) {
        return activity.lastPage;
    }

    public static LinearLayoutManager getLayoutManager(Pq_Sub_5 activity) {
        return activity.layoutManager;
    }

}
