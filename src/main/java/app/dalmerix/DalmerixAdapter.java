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
    public ArrayList<DALMERIXResult> results;
    public BookmarkHelper helper = new BookmarkHelper();
    public BookmarkHelper.ItemClickListener listener;
    public int type;

    public DalmerixAdapter(ArrayList<DALMERIXResult> results, Context context, BookmarkHelper.ItemClickListener listener, int type) {
        this.results = results;
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @NonNull
    @Override
    public DalmerixViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = ActivityHelper.inflate(parent,R.layout.dalmerix_4_item,parent,false);
        return new DalmerixViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DalmerixViewHolder holder, int position) {
        DalmerixViewHolder holder1 = holder;
        DALMERIXResult dalmerixResult = results.get(position);

        // These plain-text values are always replaced by the HTML-parsed text set just below.
        holder1.text1.setText(results.get(position).getQuestion());
        holder1.text2.setText(results.get(position).getAnswer());


        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24 (N). Older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder1.text1.setText(Html.fromHtml(dalmerixResult.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            holder1.text2.setText(Html.fromHtml(dalmerixResult.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder1.text1.setText(Html.fromHtml(dalmerixResult.getQuestion()));
            holder1.text2.setText(Html.fromHtml(dalmerixResult.getAnswer()));
        }


        int Answer_ID = results.get(position).getId();
        String Answer = results.get(position).getAnswer();

        holder1.text2.setOnClickListener(
                new AnswerClickListener(this,Answer)
                        );

        // The position passed here is the adapter position at the time of this bind.
        holder1.more.setOnClickListener(
                new MoreClickListener(this,holder1.more,position)
                        );

        // The listener gets both the answer id and the result object, so it can change this item's
        // bookmark state.
        holder.bookmark.setOnClickListener(
                new BookmarkClickListener(this,Answer_ID,dalmerixResult,position)
                        );

        // Both branches set an icon because holders are reused. Status 1 shows bookmark_24, and
        // any other value shows bookmark_first_24.
        if (dalmerixResult.getBookmark_status() == 1) {
            holder1.bookmark.setImageResource(R.drawable.bookmark_24);
        } else {
            holder1.bookmark.setImageResource(R.drawable.bookmark_first_24);
        }

        // replaces the click listener set on text2 above
        holder1.text2.setOnClickListener(
                new AnswerTextClickListener(this,Answer)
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
