package com.alsavia.dayavision.Home.DALMERIX;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.dayavision.R;

/**
 * Class picker. Each row sets clsId, from 5 to 10, and forwards it to DALMERIX_2 together with the
 * incoming type.
 */
public class DALMERIX extends AppCompatActivity {
    public int type;
    public int clsId;

    public void onClickHome(View view) {
        finish();
    }

    public void onClickFifth(View view) {
        clsId = 5;
        openNextScreen();
    }

    public void onClickSixth(View view) {
        clsId = 6;
        openNextScreen();
    }

    public void onClickSeventh(View view) {
        clsId = 7;
        openNextScreen();
    }

    public void onClickEighth(View view) {
        clsId = 8;
        openNextScreen();
    }

    public void onClickNineth(View view) {
        clsId = 9;
        openNextScreen();
    }

    public void onClickTenth(View view) {
        clsId = 10;
        openNextScreen();
    }

    /**
     * Reads clsId at call time, so each click handler must assign it first. DALMERIX_2 reads both int
     * extras with a default of 0.
     */
    public void openNextScreen() {
        Intent intent = new Intent(this, DALMERIX_2.class);
        intent.putExtra("cls", clsId);
        intent.putExtra("type", type);
        Log.e("TAG", "dalmerix clss: " + clsId + "  type: " + type);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalmerix);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // A missing "type" extra becomes 0 and is passed on to DALMERIX_2 unchanged.
        type = getIntent().getIntExtra("type", 0);
    }
}
