/*
 * Lists subjects for the chosen type and leads on to QuestionAnswer_3. onCreate reads level and
 * type from the intent and attaches an empty QnaSubjectAdapter that also holds both. It calls
 * loadSubjects with type, the stored course id and zeros in the other two slots; level goes only
 * to the adapter. onSubjectsLoaded replaces the list or opens PageNotFound, and onLoadError opens
 * ConnectionFail.
 */
package com.alsavia.dayavision.Home.QuestionAnswer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityHelper;

import app.ui.questions.QnaSubjectAdapter;
import app.ui.questions.SubjectsLoader;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswer_2 extends AppCompatActivity implements SubjectsLoader.SubjectsListener {

    private CircularProgressBar progressBar;
    private SubjectsLoader subjectsLoader;
    int level;
    QnaSubjectAdapter adapter;
    int type;
    /**
     * A fresh SubjectsResult used only in the log line of onSubjectsLoaded.
     */
    SubjectsResult subject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer_2);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Both extras default to 0 when absent.
        level = getIntent().getIntExtra("level",0);
        type = getIntent().getIntExtra("type",0);
        Log.e("q2", "onCreate: level: "+level);
        subject = new SubjectsResult();

        adapter = new QnaSubjectAdapter(new ArrayList<>(), this,level,type);
        subjectsLoader = new SubjectsLoader();
        RecyclerView recyclerView = findViewById(R.id.question_ans_2RV);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        ActivityHelper.setLinearLayout(this, RecyclerView.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);

        int courseId = getSharedPreferences("laksya_course_id", MODE_PRIVATE).getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);
        // Both zero arguments are fixed here, whereas QuestionAnswer_3 puts its subject id in the
        // first slot.
        subjectsLoader.loadSubjects(this,0,type,0,courseId);


    }

    @Override
    public void onSubjectsLoaded(List<SubjectsResult> list, SubjectsResponse response) {
        String responseJson = ActivityHelper.toJson(response);
        if (list != null) {
            // The list replaces the adapter's contents, and the cast requires an ArrayList.
            adapter.subjects = (ArrayList<SubjectsResult>) list;
            adapter.notifyDataSetChanged();
        }
        else {
            ActivityHelper.openScreen(this, this, PageNotFound.class);
        }
        // subject is the object made in onCreate, not an item of the loaded list.
        Log.e("Ques&ans_2", "onCreate: sub: "+subject.getSub_name()+"   respo: "+responseJson);
        // Hidden on both branches; onLoadError leaves the spinner as it is.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError(String error) { ActivityHelper.openScreen(this, this, ConnectionFail.class); }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickSubject(View view) {
        // Opens QuestionAnswer_3 through ActivityHelper.startScreen; no subject id, type or level
        // is put on an intent here.
        ActivityHelper.startScreen(this, QuestionAnswer_3.class);

    }
}
