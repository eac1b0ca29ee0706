/*
 * Loads the user's bookmarks of one type through BookmarkManager and shows them with an adapter
 * chosen by that type. onCreate reads the type extra and the stored user id, shows the progress
 * bar and starts the request. The manager answers through onBookmarksLoaded or onError. Each
 * loaded list gets a new adapter rather than an update to the old one, so every answer replaces
 * the whole list.
 */
package com.alsavia.dayavision.Home.SideMenu.Bookmarks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Bm_List_Response;
import com.alsavia.dayavision.Model.Bm_List_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.quiz.list.AnswerAdapter;
import app.quiz.list.BookmarkAdapter;
import app.quiz.list.BookmarkManager;
import app.quiz.list.QuestionAdapter;
import app.quiz.list.QuizListAdapter;
import app.util.ActivityHelper;

/**
 * Shows the user's bookmarks of the bookmark type given in the "type" extra: 1 questions with
 * answers, 2 previous questions, 3 DALMERIX notes and 4 questions and answers (question and
 * answer rows), any other type notes and capsules. A removal answers with the remaining
 * bookmarks, which replace the list.
 */
public class Bookmarks extends AppCompatActivity implements BookmarkManager.BookmarkListener {

    public int type, userId;
    public RecyclerView recyclerView;
    public CircularProgressBar progressBar;
    /**
     * Created with the activity and used for the first load.
     */
    public BookmarkManager bookmarkManager = new BookmarkManager();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmarks);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // A missing extra reads as 0, which falls through to BookmarkAdapter below.
        type = getIntent().getIntExtra("type", 0);
        SharedPreferences prefs = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        // A user id that was never stored reads as 0 and is still used for the request.
        userId = prefs.getInt("user_id", 0);

        recyclerView = findViewById(R.id.bookmarksRV);
        ActivityHelper.setupLinearLayout(this, LinearLayoutManager.VERTICAL, false, recyclerView);

        bookmarkManager.getBookmarkList(this, userId, type);
    }

    /**
     * The adapters get the user id, which they hand on to the removal.
     */
    @Override
    public void onBookmarksLoaded(List<Bm_List_Result> bookmarks, Bm_List_Response response) {
        progressBar.setVisibility(View.GONE);
        // A missing list opens PageNotFound; the progress bar is already hidden either way.
        if (bookmarks == null) {
            ActivityHelper.openScreen(this, this, PageNotFound.class);
            return;
        }
        // Copied into a new ArrayList so the adapter's rows are separate from the list the manager
        // handed over.
        ArrayList<Bm_List_Result> items = new ArrayList<>(bookmarks);
        // Types 3 and 4 share AnswerAdapter, the only adapter that also gets this activity a
        // second time; AnswerAdapter and BookmarkAdapter are also given the type.
        if (type == 1)
            recyclerView.setAdapter(new QuizListAdapter(items, this, userId));
        else if (type == 2)
            recyclerView.setAdapter(new QuestionAdapter(items, this, userId));
        else if (type == 3 || type == 4)
            recyclerView.setAdapter(new AnswerAdapter(items, this, userId, type, this));
        else
            recyclerView.setAdapter(new BookmarkAdapter(items, this, userId, type));
    }

    @Override
    public void onError(String err) {
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }

    public void onClickHome(View view) {
        finish();
    }
}
