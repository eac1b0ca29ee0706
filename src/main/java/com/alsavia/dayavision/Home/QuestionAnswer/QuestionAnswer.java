/*
 * Lets the user pick an education level and opens QuestionAnswer_2 with it. onCreate takes type
 * and level from the intent. Each level button overwrites level with a fixed code, and
 * openNextScreen passes both values on.
 */
package com.alsavia.dayavision.Home.QuestionAnswer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.dayavision.R;

public class QuestionAnswer extends AppCompatActivity {

    /**
     * Starts from the intent, but every button replaces it before openNextScreen runs.
     */
    int level;
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer);
        // type defaults to 0 and is passed on unchanged.
        type = getIntent().getIntExtra("type",0);
        level = getIntent().getIntExtra("level",0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Puts the current level and type on the intent, so the caller must set level first.
     */
    public void openNextScreen(){
        Intent intent=new Intent(this, QuestionAnswer_2.class);
        intent.putExtra("level",level);
        intent.putExtra("type",type);
        startActivity(intent);
    }

    public void onClickHome(View view) {
        finish();
    }

    public void onClickTenth(View view) {
        level=5;
        openNextScreen();
    }

    public void onClickPlustwo(View view) {
        level=6;
        openNextScreen();

    }

    public void onClickDegree(View view) {
        level=8;
        openNextScreen();
    }

}
