/*
 * Starts the Videos screen for a tapped category, passing the subject id, the subject name and the
 * adapter's list type as extras. Context and type are read from the adapter at click time, so a
 * later change to adapter.type applies to the next tap.
 */
package app.video;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.Videos.Videos;
import com.alsavia.dayavision.Model.SubjectsResult;

/**
 * Opens the videos of the row's category, of the list's type.
 */
public class CategoryClickListener implements View.OnClickListener {
    public final VideoCategoryAdapter adapter;
    public final SubjectsResult subject;

    public CategoryClickListener(VideoCategoryAdapter adapter, SubjectsResult subject) {
        this.adapter = adapter;
        this.subject = subject;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, Videos.class);
        intent.putExtra("sub_id", subject.getSub_id());
        intent.putExtra("sub_name", subject.getSub_name());
        intent.putExtra("type", adapter.type);
        adapter.context.startActivity(intent);
    }
}
