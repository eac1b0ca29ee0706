/*
 * Opens PracticeMode from QuestionAnswer_4 with the activity's subId and level and a fixed type of
 * 5. The values are read at click time, so changes made after the listener is attached are picked
 * up.
 */
package app.ui.questions;

import android.content.Intent;
import android.view.View;

import com.alsavia.dayavision.Home.PracticeMode.PracticeMode;
import com.alsavia.dayavision.Home.QuestionAnswer.QuestionAnswer_4;

public class PracticeModeClickListener implements View.OnClickListener {

    public final QuestionAnswer_4 activity;

    public PracticeModeClickListener(QuestionAnswer_4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PracticeMode.class);
        intent.putExtra("sub_id", activity.subId);
        intent.putExtra("level", activity.level);
        intent.putExtra("type", 5);
        activity.startActivity(intent);
    }
}
