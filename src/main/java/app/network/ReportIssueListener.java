/*
 * Click handler for an issue-report form. It forwards the popup, the stored issue type and con_id,
 * the popup's userId and the description text to the popup's issueReporter. When the field is
 * empty it only shows a short toast.
 */
package app.network;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alsavia.dayavision.ExamPopup;

public class ReportIssueListener implements View.OnClickListener {
    public final ExamPopup popup;
    public final EditText descriptionInput;
    public final int issueType;
    public final int conId;

    public ReportIssueListener(ExamPopup popup, EditText descriptionInput, int issueType, int conId) {
        this.popup = popup;
        this.descriptionInput = descriptionInput;
        this.issueType = issueType;
        this.conId = conId;
    }

    @Override
    public void onClick(View v) {
        // Only the length is tested, so text made of spaces alone still counts as a description
        // and is sent.
        if (descriptionInput.getText().length() > 0) {
            this.popup.issueReporter.reportIssue(this.popup, this.issueType, this.conId, this.popup.userId, this.descriptionInput.getText().toString());
        } else {
            Toast.makeText(this.popup, "Please provide description of the issue", Toast.LENGTH_SHORT).show();
        }
    }
}
