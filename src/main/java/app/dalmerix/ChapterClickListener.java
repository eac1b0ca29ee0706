/*
 * Opens DALMERIX_4 for a tapped chapter, passing the chapter's sub_id and the adapter's cls.
 */
package app.dalmerix;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.DALMERIX.DALMERIX_4;
import com.alsavia.dayavision.Model.SubjectsResult;

public class ChapterClickListener implements View.OnClickListener {
    /**
     * The adapter supplies both the context that starts the activity and the cls value sent with
     * every chapter.
     */
    public final ChapterAdapter adapter;
    public final SubjectsResult chapter;

    public ChapterClickListener(ChapterAdapter adapter, SubjectsResult chapter) {
        this.adapter = adapter;
        this.chapter = chapter;
    }

    @Override
    public void onClick(View v) {
        // No "status" extra: only DALMERIX_3's heading sends status 1.
        Intent intent = new Intent(adapter.context, DALMERIX_4.class);
        // The tapped chapter's own sub_id is sent here, not the parent subject's.
        intent.putExtra("sub_id", chapter.getSub_id());
        intent.putExtra("cls", adapter.cls);
        adapter.context.startActivity(intent);
    }
}
