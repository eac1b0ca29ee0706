/*
 * Lists the years of one exam, named by the "pqexam_id" and "pqexam" extras, for the saved course
 * id and with no subject. onCreate puts the exam name in the heading, attaches an empty
 * YearAdapter and then asks YearRequester for years. onYearsLoaded fills the adapter or opens
 * PageNotFound, and onError opens ConnectionFail. The parent button skips the year and district
 * choice and opens BelsaTra_5 with null for both.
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


import app.belsatra.YearAdapter;
import app.belsatra.YearRequester;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Pq_Year_Response;
import com.alsavia.dayavision.Model.Pq_Year_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class BelsaTra_3 extends AppCompatActivity implements YearRequester.YearListener {
    public YearRequester presenter;
    public CircularProgressBar progressBar;
    public YearAdapter adapter;
    public TextView parentText;
    /**
     * yearId and distId are never given a value other than null; onClickParent sends them as they
     * are.
     */
    public String examId, examName, yearId = null, distId = null, subId;

    @Override
    public void onYearsLoaded(List<Pq_Year_Result> yearResults, Pq_Year_Response yearResponse) {
        if (yearResults != null) {
            // The cast needs the requester to hand over an ArrayList, and the adapter's list is
            // replaced rather than extended. The spinner is hidden on both branches.
            adapter.years = (ArrayList<Pq_Year_Result>) yearResults;
            adapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, PageNotFound.class));
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // The spinner stays visible behind ConnectionFail.
        startActivity(new Intent(this, ConnectionFail.class));
    }

    public void onClickHome(View view) {
       finish();
    }

    /**
     * Unlike Pq_Sub_3, this opens BelsaTra_5 and sends no "sub_id".
     */
    public void onClickParent(View view) {
        Intent intent = new Intent(this, BelsaTra_5.class);
        // Both are cleared before they are put, so BelsaTra_5 always receives null for the year
        // and the district.
        yearId = null;
        distId = null;
        intent.putExtra("pqexam_id", examId);
        intent.putExtra("pqyear_id", yearId);
        intent.putExtra("pqdist_id", distId);
        intent.putExtra("mode",0);
        Log.e("TAG","pq3: year: " + yearId + "  exam: " + examId + "   dist: " + distId);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_questions_3);

        //initialize progress bar
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        // Each extra reads as null if it is absent. A null examId then reaches both the adapter
        // and loadYears, and setText(null) leaves the heading empty.
        examId = getIntent().getStringExtra("pqexam_id");
        examName = getIntent().getStringExtra("pqexam");
        subId = null;
        

        presenter = new YearRequester();

        // Initialize the adapter
        adapter = new YearAdapter(new ArrayList<Pq_Year_Result>(), this, examId, examName);

        parentText =(TextView) findViewById(R.id.subParent);
        parentText.setText(examName);

        
        // Set up the RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerView.setAdapter(adapter);

        
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        //getting course id
        SharedPreferences sharedPreferences1 = getSharedPreferences("laksya_course_id",MODE_PRIVATE);
        int course_id = sharedPreferences1.getInt("course_id",0);
        Log.e("TAG","onCourseSelect: course_id: "+ course_id);
        
        // adapter and progressBar are both set before this call, and onYearsLoaded relies on them
        // when the results arrive.
        presenter.loadYears(this,examId,subId,course_id);
    }
}
