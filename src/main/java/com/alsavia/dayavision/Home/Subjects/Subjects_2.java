/*
 * Shows the child subjects of one subject: the parent's id, name and screen type come from the
 * intent, and SubjectsPresenter loads the children for that id within the stored course. The
 * header reads "All in" followed by the parent's name, and tapping it opens Subjects_3 for that
 * subject's notes with status 1. onSubjectsLoaded fills SubjectDetailAdapter and hides the
 * spinner; onError opens ConnectionFail.
 */
package com.alsavia.dayavision.Home.Subjects;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.learning.app.home.subjects.SubjectDetailAdapter;
import com.learning.app.home.subjects.SubjectsPresenter;
import app.util.ActivityHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class Subjects_2 extends AppCompatActivity implements SubjectsPresenter.SubjectsView {

    /**
     * Starts empty and is replaced by onSubjectsLoaded.
     */
    public SubjectDetailAdapter subjectDetailAdapter;

    public int subId;
    public TextView parentText;
    public SubjectsResult subject;
    public SubjectsPresenter presenter;
    public String subName;
    public CircularProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects_2);

        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // sub_id defaults to 0 and sub_name to null when the launching intent lacks them.
        subId = getIntent().getIntExtra("sub_id", 0);
        subName = getIntent().getStringExtra("sub_name");
        int type = getIntent().getIntExtra("type", 0);
        Log.e("sub_2", "onCreate: type: " + type);
        // An empty SubjectsResult, used only in the log line of onSubjectsLoaded.
        subject = new SubjectsResult();
        subjectDetailAdapter = new SubjectDetailAdapter(new ArrayList<>(), this, type);
        presenter = new SubjectsPresenter();
        parentText = findViewById(R.id.subParent);
        RecyclerView rv = findViewById(R.id.subjects_2RV);
        ActivityHelper.setupLinearLayout(this, LinearLayoutManager.VERTICAL, false, rv);
        rv.setAdapter(subjectDetailAdapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        SharedPreferences prefs = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        int courseId = prefs.getInt("course_id", 0);
        ActivityHelper.logValue("onCourseSelect: course_id: ", courseId, "TAG");
        // Requests the children of subId for this type and course, with 0 as the fourth argument
        // as in Subjects.
        presenter.loadSubjects(this, subId, type, 0, courseId);
        parentText.setText(ActivityHelper.newBuilder("All in ").append(subName).toString());
    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> subsList, SubjectsResponse response) {
        // Converted before the null check so the log line below can include the raw response on
        // either path.
        String responseJson = ActivityHelper.responseToString(response);
        if (subsList != null) {
            subjectDetailAdapter.items = (ArrayList<SubjectsResult>) subsList;
            subjectDetailAdapter.notifyDataSetChanged();
        } else
            ActivityHelper.openScreen(this, this, PageNotFound.class);
        // Logs at error level on every response, whatever the outcome.
        Log.e("TAG", ActivityHelper.newBuilder("onCreate: sub: ").append(subject.getSub_name()).append("   respo: ").append(responseJson).toString());
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String err) {
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }


    public void onClickSubjects(View view) {
        finish();
    }

    public void onClickParent(View view) {
        Log.e("TAG", ActivityHelper.newBuilder("onClickParent: ").append(subId).toString());
        Intent intent = new Intent(this, Subjects_3.class);
        // Subjects_3 reads status 1 and this sub id and passes both to its notes request, starting
        // at page 0.
        intent.putExtra("status", 1);
        intent.putExtra("sub_id", subId);
        startActivity(intent);
    }
}
