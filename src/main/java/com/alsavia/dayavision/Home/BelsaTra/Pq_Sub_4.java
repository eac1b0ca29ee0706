/*
 * Lists the districts for one exam, year and subject, taken from intent extras, within the saved
 * course. onCreate sets the heading to the exam name and year name, attaches a DistrictsAdapter
 * that keeps the year, exam and subject ids, and then calls DistrictsRequester.loadDistricts.
 * onDistrictsLoaded fills the list or opens PageNotFound, and onError opens ConnectionFail. The
 * parent button opens Pq_Sub_5 for the same exam, year and subject with a null district.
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

import app.belsatra.DistrictsAdapter;
import app.belsatra.DistrictsRequester;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Pq_Districts_Response;
import com.alsavia.dayavision.Model.Pq_Districts_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class Pq_Sub_4 extends AppCompatActivity implements DistrictsRequester.DistrictsListener {
    public DistrictsRequester presenter;
    public CircularProgressBar progressBar;
    public DistrictsAdapter adapter;
    public TextView parentText;
    /**
     * distId is only ever set, to null, in onClickParent; the other values come from the intent in
     * onCreate.
     */
    public String yearId, examId,examName,yearName,subId, distId;

    @Override
    public void onDistrictsLoaded(List<Pq_Districts_Result> districtsResults, Pq_Districts_Response districtsResponse) {

        if (districtsResults != null) {
            // The cast needs the requester to return an ArrayList, and the adapter's list is
            // replaced rather than extended. The spinner is hidden on both branches.
            adapter.districts = (ArrayList<Pq_Districts_Result>) districtsResults;
            adapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, PageNotFound.class));
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String message) {
        // The spinner is left showing behind ConnectionFail.
        startActivity(new Intent(this, ConnectionFail.class));
    }

    public void onClickBack(View view){
      finish();
    }

    public void onClickParent(View view){
        Intent intent = new Intent(this, Pq_Sub_5.class);
        // Clearing distId means Pq_Sub_5 gets a null district but keeps this screen's year, exam
        // and subject.
        distId = null;
        intent.putExtra("pqyear_id",yearId);
        intent.putExtra("pqexam_id",examId);
        intent.putExtra("pqdist_id",distId);
        intent.putExtra("sub_id",subId);
        // This sends mode 0, which Pq_Sub_5 does not read.
        intent.putExtra("mode",0);
        Log.e("TAG","onClickParent: year: " + yearId + "  exam: " + examId + "   dist: " + distId + "   sub_id: " + subId);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pq__sub_4);


        //initialize progress bar
        progressBar = findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        yearId = getIntent().getStringExtra("pqyear_id");
        examId = getIntent().getStringExtra("pqexam_id");
        yearName = getIntent().getStringExtra("pqyear");
        examName = getIntent().getStringExtra("pqexam");

        parentText = (TextView) findViewById(R.id.subParent);

        subId = getIntent().getStringExtra("sub_id");


        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        presenter = new DistrictsRequester();

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Initialize the adapter
        adapter = new DistrictsAdapter(new ArrayList<Pq_Districts_Result>(), this, yearId, examId, subId);

        // String concatenation turns a missing name into the text "null", so with no "pqyear"
        // extra the heading ends in "in null".
        parentText.setText(examName+ " in " + yearName);
        
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        recyclerView.setAdapter(adapter);

        //getting course id
        SharedPreferences sharedPreferences1 = getSharedPreferences("laksya_course_id",MODE_PRIVATE);
        // Falls back to 0 when no course id was saved.
        int course_id = sharedPreferences1.getInt("course_id",0);
        Log.e("TAG","onCourseSelect: course_id: "+ course_id);

        // The order here is exam, year, subject, course, while DistrictsAdapter above takes year
        // before exam, so the two calls differ in argument order.
        presenter.loadDistricts(this,examId,yearId,subId,course_id);
    }
}
