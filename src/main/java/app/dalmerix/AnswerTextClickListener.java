/*
 * Opens RelatedAnswers with a question's answer text when that text is tapped, starting it from
 * the DalmerixAdapter's context.
 */
package app.dalmerix;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.RelatedAnswers.RelatedAnswers;

public class AnswerTextClickListener implements View.OnClickListener {
    public final DalmerixAdapter adapter;
    /**
     * Sent as the "answer" extra; fixed when the listener is created.
     */
    public final String answer;

    public AnswerTextClickListener(DalmerixAdapter adapter, String answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, RelatedAnswers.class);
        intent.putExtra("answer", answer);
        adapter.context.startActivity(intent);
    }
}
