package app.belsatra;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alsavia.dayavision.Home.BelsaTra.Pq_Sub_2;
import com.alsavia.dayavision.Model.SubjectsResult;

/**
 * Opens Pq_Sub_2 for the tapped subject, and first stores that subject's id on the adapter's
 * subId.
 */
public class PreviousSubjectClickListener implements View.OnClickListener {
    public final PreviousSubjectAdapter adapter;
    public final SubjectsResult subject;

    public PreviousSubjectClickListener(PreviousSubjectAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // The id is turned into a String, so the receiving screen must read "sub_id" as a string
        // extra, not as an int.
        adapter.subId = String.valueOf(subject.getSub_id());
        Log.e("TAG", "onClick: sub_id: "+ adapter. subId);
        Intent intent = new Intent(adapter.context, Pq_Sub_2.class);
        intent.putExtra("sub_id", adapter.subId);
        // The adapter's userId travels under the extra key "id".
        intent.putExtra("id", adapter.userId);
        adapter.context.startActivity(intent);
    }
}
