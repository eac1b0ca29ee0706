/*
 * Shows the ranking for one exam: the exam id comes from the launching intent and the user id from
 * the user_and_institute_id preferences, and RankListPresenter loads the ranks for both.
 * onRankLoaded fills a header with the current user's rank, name and photo, then hands the full
 * ranking to RankListAdapter; onError opens PageNotFound.
 */
package com.alsavia.dayavision.Home.SideMenu.RankList;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.learning.app.home.sidemenu.ranklist.RankListAdapter;
import com.learning.app.home.sidemenu.ranklist.RankListPresenter;
import app.util.ActivityHelper;
import com.squareup.picasso.Picasso;

import com.alsavia.dayavision.Model.RankListResponse;
import com.alsavia.dayavision.Model.Ranklist_Model;
import com.alsavia.dayavision.PageNotFound;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

public class RankList extends AppCompatActivity implements RankListPresenter.RankListView {

    public RankListPresenter rankPresenter;
    public int examId;
    public RankListAdapter rankAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_list);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Defaults to 0 when the intent carries no exam_id; the request below is sent even then.
        examId = getIntent().getIntExtra("exam_id", 0);
        RecyclerView recyclerView = findViewById(R.id.ranklistRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        rankAdapter = new RankListAdapter(new ArrayList<>());
        recyclerView.setAdapter(rankAdapter);

        SharedPreferences sharedPreferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        // A missing user id is sent as 0, with no check before the request.
        int userId = sharedPreferences.getInt("user_id", 0);

        rankPresenter = new RankListPresenter();
        rankPresenter.loadRanks(this, userId, examId);
    }

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onError(String err) {
        ActivityHelper.openScreen(this, this, PageNotFound.class);
    }

    @Override
    public void onRankLoaded(RankListResponse rankList) {
        // The header views are looked up on each call because they are not kept in fields.
        TextView rank = findViewById(R.id.rankTV);
        TextView name = findViewById(R.id.nameTV);
        ImageView imageView = findViewById(R.id.userImage);
        Ranklist_Model userRank = rankList.getRank();
        if (userRank != null) {
            rank.setText(String.valueOf(userRank.getRank()));
            name.setText(userRank.getName());
            // Picasso loads the photo asynchronously from the upload folder's base address with
            // the response's image name appended; the null callback means load success or failure
            // is not reported.
            Picasso.get().load(ActivityHelper.newBuilder("https://portal.example/app/uploads/student_reg/").append(userRank.getImage())
                    .toString()).into(imageView, null);
        } else
            ActivityHelper.openScreen(this, this, PageNotFound.class);

        // The ranking list is set even when the user's own rank is missing and PageNotFound has
        // been opened.
        rankAdapter.setItems(rankList.getRanklistModels());
    }
}
