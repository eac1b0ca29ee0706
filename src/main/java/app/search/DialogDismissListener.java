/*
 * Dismisses the QuestionDialog it was given when the clicked view is tapped; QuestionDialog uses
 * it for its close button.
 */
package app.search;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final QuestionDialog dialog;

    public DialogDismissListener(QuestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
