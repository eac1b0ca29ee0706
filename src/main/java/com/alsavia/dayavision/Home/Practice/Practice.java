/*
 * Start page for the practice exam: it shows a fixed layout, start opens Practice_2 and back
 * closes this screen.
 */
package com.alsavia.dayavision.Home.Practice;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ActivityHelper;

import com.alsavia.dayavision.R;

/**
 * The practice exam's start page; start opens the course's practice questions.
 */
public class Practice extends AppCompatActivity {

    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
    }

    public void onClickStart(View view) {
        // Practice_2 reads the course id from preferences itself, so nothing is passed on here.
        ActivityHelper.startScreen(this, Practice_2.class);
    }
}
