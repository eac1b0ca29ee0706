/*
 * Lists the entries under one subject and opens QuestionAnswer_4 for it. onCreate reads the
 * subject id and name, type and level from the intent and attaches an empty LevelSubjectAdapter
 * holding level and type. It then requests subjects for that subject id through SubjectsLoader
 * with the stored course id. Loaded lists replace the adapter's contents; a null list opens
 * PageNotFound and a load error opens ConnectionFail. onClickParent passes the subject id and
 * level on, but not type.
 */
package com.alsavia.dayavision.Home.QuestionAnswer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityHelper;

import app.ui.questions.LevelSubjectAdapter;
import app.ui.questions.SubjectsLoader;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswer_3 extends AppCompatActivity implements SubjectsLoader.SubjectsListener {

    private LevelSubjectAdapter adapter;
    private CircularProgressBar progressBar;
    SubjectsLoader subjectsLoader;
    TextView subParentView;
    String subName;
    /**
     * Defaults to 0 when the extra is absent, and that 0 is then sent to the loader.
     */
    int subId;
    int level;
    SubjectsResult subject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer_3);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        subId = getIntent().getIntExtra("sub_id",0);
        subName = getIntent().getStringExtra("sub_name");
        // Kept only as a local, so it reaches the adapter and the loader but no later screen.
        int type = getIntent().getIntExtra("type",0);
        level = getIntent().getIntExtra("level",0);
        Log.e("qna_3", "onCreate: type: "+type);
        subject = new SubjectsResult();

        adapter = new LevelSubjectAdapter (new ArrayList<>(), this,level,type);
        subjectsLoader = new SubjectsLoader();
        subParentView = findViewById(R.id.subParent);
        RecyclerView recyclerView = findViewById(R.id.question_ans_3RV);
        ActivityHelper.setLinearLayout(this, RecyclerView.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        int courseId = getSharedPreferences("laksya_course_id", MODE_PRIVATE).getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);
        // The same call as in QuestionAnswer_2 except that subId takes the first slot.
        subjectsLoader.loadSubjects(this,subId,type,0,courseId);
        Log.e("q&a3", "onCreate:  sub:"+subId );
        // A subName of "Biology" gives "All in Biology"; a missing name shows "All in null".
        subParentView.setText("All in "+subName);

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
        Log.e("qstn&answer3", "onCreate: sub: "+subject.getSub_name()+"   respo: "+responseJson);
        // Hidden on both branches; onLoadError leaves the spinner as it is.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError(String error) { ActivityHelper.openScreen(this, this, ConnectionFail.class); }

    public void onClickBackto2(View view) {
        finish();
    }

    /**
     * QuestionAnswer_4 reads only sub_id and level, so these two extras are all it needs.
     */
    public void onClickParent(View view) {
        Log.e("TAG", "onClickParent: "+subId );
      Intent intent=new Intent(this,QuestionAnswer_4.class);
        intent.putExtra("sub_id",subId);
        intent.putExtra("level",level);
        startActivity(intent);
    }

    public void onClickQstn_3(View view) {
        // Unlike onClickParent, this puts no subject id or level on an intent here.
        ActivityHelper.startScreen(this, QuestionAnswer_4.class);
    }
}
