/*
 * Lists the years of one exam within one subject, using the "pqexam_id", "pqexam" and "sub_id"
 * extras and the saved course id. onCreate puts the exam name in the heading, attaches a
 * YearsAdapter holding those three values and then calls YearRequester.loadYears. onYearsLoaded
 * fills the list or opens PageNotFound, and onError opens ConnectionFail. The parent button goes
 * straight to Pq_Sub_5 for the exam and subject, with a null year and district.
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

import app.belsatra.YearRequester;
import app.belsatra.YearsAdapter;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Pq_Year_Response;
import com.alsavia.dayavision.Model.Pq_Year_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class Pq_Sub_3 extends AppCompatActivity implements YearRequester.YearListener {
    public YearRequester presenter;
    public CircularProgressBar progressBar;
    public YearsAdapter adapter;
    public TextView parentText;
    /**
     * yearId and distId are never set to anything but null; onClickParent sends them as null.
     */
    public String examId, examName,subId, yearId = null,distId = null;

    @Override
    public void onYearsLoaded(List<Pq_Year_Result> yearResults, Pq_Year_Response yearResponse) {

        if (yearResults != null) {
            // The cast needs the requester to return an ArrayList, and the adapter's list is
            // replaced, not extended. The spinner is hidden on both branches.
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

    public void onClickParent(View view) {
        Intent intent = new Intent(this, Pq_Sub_5.class);
        yearId = null;
        distId = null;
        intent.putExtra("pqexam_id", examId);
        intent.putExtra("pqyear_id", yearId);
        intent.putExtra("pqdist_id", distId);
        // Unlike BelsaTra_3, this forwards subId, so Pq_Sub_5 receives the subject together with a
        // null year and district.
        intent.putExtra("sub_id",subId);
        // This sends mode 0, which Pq_Sub_5 does not read.
        intent.putExtra("mode",0);
        Log.e("TAG","pq3: year: " + yearId + "  exam: " + examId + "   dist: " + distId);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq__sub_3);

        //initialize progress bar
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        examId = getIntent().getStringExtra("pqexam_id");
        examName = getIntent().getStringExtra("pqexam");
        // Each of the three extras reads as null if absent. A null subId reaches both the adapter
        // and loadYears, which makes the request the same as BelsaTra_3's.
        subId = getIntent().getStringExtra("sub_id");


        presenter = new YearRequester();

        // Initialize the adapter
        adapter = new YearsAdapter(new ArrayList<Pq_Year_Result>(), this, examId, examName, subId);

        parentText =(TextView) findViewById(R.id.subParent);
        parentText.setText(examName);

        // Set up the RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        recyclerView.setAdapter(adapter);

        //getting course id
        SharedPreferences sharedPreferences1 = getSharedPreferences("laksya_course_id",MODE_PRIVATE);
        int course_id = sharedPreferences1.getInt("course_id",0);
        Log.e("TAG","onCourseSelect: course_id: "+ course_id);

        // The adapter is attached before this call, which onYearsLoaded relies on when the results
        // arrive.
        presenter.loadYears(this,examId,subId,course_id);
    }
}
