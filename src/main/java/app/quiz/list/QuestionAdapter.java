/*
 * Lists bookmarked questions. Each row shows a 1-based number, the question and four choices
 * rendered as HTML, and the fourth choice is filled from the item's answer. On each bind, the
 * choice whose text equals the answer is highlighted and made clickable to open related answers,
 * and the more button opens an exam popup menu. The bookmark button asks for confirmation before
 * RemoveBookmarkConfirmListener removes the item through bookmarkManager with this adapter's
 * userId.
 */
package app.quiz.list;

import android.content.Context;
import android.graphics.Color;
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

public class QuestionAdapter extends RecyclerView.Adapter {

    public ArrayList<Bm_List_Result > items ;
    public Context context ;
    public BookmarkManager bookmarkManager = new BookmarkManager() ;
    public int userId ;
    /**
     * items must be non-null. userId is handed on to BookmarkManager when a removal is confirmed.
     */
    public QuestionAdapter(ArrayList<Bm_List_Result> items, Context context , int userId) {
        this.items = items;
        this.context = context;
        this.userId = userId ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // pq_qstns_item must provide all eight views the holder looks up; a missing one leaves a
        // null field and fails at bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pq_qstns_item, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        QuestionViewHolder viewHolder = (QuestionViewHolder) holder;

        Bm_List_Result result = items.get( position ) ;

        // Position 0 shows 1, and position 4 shows 5.
        viewHolder.number.setText(String.valueOf(position + 1));

        // The choice strings are read once and reused for both display and matching; option1 to
        // option3 must be non-null, since equals is called on them below.
        int id = result.getId() ;
        String option1 = result.getOption1() ;
        String option2 = result.getOption2() ;
        String option3 = result.getOption3() ;
        String answer = result.getAnswer();


        // Keyed by the item's id, so the confirmed removal targets this record even if positions
        // change while the dialog is open.
        viewHolder.bookmarkButton.setOnClickListener( new RemoveBookmarkDialogListener( this  , id ));

        viewHolder.bookmarkButton.setImageResource(R.drawable.bookmark_24);
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists from API 24 (N); older
        // versions use the one-argument form, and the same split repeats for each text below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.question.setText(Html.fromHtml(items.get(position).getQuestion() , Html.FROM_HTML_MODE_COMPACT ));
        } else {
            viewHolder.question.setText(Html.fromHtml( items.get(position).getQuestion() ));

        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.option1.setText(Html.fromHtml(option1, Html.FROM_HTML_MODE_COMPACT ));
        } else {
            viewHolder.option1.setText(Html.fromHtml(option1));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.option2.setText(Html.fromHtml(option2, Html.FROM_HTML_MODE_COMPACT ));
        } else {
            viewHolder.option2.setText(Html.fromHtml(option2));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewHolder.option3.setText(Html.fromHtml(option3, Html.FROM_HTML_MODE_COMPACT ));
        } else {
            viewHolder.option3.setText(Html.fromHtml(option3));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The fourth choice displays the answer text itself, not a separate option field.
            viewHolder.option4.setText(Html.fromHtml(answer, Html.FROM_HTML_MODE_COMPACT ));
        } else {
            viewHolder.option4.setText(Html.fromHtml(answer));
        }

        // answer1 is fetched again from the item, and the branches below compare each choice
        // against it.
        String answer1 = items.get(position).getAnswer();

        // A recycled holder may still carry an earlier row's listener on another option: all four
        // are cleared first, so only the highlighted option below opens anything.
        for (TextView option : new TextView[]{viewHolder.option1, viewHolder.option2, viewHolder.option3, viewHolder.option4}) {
            option.setOnClickListener(null);
        }

        // Branches are tried in order and stop at the first match. With option1 "A", option2 "B",
        // option3 "C" and answer "D", only option4 is highlighted and gets Option4ClickListener.
        // If two choices equal the answer, only the earlier one is marked.
        if (option1.equals(answer1 )) {
            // The matching choice gets the highlight colour and the other three get #000000, so
            // when a branch matches, a recycled row drops any earlier highlight.
            viewHolder.option1.setTextColor(Color.parseColor("#1ba89f"));
            viewHolder.option2.setTextColor(Color.parseColor("#000000"));
            viewHolder.option3.setTextColor(Color.parseColor("#000000"));
            viewHolder.option4.setTextColor(Color.parseColor("#000000"));
            viewHolder.option1.setOnClickListener( new Option1ClickListener( this , answer1));
        } else if (option2.equals(answer1)) {
            viewHolder.option2.setTextColor(Color.parseColor("#1ba89f"));
            viewHolder.option1.setTextColor(Color.parseColor("#000000"));
            viewHolder.option3.setTextColor(Color.parseColor("#000000"));
            viewHolder.option4.setTextColor(Color.parseColor("#000000"));
            viewHolder.option2.setOnClickListener( new Option2ClickListener( this , answer1));
        } else if (option3.equals(answer1)) {
            viewHolder.option3.setTextColor(Color.parseColor("#1ba89f"));
            viewHolder.option2.setTextColor(Color.parseColor("#000000"));
            viewHolder.option1.setTextColor(Color.parseColor("#000000"));
            viewHolder.option4.setTextColor(Color.parseColor("#000000"));
            viewHolder.option3.setOnClickListener( new Option3ClickListener( this , answer1));
        } else if (answer.equals(answer1)) {
            viewHolder.option4.setTextColor(Color.parseColor("#1ba89f"));
            viewHolder.option2.setTextColor(Color.parseColor("#000000"));
            viewHolder.option3.setTextColor(Color.parseColor("#000000"));
            viewHolder.option1.setTextColor(Color.parseColor("#000000"));
            viewHolder.option4.setOnClickListener( new Option4ClickListener( this , answer1)  );
        }

        // The whole item is passed, so the popup's id is read from it at click time.
        viewHolder.moreButton.setOnClickListener(new MoreMenuClickListener(this, result, viewHolder.moreButton ) );

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's views once per holder, so binding avoids repeated findViewById lookups.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {


        public TextView question , option1 , option2 , option3 , option4 ;
        public TextView number ;
        public ImageButton moreButton , bookmarkButton ;

        public QuestionViewHolder( View itemView) {
            super(itemView);

            number = itemView.findViewById(R.id.question_no);
            question = itemView.findViewById(R.id.question);
            option1 = itemView.findViewById(R.id.option1);
            option2 = itemView.findViewById(R.id.option2);
            option3 = itemView.findViewById(R.id.option3);
            option4 = itemView.findViewById(R.id.option4);
            moreButton = itemView.findViewById(R.id.more);
            bookmarkButton = itemView.findViewById(R.id.bookmark) ;

        }
    }
}
