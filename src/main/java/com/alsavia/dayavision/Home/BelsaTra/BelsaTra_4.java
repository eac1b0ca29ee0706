/*
 * Shows the districts for one exam and year as a vertical list and opens the question screen from
 * there. onCreate reads the exam and year ids and names from the launching intent and attaches an
 * empty DistrictAdapter. It then asks DistrictsRequester for the districts, passing this activity
 * as listener and the course id stored in shared preferences. The callbacks fill the adapter, or
 * open PageNotFound on a null list or ConnectionFail on an error. onClickParent forwards the year
 * and exam ids to BelsaTra_5.
 */
package com.alsavia.dayavision.Home.BelsaTra;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityHelper;

import app.belsatra.DistrictAdapter;
import app.belsatra.DistrictsRequester;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Pq_Districts_Response;
import com.alsavia.dayavision.Model.Pq_Districts_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class BelsaTra_4 extends AppCompatActivity implements DistrictsRequester.DistrictsListener {

    DistrictsRequester districtsLoader;



    private DistrictAdapter adapter;
    private CircularProgressBar progressBar;
    /**
     * These ids come from the intent as strings and go unchanged to the adapter, the requester and
     * the next screen; a missing extra leaves them null.
     */
    private String examId, yearId,distId;
    private String examName, yearName, subId;
    private TextView subParentView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_questions_4);
        progressBar = findViewById(R.id.circularProgressBar);
        // The spinner shows from the start and is hidden only in onDistrictsLoaded, so onError
        // leaves it visible while ConnectionFail opens.
        progressBar.setVisibility(View.VISIBLE);

        yearId = getIntent().getStringExtra("pqyear_id");
        examId = getIntent().getStringExtra("pqexam_id");
        yearName = getIntent().getStringExtra("pqyear");
        examName = getIntent().getStringExtra("pqexam");
        subParentView = findViewById(R.id.subParent);
        // subId stays null and is passed as is to loadDistricts. Nothing in this class
        // assigns it afterwards.
        subId = null;

        districtsLoader = new DistrictsRequester();
        // The adapter starts empty so the RecyclerView can be attached before the request returns.
        adapter = new DistrictAdapter(new ArrayList<>(), this, yearId, examId);
        // With examName "Physics" and yearName "Final" the heading reads "Physics in Final"; a
        // missing name is concatenated as "null".
        subParentView.setText(examName+" in "+yearName);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ActivityHelper.setLinearLayout(this, RecyclerView.VERTICAL, false, recyclerView);
        recyclerView.setAdapter(adapter);
        // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent-apps
        // view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // A missing preference gives course id 0, which is still sent with the request.
        int courseId = getSharedPreferences("laksya_course_id", MODE_PRIVATE).getInt("course_id", 0);
        Log.e("TAG", "onCourseSelect: course_id: " + courseId);
        districtsLoader.loadDistricts(this, examId, yearId, subId,courseId);
    }



    @Override
    public void onDistrictsLoaded(List<Pq_Districts_Result> list, Pq_Districts_Response response) {
        if (list != null) {
            // The list replaces the adapter's contents rather than adding to them, and the cast
            // requires the requester to hand over an ArrayList.
            adapter.districts = (ArrayList<Pq_Districts_Result>)list;
            adapter.notifyDataSetChanged();
        }
        else {
            ActivityHelper.openScreen(this, this, PageNotFound.class);
        }
        // Runs on both branches, so the spinner hides whether the list arrived or PageNotFound was
        // opened.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String error) {
        // The error text is not used.
        ActivityHelper.openScreen(this, this, ConnectionFail.class);
    }



    public void onClickBack(View view) {
        finish();
    }

    public void onClickParent(View view) {
        Intent intent = new Intent(this, BelsaTra_5.class);
        // distId is reset to null before every click, so BelsaTra_5 always gets a null
        // "pqdist_id". "mode" 0 makes it hide its grid.
        distId = null;
        intent.putExtra("pqyear_id",yearId);
        intent.putExtra("pqexam_id",examId);
        intent.putExtra("pqdist_id",distId);
        intent.putExtra("mode",0);
        Log.e("TAG", "onClickParent: year: "+yearId+"  exam: "+examId+"   dist: "+distId);
        startActivity(intent);


    }
}
