/*
 * Two buttons open Subjects with a "type" extra of 15 for public classes or 16 for private ones.
 * These are the same numbers on which VideosLoader picks the public or private class-video call.
 * onClickHome only finishes.
 */
package com.alsavia.dayavision.Home.Class;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.dayavision.R;
import com.alsavia.dayavision.Home.Subjects.Subjects;

/**
 * The classes: public and private class videos, each listed by subject (Subjects of type 15 or
 * 16).
 */
public class Class extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class);
    }

    public void onClickPublic(View view) {
        startActivity(new Intent(this, Subjects.class).putExtra("type", 15));
    }

    public void onClickPrivate(View view) {
        startActivity(new Intent(this, Subjects.class).putExtra("type", 16));
    }

    public void onClickHome(View view) {
        finish();
    }
}
