/*
 * Shows one news item read entirely from the launching intent's extras, with no network call apart
 * from the image load. Title, author and description go straight into their text views. The image
 * name is appended to the news folder address, and Picasso loads the result.
 */
package com.alsavia.dayavision.Home.News;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.dayavision.R;
import com.squareup.picasso.Picasso;

/**
 * One news item from the extras that Home's news row or a news notification gives: title, image
 * (a file in the news folder), author and description.
 */
public class NewsDetail extends AppCompatActivity {
    public TextView title, author, description;
    public ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        title = findViewById(R.id.title);
        author = findViewById(R.id.author);
        description = findViewById(R.id.description);
        image = findViewById(R.id.image);
        // FLAG_SECURE keeps the window out of screenshots and shows it blank in the recent-apps
        // list.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        title.setText(getIntent().getStringExtra("title"));
        author.setText(getIntent().getStringExtra("author"));
        description.setText(getIntent().getStringExtra("description"));
        Picasso.get().load("https://portal.example/app/uploads/news/" + getIntent().getStringExtra("image")).into(image, null);
    }

    public void onClickHome(View view) {
        finish();
    }
}
