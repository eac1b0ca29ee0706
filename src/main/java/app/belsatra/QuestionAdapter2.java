/*
 * Binds each past question with its number, HTML-rendered text and four options, shows the option
 * whose text equals the answer in a highlight colour, and wires the row's buttons. Bookmark taps
 * go to a QuestionBookmarkClickListener given this adapter, the question id, the result and the
 * position. The matching option and the more button get listeners built from this adapter plus the
 * answer or the result. The adapter owns one BookmarkHelper, and the context and userId, which
 * those listeners can reach through it.
 */
package app.belsatra;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.Pq_Questions_Result;
import com.alsavia.dayavision.R;

import java.util.ArrayList;

import app.bookmark.BookmarkHelper;
import app.util.ActivityHelper;

/**
 * Adapter listing previous questions with their four options, highlighting the option that
 * matches the answer.
 */
public class QuestionAdapter2 extends RecyclerView.Adapter<QuestionAdapter2.QuestionViewHolder> {
    /**
     * Rows map one-to-one to this list.
     */
    public ArrayList<Pq_Questions_Result> questions;
    /**
     * Created once, in the constructor, rather than once per row.
     */
    public BookmarkHelper bookmarker;
    public Context context;
    public int userId;

    public QuestionAdapter2(ArrayList<Pq_Questions_Result> questions, Context context, int userId) {
        this.bookmarker = new BookmarkHelper();
        this.questions = questions;
        this.context = context;
        this.userId = userId;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ActivityHelper.inflate(parent, R.layout.pq_qstns_item, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Pq_Questions_Result result = questions.get(position);
        // The number comes from the position, not from the question data, so position 0 shows "1".
        holder.questionNumber.setText(String.valueOf(position+ 1));
        final int id = result.getId();

        // All four option strings must be non-null, because they are parsed by fromHtml and
        // compared with equals(answer) below.
        String option1 = result.getPqOptions().getOption1();
        String option2 = result.getPqOptions().getOption2();
        String option3 = result.getPqOptions().getOption3();
        String option4 = result.getPqOptions().getOption4();

        // The listener is attached before the icon is chosen. A bookmark_status of 1 selects
        // bookmark_24, and every other value selects bookmark_first_24.
        holder.bookmarkButton.setOnClickListener(new QuestionBookmarkClickListener(this, id, result, position));
        if (result.getBookmark_status()==1) {

            Log.e("TAG", "onClick: book_1" );
            holder.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        } else {

            Log.e("TAG", "onClick: book_0" );
            holder.bookmarkButton.setImageResource(R.drawable.bookmark_first_24);
        }



        // From API 24 (N) fromHtml takes a flags argument, compact mode here; older versions use
        // the one-argument form. The same split repeats for each option below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.questionText.setText(Html.fromHtml(questions.get(position).getQuestion(), Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder.questionText.setText(Html.fromHtml(questions.get(position).getQuestion()));
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.option1.setText(Html.fromHtml(option1, Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder.option1.setText(Html.fromHtml(option1));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.option2.setText(Html.fromHtml(option2, Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder.option2.setText(Html.fromHtml(option2));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.option3.setText(Html.fromHtml(option3, Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder.option3.setText(Html.fromHtml(option3));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.option4.setText(Html.fromHtml(option4, Html.FROM_HTML_MODE_COMPACT));
        }else {
            holder.option4.setText(Html.fromHtml(option4));
        }

        // Matching uses exact string equality on the raw option text before HTML rendering, so any
        // difference in whitespace or markup between answer and option leaves all four options
        // black.
        final String answer =result.getAnswer();

        // Highlight the option that matches the answer, the others stay black. All four are
        // cleared first, so a recycled row keeps no earlier question's highlight or listener.
        for (TextView option : new TextView[]{holder.option1, holder.option2, holder.option3, holder.option4}) {
            option.setTextColor(Color.BLACK);
            option.setOnClickListener(null);
        }

        // Only the first matching option is coloured and made clickable; if none match, no option
        // gets a listener. Example: options "A", "B", "C", "D" with answer "C" fail the first two
        // tests, so option3 is coloured and gets Option3CorrectClickListener.
        if (option1.equals(answer)) {
            holder.option1.setTextColor(Color.parseColor("#1ba89f"));
            holder.option2.setTextColor(Color.BLACK);
            holder.option3.setTextColor(Color.BLACK);
            holder.option4.setTextColor(Color.BLACK);
            holder.option1.setOnClickListener(new Option1CorrectClickListener(this, answer));
        } else if (option2.equals(answer)) {
            holder.option2.setTextColor(Color.parseColor("#1ba89f"));
            holder.option1.setTextColor(Color.BLACK);
            holder.option3.setTextColor(Color.BLACK);
            holder.option4.setTextColor(Color.BLACK);
            holder.option2.setOnClickListener(new Option2CorrectClickListener(this, answer));
        } else if (option3.equals(answer)) {
            holder.option3.setTextColor(Color.parseColor("#1ba89f"));
            holder.option2.setTextColor(Color.BLACK);
            holder.option1.setTextColor(Color.BLACK);
            holder.option4.setTextColor(Color.BLACK);
            holder.option3.setOnClickListener(new Option3CorrectClickListener(this, answer));
        } else if (option4.equals(answer)) {
            holder.option4.setTextColor(Color.parseColor("#1ba89f"));
            holder.option2.setTextColor(Color.BLACK);
            holder.option3.setTextColor(Color.BLACK);
            holder.option1.setTextColor(Color.BLACK);
            holder.option4.setOnClickListener(new Option4CorrectClickListener(this, answer));
        }


        // The button itself is handed to the listener along with the result.
        holder.moreButton.setOnClickListener(new QuestionMoreClickListener(this, result, holder.moreButton));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Looks up every child view once, when the row is created, so binding does no findViewById
     * calls.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        public ImageButton moreButton;
        public ImageButton bookmarkButton;


        public TextView questionNumber;
        public TextView questionText;
        public TextView option1;
        public TextView option2;
        public TextView option3;
        public TextView option4;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            questionNumber = itemView.findViewById(R.id.question_no);
            questionText = itemView.findViewById(R.id.question);
            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
            moreButton = itemView.findViewById(R.id.more);
            bookmarkButton = itemView.findViewById(R.id.bookmark);

        }
    }
}
