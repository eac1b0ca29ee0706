/*
 * Shows answers related to one answer string, passed in the "answer" extra, in a vertical list
 * filled by a single RelatedPresenter load with this activity as listener. onSuccess replaces the
 * adapter's list and hides the spinner, a null list opens PageNotFound, and onError opens
 * ConnectionFail.
 */
package com.alsavia.dayavision.Home.RelatedAnswers;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.related.RelatedAdapter;
import app.related.RelatedPresenter;

import com.google.gson.Gson;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.dayavision.ConnectionFail;
import com.alsavia.dayavision.Model.Related_Response;
import com.alsavia.dayavision.Model.Related_Result;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;
import java.util.List;

public class RelatedAnswers extends AppCompatActivity implements RelatedPresenter.RelatedListener {
    /**
     * Null when the extra is missing; it is passed to loadRelated as it is.
     */
    public String answer;
    public RecyclerView recyclerView;
    public CircularProgressBar progressBar;
    public RelatedAdapter adapter;
    public RelatedPresenter presenter;

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_related_answers);

        progressBar = (CircularProgressBar) findViewById(R.id.circularProgressBar);
        progressBar.setVisibility(View.VISIBLE);

        answer = getIntent().getStringExtra("answer");
        Log.e("TAG", "onCreate: answer: " + answer);

        presenter = new RelatedPresenter();
        // Empty until onSuccess swaps in the loaded list.
        adapter = new RelatedAdapter(new ArrayList<>());
        recyclerView = (RecyclerView) findViewById(R.id.relatedRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(RelatedAnswers.this, RecyclerView.VERTICAL, false));
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        recyclerView.setAdapter(adapter);
        presenter.loadRelated(this, answer);
    }

    @Override
    public void onSuccess(List<Related_Result> results, Related_Response response) {
        // The response is serialized only for this log line, before results is checked.
        Log.e("TAG", "onCreate: response: " + new Gson().toJson(response));
        // An empty list is shown as is; only null opens PageNotFound.
        if (results != null) {
            adapter.results = (ArrayList<Related_Result>) results;
            adapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, PageNotFound.class));
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(String string) {
        // The message is unused; this screen stays on the back stack beneath ConnectionFail.
        startActivity(new Intent(RelatedAnswers.this, ConnectionFail.class));
    }
}
