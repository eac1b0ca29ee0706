/*
 * Fills the heading and description views once, on create, from the "heading" and "description"
 * string extras. A missing extra gives null, which shows as empty text. onClickBack only finishes.
 */
package com.alsavia.dayavision.Home.Capsule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.dayavision.R;

/**
 * Shows one capsule: its heading and description, from the extras.
 */
public class Capsule_4 extends AppCompatActivity {
    public TextView heading, description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capsule_4);
        heading = findViewById(R.id.heading);
        description = findViewById(R.id.description);
        heading.setText(getIntent().getStringExtra("heading"));
        description.setText(getIntent().getStringExtra("description"));
    }

    public void onClickBack(View view) {
        finish();
    }
}
