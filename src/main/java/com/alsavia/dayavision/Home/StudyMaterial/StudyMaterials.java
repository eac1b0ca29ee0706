/*
 * Lists study material for the course stored in laksya_course_id, in one of three modes picked
 * from intent extras: model questions, model exams, or dated materials of a given type.
 * StudyMaterialPresenter loads the chosen set and replies through onMaterialsLoaded, which swaps
 * the adapter's list and hides the spinner, or through onError, which opens ConnectionFail. The
 * model-exam flag is also handed to StudyMaterialAdapter.
 */
package com.alsavia.dayavision.Home.StudyMaterial;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.learning.app.home.studymaterial.StudyMaterialAdapter;
import com.learning.app.home.studymaterial.StudyMaterialPresenter;
import app.util.ActivityHelper;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.StudyMaterialResponse;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class StudyMaterials extends AppCompatActivity implements StudyMaterialPresenter.StudyMaterialView {

    public StudyMaterialAdapter materialAdapter;
    public StudyMaterialPresenter materialPresenter;
    /**
     * Material type from the intent, 0 when absent; only the dated-materials request uses it.
     */
    public int type;
    public CircularProgressBar progressBar;
    /**
     * Mode flags from the intent; if both are true, model questions win because that branch is
     * tested first.
     */
    public boolean isModelQuestions, isModelExam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_materials);

        type = getIntent().getIntExtra("type", 0);
        isModelQuestions = getIntent().getBooleanExtra("isModelQuestions", false);
        isModelExam = getIntent().getBooleanExtra("isModelExam", false);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        LinearLayout examsLyt = findViewById(R.id.examsLyt);
        // The exams section starts hidden, and nothing in this class shows it again.
        examsLyt.setVisibility(View.GONE);
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        materialAdapter = new StudyMaterialAdapter(new ArrayList<>(), this, isModelExam);

        RecyclerView recyclerView = findViewById(R.id.subjectsRV);
        ActivityHelper.setupLinearLayout(this, LinearLayoutManager.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(materialAdapter);

        // Today's date as four-digit year, month and day joined by dashes, in the device's default
        // locale, sent with the dated-materials request.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formattedDate = df.format(new Date());

        SharedPreferences prefs = getSharedPreferences("laksya_course_id", MODE_PRIVATE);
        // Course and user ids default to 0 when not stored and are sent as they are.
        int courseId = prefs.getInt("course_id", 0);

        SharedPreferences prefs2 = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int userId = prefs2.getInt("user_id", 0);

        materialPresenter = new StudyMaterialPresenter();
        // Exactly one of the three loads runs; with neither flag set, the dated-materials branch
        // sends type and today's date.
        if (isModelQuestions)
            materialPresenter.loadModelQuestions(this, courseId, userId);
        else if (isModelExam)
            materialPresenter.loadModelExams(this, courseId, userId);
        else {
            Log.e("TAG", "onCreate: not model");
            materialPresenter.loadMaterials(this, courseId, formattedDate, type, userId);
        }
    }

    public void onClickSubjects_2(View view) {
        finish();
    }

    public void onClickExams(View view) {
        // Reopens this same screen with type 1 and no mode flags, so the new instance takes the
        // dated-materials branch.
        Intent intent = new Intent(this, StudyMaterials.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onMaterialsLoaded(StudyMaterialResponse response) {
        if (response.getMaterials() != null) {
            materialAdapter.materials = response.getMaterials();
            materialAdapter.notifyDataSetChanged();
        } else
            ActivityHelper.openScreen(this, this, PageNotFound.class);
        // Hidden on both paths, including after PageNotFound has been opened; onError leaves it
        // shown.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String err) {
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }
}
