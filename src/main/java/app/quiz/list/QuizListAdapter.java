/*
 * Binds bookmarked question-and-answer rows from Bm_List_Result items into question_ans_4_item
 * views. Each bind renders question and answer as HTML and always sets bookmark_24, since every
 * row here is already bookmarked. It also attaches fresh listeners: an AnswerMoreMenuClickListener
 * on the more button and a QuizListRemoveDialogListener with the item's id on the bookmark button.
 * Those listeners read context, userId and bookmarkManager back from this adapter, so the fields
 * are shared state.
 */
package app.quiz.list;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.Bm_List_Result;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

/**
 * Lists bookmarked questions with their answers (bookmark type 1). Removal goes through a cast of the
 * context to BookmarkManager.BookmarkListener.
 */
public class QuizListAdapter extends RecyclerView.Adapter {

    /**
     * Read by index in onBindViewHolder and sized in getItemCount; after replacing or changing it
     * the adapter must be notified for the list to redraw.
     */
    public ArrayList<Bm_List_Result> items;
    public Context context;
    public int userId;
    /**
     * One BookmarkManager per adapter, reached by the removal listeners through
     * owner.bookmarkManager.
     */
    public BookmarkManager bookmarkManager = new BookmarkManager();

    /**
     * userId is handed on to BookmarkManager when a removal is confirmed.
     */
    public QuizListAdapter(ArrayList<Bm_List_Result> items, Context context, int userId) {
        this.items = items;
        this.context = context;
        this.userId = userId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.question_ans_4_item, parent, false);
        return new QuizViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is needed because the adapter uses the raw RecyclerView.Adapter type; it holds
        // because onCreateViewHolder only ever creates QuizViewHolder.
        QuizViewHolder viewHolder = (QuizViewHolder) holder;
        Bm_List_Result result = items.get(position);

        viewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        // The fromHtml overload with flags exists from API 24 (N); older releases take the
        // one-argument form below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.question.setText(Html.fromHtml(result.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            viewHolder.answer.setText(Html.fromHtml(result.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            viewHolder.question.setText(Html.fromHtml(result.getQuestion()));
            viewHolder.answer.setText(Html.fromHtml(result.getAnswer()));
        }

        // New listeners are built on every bind, so a recycled row carries the position and id of
        // the item now bound to it, not of its earlier item.
        viewHolder.moreButton.setOnClickListener(new AnswerMoreMenuClickListener(this, viewHolder.moreButton, position));
        viewHolder.bookmarkButton.setOnClickListener(new QuizListRemoveDialogListener(this, result.getId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class QuizViewHolder extends RecyclerView.ViewHolder {
        public TextView question, answer;
        public ImageButton moreButton, bookmarkButton;

        /**
         * Views are looked up once per inflated row and reused on every later bind.
         */
        public QuizViewHolder(@NonNull View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.text1);
            answer = itemView.findViewById(R.id.text2);
            moreButton = itemView.findViewById(R.id.more);
            bookmarkButton = itemView.findViewById(R.id.bookmark);
        }
    }
}
