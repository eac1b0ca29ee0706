/*
 * Binds Home's news items for a RecyclerView. Each row shows the title and an image loaded by
 * Picasso from newsPath plus the item's image name. A tap starts NewsDetail with that item's
 * title, description, image name, author and id.
 */
package app.news;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.alsavia.dayavision.Home.News.NewsDetail;
import com.alsavia.dayavision.Model.HomeNews;
import com.alsavia.dayavision.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Home's news row. Each item shows the title and image; a tap opens NewsDetail with the same
 * extras that a news notification passes through Home.
 */
public class NewsAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list itself, so changes appear after a notify call.
     */
    public ArrayList<HomeNews> items;
    public Context context;
    /**
     * Joined directly to each image name with no separator added, so it must already end where the
     * name begins.
     */
    public String newsPath;

    public NewsAdapter(ArrayList<HomeNews> items, Context context, String newsPath) {
        this.items = items;
        this.context = context;
        this.newsPath = newsPath;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.news_item, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes NewsViewHolder.
        NewsViewHolder viewHolder = (NewsViewHolder) holder;
        HomeNews news = items.get(position);
        viewHolder.title.setText(news.getTitle());
        // A null callback means nothing is told when the image loads or fails.
        Picasso.get().load(newsPath + news.getImage()).into(viewHolder.image, null);
        // The lambda captures this bind's item, and the listener is set again on every bind, so a
        // recycled row opens the news it now shows.
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, NewsDetail.class);
            intent.putExtra("title", news.getTitle());
            intent.putExtra("description", news.getDescription());
            // Only the image name is sent, not the full path built with newsPath.
            intent.putExtra("image", news.getImage());
            intent.putExtra("author", news.getAuthor());
            intent.putExtra("id", news.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the title and image views once per created row.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public NewsViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.newsTitle);
            image = itemView.findViewById(R.id.newsImage);
        }
    }
}
