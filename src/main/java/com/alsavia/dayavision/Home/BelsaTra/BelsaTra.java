/*
 * Entry screen for the previous-questions area: onCreate keeps the "type" extra, the year button
 * opens BelsaTra_2 with id 1, and the subject button opens Pq_Sub with id 2 and passes that type
 * along.
 */
package com.alsavia.dayavision.Home.BelsaTra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.dayavision.R;

public class BelsaTra extends AppCompatActivity {
    /**
     * selectedId is set just before each launch; type stays 0 when the starting intent has no
     * "type" extra.
     */
    public int selectedId, type;

    public void onClickBack(View view) {
      finish();
    }

    public void onClickYear(View view) {
        selectedId = 1;
        Intent intent = new Intent(this, BelsaTra_2.class);
        intent.putExtra("id", selectedId);
        startActivity(intent);
    }

    public void onClickSub(View view) {
        selectedId = 2;
        Intent intent = new Intent(this, Pq_Sub.class);
        intent.putExtra("id", selectedId);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_questions);
        
        Window window = getWindow();
        // FLAG_SECURE stops screenshots and blanks the window in the recent-apps view.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);


        type = getIntent().getIntExtra("type", 0);
    }
}
