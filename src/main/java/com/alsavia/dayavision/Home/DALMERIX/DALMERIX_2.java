/*
 * Shows the subjects for one class in a vertical list, fetched once through SubjectRepository with
 * this activity passed as the listener. onCreate reads cls and type from the intent and the course
 * id from preferences, shows the spinner and starts the load. The answer comes back through
 * onSuccess, which replaces the adapter's list and hides the spinner, or through onError, which
 * opens ConnectionFail.
 */
package com.alsavia.dayavision.Home.DALMERIX;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.dalmerix.SubjectAdapter;
import app.dalmerix.SubjectRepository;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists subjects for the class chosen in DALMERIX. cls and type come from the intent, and the course
 * id comes from shared preferences.
 */
public class DALMERIX_2 extends AppCompatActivity implements SubjectRepository.SubjectListener {
    public SubjectAdapter adapter;
    public SubjectRepository presenter;
    public CircularProgressBar progressBar;

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalmerix_2);

        progressBar = (CircularProgressBar) findViewById(R.id.circularProgressBar);
        // Shown before the request starts; only onSuccess hides it.
        progressBar.setVisibility(View.VISIBLE);

        // Both fall back to 0 when DALMERIX did not send them, so cls can then be 0, outside the 5
        // to 10 that DALMERIX sets.
        int cls = getIntent().getIntExtra("cls", 0);
        int type = getIntent().getIntExtra("type", 0);
        Log.e("dalmerix2", "onCreate: cls: " + cls);

        // The adapter starts with an empty list, so nothing is shown until onSuccess hands it the
        // results.
        adapter = new SubjectAdapter(new ArrayList<>(), this, cls, type);
        presenter = new SubjectRepository();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.dalmerix_2RV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Reads 0 if no course id was ever saved in the "laksya_course_id" preferences; DALMERIX_3
        // and DALMERIX_4 read the same key.
        int courseId = getSharedPreferences("laksya_course_id", Context.MODE_PRIVATE).getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);
        // DALMERIX_3 makes this same call with the chosen subject id in the second slot; here that
        // slot is 0.
        presenter.loadSubjects(this, 0, type, cls, courseId);
    }

    public void onClickDalmerix_2(View view) {
        // Starts DALMERIX_3 with no extras, so it reads sub_id, cls and type as 0 and sub_name as
        // null.
        startActivity(new Intent(this, DALMERIX_3.class));
    }

    @Override
    public void onSuccess(List<SubjectsResult> results, SubjectsResponse response) {
        // An empty list is shown as an empty list; only null opens PageNotFound.
        if (results != null) {
            adapter.results = (ArrayList<SubjectsResult>) results;
            adapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(DALMERIX_2.this, PageNotFound.class));
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String string) {
        // The message is not used. ConnectionFail opens on top, leaving this screen on the back
        // stack.
        startActivity(new Intent(DALMERIX_2.this, ConnectionFail.class));
    }
}
