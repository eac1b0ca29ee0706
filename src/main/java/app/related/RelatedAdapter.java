/*
 * Shows each Related_Result as a related_answer_item row, with its question and answer rendered
 * from HTML. The list is handed in whole and read by index on each bind. Rows have no click
 * handling. The list can only be changed through the public results field, which then needs a
 * notify call to redraw.
 */
package app.related;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.Related_Result;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

import app.util.ActivityHelper;

/**
 * Lists the questions whose answer is related to the chosen one, each with its answer.
 */
public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedViewHolder> {
    public ArrayList<Related_Result> results;

    public RelatedAdapter(ArrayList<Related_Result> results) {
        this.results = results;
    }

    @Override
    public RelatedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ActivityHelper.inflate takes the inflater from parent's context; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = ActivityHelper.inflate(parent, R.layout.related_answer_item, parent, false);
        return new RelatedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RelatedViewHolder holder, int position) {
        Related_Result result = results.get(position);
        // Question and answer are HTML markup, as in the question lists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 (N) the flags form of fromHtml is used; the one-argument form serves
            // older releases.
            holder.question.setText(Html.fromHtml(result.getQuestion(), Html.FROM_HTML_MODE_COMPACT));
            holder.answer.setText(Html.fromHtml(result.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.question.setText(Html.fromHtml(result.getQuestion()));
            holder.answer.setText(Html.fromHtml(result.getAnswer()));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return results.size();
    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {
        public TextView question;
        public TextView answer;

        /**
         * Views are looked up once per inflated row and reused across binds.
         */
        public RelatedViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.question);
            answer = itemView.findViewById(R.id.answer);
        }
    }
}
