/*
 * Lists search results as read-only question rows. Each bind fills the heading and description and
 * hides the more and bookmark buttons of the row layout. No click listener is set, so tapping a
 * row does nothing here. QuestionFragment appends each fetched page to results and notifies the
 * adapter, so the list passed in must be mutable.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityHelper;

import com.alsavia.dayavision.Model.Search_Result;
import com.alsavia.dayavision.R;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    /**
     * Held by reference and grown by QuestionFragment.onSuccess.
     */
    public List<Search_Result> results;

    public QuestionAdapter(List<Search_Result> results, Context context) {
        this.results = results;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.question_ans_4_item, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        Search_Result data = this.results.get(position);
        holder.text1.setText(data.getHeading());
        holder.text2.setText(data.getDescription());
        // Hidden on every bind, so the buttons also stay hidden on recycled rows.
        holder.more.setVisibility(View.GONE);
        holder.bookmark.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        public TextView text1, text2;
        public ImageButton more, bookmark;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            more = itemView.findViewById(R.id.more);
            bookmark = itemView.findViewById(R.id.bookmark);
        }
    }
}
