/*
 * Opens RelatedAnswers from QuestionAdapter's context with the answer text under the extra key
 * answer. QuestionAdapter attaches it to option4, which displays the answer itself, when no
 * earlier option matched.
 */
package app.quiz.list;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.RelatedAnswers.RelatedAnswers;

public class Option4ClickListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final String answer ;

    public Option4ClickListener(QuestionAdapter adapter, String answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, RelatedAnswers.class);
        intent.putExtra("answer", answer);
        adapter.context.startActivity(intent);

    }
}
