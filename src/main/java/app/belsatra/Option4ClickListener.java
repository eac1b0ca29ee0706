/*
 * Opens RelatedAnswers when the highlighted fourth option is tapped; QuestionAdapter attaches this
 * only when option 4's text equals the answer.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.RelatedAnswers.RelatedAnswers;

public class Option4ClickListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final String answer;

    public Option4ClickListener(QuestionAdapter adapter, String answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        // The answer captured at bind time goes in the answer extra, so the screen receives this
        // row's correct answer.
        Intent i = new Intent(adapter.context, RelatedAnswers.class);
        i.putExtra("answer", answer);
        adapter.context.startActivity(i);
    }
}
