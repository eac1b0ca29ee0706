/*
 * Binds a page of QnAResult rows into question_ans_4_item views, with the question in text1 and
 * the answer in text2, both rendered from HTML. Taps on the answer go to
 * RelatedAnswersClickListener, the more button to QuestionMenuClickListener, and the bookmark
 * button to BookmarkClickListener with the item, its id and its position. The bookmark icon
 * follows the item's bookmark status. Every listener reads context, userId or bookmarkHelper back
 * from this adapter.
 */
package app.ui.questions;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.QnAResult;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

import app.bookmark.BookmarkHelper;
import app.util.ActivityHelper;

/**
 * Binds question and answer rows. Each bind rebuilds the row's listeners.
 */
public class QnaAdapter extends RecyclerView.Adapter<QnaAdapter.QnaViewHolder> {

    public ArrayList<QnAResult> results;
    public Context context;
    /**
     * The user id from QuestionAnswer_4: BookmarkClickListener sends it as the user.
     */
    public int userId;
    /**
     * One BookmarkHelper per adapter, shared by every row's bookmark listener through this field.
     */
    public BookmarkHelper bookmarkHelper = new BookmarkHelper();

    public QnaAdapter(ArrayList<QnAResult> results, Context context, int userId) {
        this.results = results;
        this.context = context;
        this.userId = userId;
    }

    @NonNull
    @Override
    public QnaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with parent's context and not attached, because RecyclerView attaches each
        // holder's view itself.
        View view = ActivityHelper.inflate(parent, R.layout.question_ans_4_item, parent, false);
        return new QnaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QnaViewHolder holder, int position) {
        QnAResult result = results.get(position);

        // API 24 (N) and up use the flags overload of fromHtml; older releases use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.text1.setText(Html.fromHtml(result.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            holder.text2.setText(Html.fromHtml(result.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.text1.setText(Html.fromHtml(result.getQuestion()));
            holder.text2.setText(Html.fromHtml(result.getAnswer()));
        }

        // The listener gets the raw answer string from the model, markup included, not the
        // rendered text.
        holder.text2.setOnClickListener(new RelatedAnswersClickListener(this, result.getAnswer()));
        // position is captured at bind time; a row rebinds with a new listener whenever it shows
        // another item.
        holder.more.setOnClickListener(new QuestionMenuClickListener(this, position, holder.more));
        // The question id goes to the listener as the bookmark's con_id.
        holder.bookmark.setOnClickListener(new BookmarkClickListener(this, result.getId(), result, position));

        // Status 1 shows bookmark_24, and any other value, 0 included, shows bookmark_first_24. It
        // is set on every bind, so a recycled row never keeps the previous item's icon.
        if (result.getBookmark_status() == 1) {
            holder.bookmark.setImageResource(R.drawable.bookmark_24);
        } else {
            holder.bookmark.setImageResource(R.drawable.bookmark_first_24);
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class QnaViewHolder extends RecyclerView.ViewHolder {

        public TextView text1, text2;
        public ImageButton more, bookmark;

        public QnaViewHolder(@NonNull View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            more = itemView.findViewById(R.id.more);
            bookmark = itemView.findViewById(R.id.bookmark);
        }
    }
}
