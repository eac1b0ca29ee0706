/*
 * Shows a list of DALMERIX results as rows, each with an HTML-rendered question and answer, a more
 * button and a bookmark button. The caller owns the results list and passes it in with a context,
 * a BookmarkHelper.ItemClickListener and a user id. onBindViewHolder reads the item at the row's
 * position and gives each button and the answer text a new listener object that holds this
 * adapter, so those listeners reach the shared fields through it. The bookmark icon is chosen from
 * the item's bookmark status at each bind.
 */
package app.dalmerix;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.BookmarkHelper;
import app.util.ActivityHelper;

import com.alsavia.dayavision.Model.DALMERIXResult;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

/**
 * Binds DALMERIX question and answer rows. Each bind rebuilds every click listener, so a recycled row
 * never keeps listeners from an earlier item.
 */
public class DalmerixAdapter extends RecyclerView.Adapter<DalmerixAdapter.DalmerixViewHolder> {

    public Context context;
    /**
     * Each bind reads this list and getItemCount counts it, so changes to it show only after the
     * adapter is notified.
     */
    public ArrayList<DALMERIXResult> results;
    public BookmarkHelper helper = new BookmarkHelper();
    public BookmarkHelper.ItemClickListener listener;
    public int userId;

    public DalmerixAdapter(ArrayList<DALMERIXResult> results, Context context, BookmarkHelper.ItemClickListener listener, int userId) {
        this.results = results;
        this.context = context;
        this.listener = listener;
        this.userId = userId;
    }

    @NonNull
    @Override
    public DalmerixViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = ActivityHelper.inflate(parent,R.layout.dalmerix_4_item,parent,false);
        return new DalmerixViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DalmerixViewHolder holder, int position) {
        DALMERIXResult dalmerixResult = results.get(position);



        // Html.fromHtml with a mode flag exists from API 24 (N). Older devices use the
        // one-argument form, so both branches render the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.text1.setText(Html.fromHtml(dalmerixResult.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            holder.text2.setText(Html.fromHtml(dalmerixResult.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder.text1.setText(Html.fromHtml(dalmerixResult.getQuestion()));
            holder.text2.setText(Html.fromHtml(dalmerixResult.getAnswer()));
        }


        // Read at bind time, so the listeners below act on this item's id and answer until the row
        // is rebound for another item.
        int answerId = dalmerixResult.getId();
        String answer = dalmerixResult.getAnswer();

        // The position passed is the row's position at bind time.
        holder.more.setOnClickListener(
                new MoreClickListener(this,holder.more,position)
                        );

        holder.bookmark.setOnClickListener(
                new BookmarkClickListener(this,answerId,dalmerixResult,position)
                        );

        // A status of 1 shows the filled icon and any other value shows the first one. Both
        // branches set an image, so a recycled row never keeps the previous item's icon.
        if (dalmerixResult.getBookmark_status() == 1) {
            holder.bookmark.setImageResource(R.drawable.bookmark_24);
        } else {
            holder.bookmark.setImageResource(R.drawable.bookmark_first_24);
        }

        holder.text2.setOnClickListener(
                new AnswerTextClickListener(this,answer)
                        );
    }


    @Override
    public int getItemCount() {
        return results.size();
    }

    public class DalmerixViewHolder extends RecyclerView.ViewHolder {

        public TextView text1,text2;

        public ImageButton more, bookmark;


        public DalmerixViewHolder(@NonNull View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            more = itemView.findViewById(R.id.more);
            bookmark = itemView.findViewById(R.id.bookmark);
        }
    }
}
