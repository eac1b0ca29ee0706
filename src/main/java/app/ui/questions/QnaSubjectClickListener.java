package app.ui.questions;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.dayavision.Home.QuestionAnswer.QuestionAnswer_3;
import com.alsavia.dayavision.Home.QuestionAnswer.QuestionAnswer_4;
import com.alsavia.dayavision.Model.SubjectsResult;

public class QnaSubjectClickListener implements View.OnClickListener {
    public final QnaSubjectAdapter adapter;
    public final SubjectsResult subject;

    public QnaSubjectClickListener(QnaSubjectAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // Copied onto the shared adapter first, so the log and the intent use this subject. The
        // last click overwrites them.
        adapter.subId = subject.getSub_id();
        adapter.subType = subject.getSub();
        adapter.subName = subject.getSub_name();

        Log.e("Q&A_2 adapter", "onClick: sub_id: " + adapter.subId  +"   level: " + adapter.level + "    sub: " + adapter.subType+"   subname: "+ adapter.subName + "   type: " + adapter.type);
        Intent l;
        // Only sub value 1 opens QuestionAnswer_3 and adds "type". Any other value opens
        // QuestionAnswer_4 without "type", so that screen must cope with the extra being absent.
        if (adapter.subType == 1) {

            l = new Intent(adapter.context, QuestionAnswer_3.class);
            // sub_id is put as an int here.
            l.putExtra("sub_id", adapter.subId);
            l.putExtra("sub_name", adapter.subName);
            l.putExtra("level", adapter.level);
            l.putExtra("type", adapter.type);
        } else {

            l = new Intent(adapter.context, QuestionAnswer_4.class);
            l.putExtra("sub_id", adapter.subId);
            l.putExtra("sub_name", adapter.subName);
            l.putExtra("level", adapter.level);

        }

        adapter.context.startActivity(l);
    }
}
