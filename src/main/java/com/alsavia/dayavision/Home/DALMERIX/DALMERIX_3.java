/*
 * Shows the chapters of one subject in a vertical list under a header reading "All in " and the
 * subject name. onCreate reads sub_id, sub_name, type and cls from the intent and the course id
 * from preferences, then starts one load with this activity as listener. onSuccess replaces the
 * adapter's list and hides the spinner, a null list opens PageNotFound, and onError opens
 * ConnectionFail. The bookmark callbacks do nothing.
 */
package com.alsavia.dayavision.Home.DALMERIX;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.dalmerix.ChapterAdapter;
import app.dalmerix.SubjectRepository;
import app.bookmark.BookmarkHelper;

import com.google.gson.Gson;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists chapters under the subject chosen earlier. It reuses SubjectRepository with subId in place
 * of the 0 used by DALMERIX_2. onClickParent opens DALMERIX_4 for the subject as a whole.
 */
public class DALMERIX_3 extends AppCompatActivity implements SubjectRepository.SubjectListener, BookmarkHelper.ItemClickListener {
    /**
     * Kept as fields rather than locals because onClickParent reads them later to build the
     * DALMERIX_4 intent.
     */
    public int cls, subId;
    /**
     * Null when the intent has no "sub_name" extra, as when DALMERIX_2.onClickDalmerix_2 opens
     * this screen; the header then reads "All in null".
     */
    public String subName;
    public ChapterAdapter adapter;
    public SubjectRepository presenter;
    public CircularProgressBar progressBar;
    public TextView subParent;

    public void onClickParent(View view) {
        Log.e("TAG", "onClickParent: " + subId);
        Intent intent = new Intent(this, DALMERIX_4.class);
        intent.putExtra("sub_id", subId);
        // type is not forwarded; DALMERIX_4 reads only sub_id, cls and status.
        intent.putExtra("cls", cls);
        // DALMERIX_4 forwards status to loadDalmerix and reads 0 when this extra is absent. Only this
        // path sends 1.
        intent.putExtra("status", 1);
        startActivity(intent);
    }

    public void onClickDalmerix(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalmerix_3);

        progressBar = (CircularProgressBar) findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Missing int extras read as 0 and are passed to the adapter and the request unchanged.
        subId = getIntent().getIntExtra("sub_id", 0);
        subName = getIntent().getStringExtra("sub_name");
        int type = getIntent().getIntExtra("type", 0);
        cls = getIntent().getIntExtra("cls", 0);

        Log.e("dalmerix_3", "onCreate: type: " + type + "   cls: " + cls + "  sub_id: " + subId);

        // Starts empty; onSuccess swaps in the loaded list.
        adapter = new ChapterAdapter(new ArrayList<>(), this, cls, type);
        presenter = new SubjectRepository();

        subParent = findViewById(R.id.subParent);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.dalmerix_3RV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);

        presenter.loadSubjects(this, subId, type, cls, courseId);

        Log.e("dalmerix3", "onCreate:  sub:" + subId);
        subParent.setText("All in " + subName);
    }

    @Override
    public void onSuccess(List<SubjectsResult> results, SubjectsResponse response) {
        // Serialized only for the log line below, and built even when results is null.
        String responseJson = new Gson().toJson(response);
        if (results != null) {
            // The cast needs an ArrayList, as in DALMERIX_2.
            adapter.results = (ArrayList<SubjectsResult>) results;
            adapter.notifyDataSetChanged();
        } else {
            // Only a null list lands here; an empty one leaves the list blank.
            startActivity(new Intent(DALMERIX_3.this, PageNotFound.class));
        }
        Log.e("dalmerix3", "onCreate:  respo: " + responseJson);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String string) {
        // The message is unused; this screen stays on the back stack beneath ConnectionFail.
        startActivity(new Intent(DALMERIX_3.this, ConnectionFail.class));
    }

    /**
     * Left empty: bookmark item clicks and errors have no effect on this screen.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemError(String error) {

    }
}
