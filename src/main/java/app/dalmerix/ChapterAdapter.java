/*
 * Reuses SubjectAdapter's layout, image loading and binding for chapters and replaces only the tap
 * action. onBindViewHolder asks clickListener for each row's handler, so this override alone sends
 * chapter taps to ChapterClickListener.
 */
package app.dalmerix;

import android.content.Context;
import android.view.View;

import com.alsavia.dayavision.Model.SubjectsResult;

import java.util.ArrayList;

/**
 * Lists the chapters of one subject, shown like the subjects. A tap opens the chapter's notes in
 * DALMERIX_4.
 */
public class ChapterAdapter extends SubjectAdapter {

    public ChapterAdapter(ArrayList<SubjectsResult> results, Context context, int cls, int type) {
        super(results, context, cls, type);
    }

    @Override
    public View.OnClickListener clickListener(SubjectsResult chapter) {
        return new ChapterClickListener(this, chapter);
    }
}
