/*
 * Shows the notes of one subject as a paged list. onCreate requests the first page through
 * NotesPresenter and attaches NotesScrollListener, which gets this activity together with the user
 * and course ids. onNotesLoaded appends each page to NotesAdapter and sets the paging flags
 * isLoading and isLastPage, which the static accessors expose along with the layout manager;
 * onError resets the flags so the page can be asked for again.
 */
package com.alsavia.dayavision.Home.Subjects;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.bookmark.BookmarkHelper;
import com.learning.app.home.subjects.NotesAdapter;
import com.learning.app.home.subjects.NotesPresenter;
import com.learning.app.home.subjects.NotesScrollListener;
import app.util.ActivityHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.NotesResponse;
import com.alsavia.dayavision.Model.NotesResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class Subjects_3 extends AppCompatActivity implements NotesPresenter.NotesView, BookmarkHelper.ItemClickListener {

    public NotesAdapter notesAdapter;
    public NotesPresenter notesPresenter;
    /**
     * page starts at 0 for the first request; status comes from the intent and is 1 when opened
     * from Subjects_2.
     */
    public int subId, status, page = 0;
    public CircularProgressBar progressBar;
    /**
     * Kept in a field so getLayoutManager can hand it to code outside this class.
     */
    public LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects_3);
        status = getIntent().getIntExtra("status", 0);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        SharedPreferences prefs2 = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = prefs2.getInt("user_id", 0);

        // The adapter gets the user id along with an empty list that onNotesLoaded grows page by
        // page.
        notesAdapter = new NotesAdapter(new ArrayList<>(), this, userId);
        notesPresenter = new NotesPresenter();
        RecyclerView recyclerView = findViewById(R.id.subjectsRV);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(notesAdapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        subId = getIntent().getIntExtra("sub_id", 0);
        SharedPreferences prefs = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        int courseId = prefs.getInt("course_id", 0);
        recyclerView.addOnScrollListener(new NotesScrollListener(this, userId, courseId));
        notesPresenter.loadNotes(this, subId, status, page, userId, courseId);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onNotesLoaded(List<NotesResult> notesList, NotesResponse response) {
        if (notesList != null) {
            // A page of fewer than 20 notes is taken as the last: 12 results set isLastPage, while
            // exactly 20 leave it false.
            if (notesList.size() < 20)
                isLastPage = true;
            // Notes are appended, not replaced, so earlier pages stay in the list.
            notesAdapter.notes.addAll((ArrayList<NotesResult>) notesList);
            notesAdapter.notifyDataSetChanged();
        } else if (notesAdapter.notes.size() == 0)
            ActivityHelper.openScreen(this, this, PageNotFound.class);
        else
            isLastPage = true;
        // A null list opens PageNotFound only when nothing has been shown yet; after earlier pages
        // it just marks the end. isLoading is cleared on every reply.
        isLoading = false;
        progressBar.setVisibility(View.GONE);
    }

    // Static accessors for the paging state
    public static boolean getIsLoading(Subjects_3 activity) {
        return activity.isLoading;
    }

    /**
     * Sets the flag and returns the same value it was given.
     */
    public static boolean setIsLoading(Subjects_3 activity, boolean loading) {
        activity.isLoading = loading;
        return loading;
    }

    public static boolean getIsLastPage(Subjects_3 activity) {
        return activity.isLastPage;
    }

    public static LinearLayoutManager getLayoutManager(Subjects_3 activity) {
        return activity.layoutManager;
    }

    @Override
    public void onError(String err) {
        // The failed page is asked for again on the next scroll, once back from ConnectionFail.
        page -= 1;
        // Cleared so a later scroll can start a new load.
        isLoading = false;
        // INVISIBLE keeps the list's size, so hiding the spinner scrolls nothing that would ask
        // for the page at once.
        progressBar.setVisibility(View.INVISIBLE);
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }

    @Override
    public void onItemError(String msg) {

    }

    public void onClickSubjects_2(View view) {
        finish();
    }

    //pagination
    public boolean isLoading = false, isLastPage = false;
}
