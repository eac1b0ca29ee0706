/*
 * Binds a list of questions into rows that show a running number, the question and four options
 * rendered from HTML, a bookmark toggle and a more menu. The option whose text equals the answer
 * gets a highlight colour and becomes clickable, opening related answers through the matching
 * Option listener. Every bind creates fresh per-row listeners, which read bookmarker, questions,
 * context and userId back from this adapter. BookmarkClickListener changes the questions list and
 * calls notifyItemChanged, which runs this bind again to swap the bookmark icon.
 */
package app.belsatra;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.BookmarkHelper;
import app.util.ActivityHelper;

import com.alsavia.dayavision.Model.Pq_Questions_Result;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

public class QuestionAdapter extends RecyclerView.Adapter {
    /**
     * One bookmark helper for the whole adapter, shared by every row's BookmarkClickListener.
     */
    public BookmarkHelper bookmarker = new BookmarkHelper();

    public ArrayList<Pq_Questions_Result> questions;
    public Context context;
    /**
     * Passed to the bookmark helper on each toggle.
     */
    public int userId;

    public QuestionAdapter(ArrayList<Pq_Questions_Result> questions, Context context, int userId) {
        this.questions = questions;
        this.context = context;
        this.userId = userId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.pq_qstns_item, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;
        Pq_Questions_Result question = questions.get(position);

        // Rows are numbered from 1 by adapter position, not by question id, so after more pages
        // are appended the numbers continue: position 20 shows 21.
        viewHolder.questionNo.setText(String.valueOf(position + 1));

        int questionId = question.getId();
        // Each option must be non-null, because equals is called on each of them below to find the
        // answer.
        String option1 = question.getPqOptions().getOption1();
        String option2 = question.getPqOptions().getOption2();
        String option3 = question.getPqOptions().getOption3();
        String option4 = question.getPqOptions().getOption4();

        // Set again on every bind, so the listener holds this holder's current position and
        // question object.
        viewHolder.bookmarkButton.setOnClickListener(new BookmarkClickListener(this, questionId, question, position));

        // A status of 1 shows the filled bookmark icon and any other value shows the outline icon;
        // BookmarkClickListener flips the value and rebinds the row.
        if (question.getBookmark_status() == 1) {
            Log.e("TAG", "onClick: book_1");
            viewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        } else {
            Log.e("TAG", "onClick: book_0");
            viewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_first_24);
        }

        // FROM_HTML_MODE_COMPACT exists only from API 24 (N); older devices fall back to the
        // one-argument fromHtml, and the same choice repeats for each option below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            viewHolder.question.setText(Html.fromHtml(questions.get(position).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        else
            viewHolder.question.setText(Html.fromHtml(questions.get(position).getQuestion()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            viewHolder.option1View.setText(Html.fromHtml(option1, Html.FROM_HTML_MODE_COMPACT));
        else
            viewHolder.option1View.setText(Html.fromHtml(option1));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            viewHolder.option2View.setText(Html.fromHtml(option2, Html.FROM_HTML_MODE_COMPACT));
        else
            viewHolder.option2View.setText(Html.fromHtml(option2));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            viewHolder.option3View.setText(Html.fromHtml(option3, Html.FROM_HTML_MODE_COMPACT));
        else
            viewHolder.option3View.setText(Html.fromHtml(option3));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            viewHolder.option4View.setText(Html.fromHtml(option4, Html.FROM_HTML_MODE_COMPACT));
        else
            viewHolder.option4View.setText(Html.fromHtml(option4));

        // The answer is compared with the raw option strings before HTML rendering, so it must
        // match an option's markup exactly; for example "<p>Paris</p>" does not equal "Paris".
        final String answer = question.getAnswer();

        // A recycled row may still carry another question's highlight and listener: all four are
        // cleared first, so only this question's correct option is coloured and opens anything.
        for (TextView option : new TextView[]{viewHolder.option1View, viewHolder.option2View, viewHolder.option3View, viewHolder.option4View}) {
            option.setTextColor(Color.BLACK);
            option.setOnClickListener(null);
        }

        // Highlight the correct option and make it open the related answers
        if (option1.equals(answer)) {
            viewHolder.option1View.setTextColor(Color.parseColor("#1ba89f"));
            viewHolder.option2View.setTextColor(Color.BLACK);
            viewHolder.option3View.setTextColor(Color.BLACK);
            viewHolder.option4View.setTextColor(Color.BLACK);
            viewHolder.option1View.setOnClickListener(new Option1ClickListener(this, answer));
        } else if (option2.equals(answer)) {
            viewHolder.option2View.setTextColor(Color.parseColor("#1ba89f"));
            viewHolder.option1View.setTextColor(Color.BLACK);
            viewHolder.option3View.setTextColor(Color.BLACK);
            viewHolder.option4View.setTextColor(Color.BLACK);
            viewHolder.option2View.setOnClickListener(new Option2ClickListener(this, answer));
        } else if (option3.equals(answer)) {
            viewHolder.option3View.setTextColor(Color.parseColor("#1ba89f"));
            viewHolder.option2View.setTextColor(Color.BLACK);
            viewHolder.option1View.setTextColor(Color.BLACK);
            viewHolder.option4View.setTextColor(Color.BLACK);
            viewHolder.option3View.setOnClickListener(new Option3ClickListener(this, answer));
        } else if (option4.equals(answer)) {
            // If no option equals the answer, no branch runs, and all four stay black and inert.
            viewHolder.option4View.setTextColor(Color.parseColor("#1ba89f"));
            viewHolder.option2View.setTextColor(Color.BLACK);
            viewHolder.option3View.setTextColor(Color.BLACK);
            viewHolder.option1View.setTextColor(Color.BLACK);
            viewHolder.option4View.setOnClickListener(new Option4ClickListener(this, answer));
        }

        // The more button itself is passed in so the popup can be anchored on it.
        viewHolder.moreButton.setOnClickListener(new MoreButtonClickListener(this, question, viewHolder.moreButton));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Looks up the row's eight views once per inflated row from the ids in pq_qstns_item.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionNo;
        public TextView question;
        public TextView option1View;
        public TextView option2View;
        public TextView option3View;
        public TextView option4View;
        public ImageButton moreButton;
        public ImageButton bookmarkButton;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            questionNo = itemView.findViewById(R.id.question_no);
            question = itemView.findViewById(R.id.question);
            option1View = itemView.findViewById(R.id.option1);
            option2View = itemView.findViewById(R.id.option2);
            option3View = itemView.findViewById(R.id.option3);
            option4View = itemView.findViewById(R.id.option4);
            moreButton = itemView.findViewById(R.id.more);
            bookmarkButton = itemView.findViewById(R.id.bookmark);
        }
    }
}
