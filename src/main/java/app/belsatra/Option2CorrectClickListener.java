/*
 * Opens the related-answers screen with a question's answer text when option 2 is tapped. The
 * adapter supplies the context used to start it.
 */
package app.belsatra;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.RelatedAnswers.RelatedAnswers;

public class Option2CorrectClickListener implements View.OnClickListener {
    public final QuestionAdapter2 adapter;
    /**
     * Sent as the "answer" extra; fixed when the listener is created at bind time.
     */
    public final String answer;

    public Option2CorrectClickListener(QuestionAdapter2 adapter, String answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        // Opens related answers for the correct option. This listener is set only when option2
        // matches the answer.
        Intent intent = new Intent(adapter.context, RelatedAnswers.class);
        intent.putExtra("answer", answer);
        adapter.context.startActivity(intent);
    }
}
