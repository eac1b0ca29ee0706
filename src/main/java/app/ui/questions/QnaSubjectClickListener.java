package app.ui.questions;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.dayavision.Home.QuestionAnswer.QuestionAnswer_3;
import com.alsavia.dayavision.Home.QuestionAnswer.QuestionAnswer_4;
import com.alsavia.dayavision.Model.SubjectsResult;

/**
 * Routes a tapped subject to one of two screens. It first copies the subject's id, sub flag and
 * name into the adapter's fields, then builds the intent from those fields. A sub value of 1 opens
 * QuestionAnswer_3 with sub_id, sub_name, level and type. Any other value opens QuestionAnswer_4
 * with the same extras except type.
 */
public class QnaSubjectClickListener implements View.OnClickListener {
    public final QnaSubjectAdapter adapter;
    public final SubjectsResult subject;

    public QnaSubjectClickListener(QnaSubjectAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        adapter.subId = subject.getSub_id();
        adapter.subType = subject.getSub();
        adapter.subName = subject.getSub_name();

        Log.e("Q&A_2 adapter", "onClick: sub_id: " + adapter.subId  +"   level: " + adapter.level + "    sub: " + adapter.subType+"   subname: "+ adapter.subName + "   type: " + adapter.type);
        Intent intent;
        // Example: getSub() == 1 goes to QuestionAnswer_3 and carries the adapter's type. getSub()
        // == 0 or 2 goes to QuestionAnswer_4, which gets no "type" extra.
        if (adapter.subType == 1) {

            intent = new Intent(adapter.context, QuestionAnswer_3.class);
            intent.putExtra("sub_id", adapter.subId);
            intent.putExtra("sub_name", adapter.subName);
            intent.putExtra("level", adapter.level);
            intent.putExtra("type", adapter.type);
        } else {

            intent = new Intent(adapter.context, QuestionAnswer_4.class);
            intent.putExtra("sub_id", adapter.subId);
            intent.putExtra("sub_name", adapter.subName);
            intent.putExtra("level", adapter.level);

        }

        adapter.context.startActivity(intent);
    }
}
