/*
 * Opens DALMERIX_3 for a tapped subject, passing the subject's id and name and the adapter's class
 * and type.
 */
package app.dalmerix;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.DALMERIX.DALMERIX_3;
import com.alsavia.dayavision.Model.SubjectsResult;

public class SubjectClickListener implements View.OnClickListener {
    public final SubjectAdapter adapter;
    public final SubjectsResult subject;

    public SubjectClickListener(SubjectAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        // DALMERIX_3 reads these four extras.
        Intent intent = new Intent(adapter.context, DALMERIX_3.class);
        intent.putExtra("sub_id", subject.getSub_id());
        intent.putExtra("sub_name", subject.getSub_name());
        intent.putExtra("cls", adapter.cls);
        // cls and type come from the adapter, so every row in one list sends the same values,
        // while sub_id and sub_name differ per row.
        intent.putExtra("type", adapter.type);
        adapter.context.startActivity(intent);
    }
}
