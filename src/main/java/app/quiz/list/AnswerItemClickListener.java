/*
 * Row-click handler for AnswerAdapter that keeps the adapter and the bound item, but its onClick
 * does nothing, so a tapped row triggers no action.
 */
package app.quiz.list;

import android.view.View;

import com.alsavia.dayavision.Model.Bm_List_Result;

public class AnswerItemClickListener implements View.OnClickListener {
    public final AnswerAdapter owner ;
    public final Bm_List_Result result ;

    public AnswerItemClickListener(AnswerAdapter owner, Bm_List_Result result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        // A row click has no effect.
    }
}
