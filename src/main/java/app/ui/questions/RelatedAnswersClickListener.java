package app.ui.questions;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.RelatedAnswers.RelatedAnswers;

/**
 * Opens RelatedAnswers from the adapter's context and passes the answer string given at
 * construction under "answer".
 */
public class RelatedAnswersClickListener implements View.OnClickListener {
    public final QnaAdapter adapter;
    public final String answer;

    public RelatedAnswersClickListener(QnaAdapter adapter, String answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, RelatedAnswers.class);
        i.putExtra("answer", answer);
        adapter.context.startActivity(i);
    }
}
