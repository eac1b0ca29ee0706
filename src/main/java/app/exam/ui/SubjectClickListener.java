/*
 * Opens PracticeSummerySub_Subwise for one subject row of the summary list, passing the adapter's
 * examId, the row's sub_id as parent_id and the subject name as extras.
 */
package app.exam.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.dayavision.Home.Practice.PracticeSummerySub_Subwise;

public class SubjectClickListener implements View.OnClickListener {

    public final int parentId;

    public final String subject;

    public final PracticeSummaryAdapter adapter;

    public SubjectClickListener(PracticeSummaryAdapter adapter, int id, String sub) {
        this.adapter = adapter;

        this.parentId = id;

        this.subject = sub;

    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, PracticeSummerySub_Subwise.class);
        // examId is read from the adapter at click time, not copied at construction, so a later
        // change to that field is seen.
        intent.putExtra("exam_id",adapter.examId);
        intent.putExtra("parent_id",parentId);
        intent.putExtra("subject",subject);
        Log.e("TAG", "3_adapter: pid: " + parentId + "  eid: " + adapter.examId + "  sub: " + subject);
        adapter.context.startActivity(intent); // In adapter passing Context
    }
}
