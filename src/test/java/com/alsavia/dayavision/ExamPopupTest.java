/*
 * Checks ExamPopup's issue report against the stub server that StubTestBase provides. Each test
 * starts the popup with con_id 103 and type 2, types a description and presses send. One test then
 * expects the stored report, a confirming toast and the popup closing. The other expects a warning
 * toast, no new request, and the popup still open.
 */
package com.alsavia.dayavision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ExamPopupTest extends StubTestBase {

    private ExamPopup popup(String description) {
        Intent intent = new Intent().putExtra("con_id", 103).putExtra("type", 2);
        ExamPopup popup = Robolectric.buildActivity(ExamPopup.class, intent).setup().get();
        ((EditText) popup.findViewById(R.id.description)).setText(description);
        popup.findViewById(R.id.send).performClick();
        return popup;
    }

    private static long reportsSent() {
        // Counts the report requests the stub has received so far, so a test can compare the count
        // before and after sending.
        return stub.requests.stream().filter(f -> f.path.equals("Question/question_issue_report")).count();
    }

    @Test
    public void descriptionSendsTheReportForTheSignedInUser() {
        ExamPopup popup = popup("Option 3 is misspelt");
        waitFor(popup::isFinishing);
        JsonObject report = stub.records("reports").get(0);
        assertEquals(USER_ID, report.get("user_id").getAsInt());
        assertEquals(2, report.get("type").getAsInt());
        assertEquals(103, report.get("con_id").getAsInt());
        assertEquals("Option 3 is misspelt", report.get("description").getAsString());
        assertEquals("Report 1 received", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyDescriptionShowsToastAndSendsNothing() throws InterruptedException {
        long sent = reportsSent();
        ExamPopup popup = popup("");
        // With no finishing state to wait for, the test waits a fixed time and drains the main
        // looper before checking that nothing was sent.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please provide description of the issue", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, reportsSent());
        assertFalse(popup.isFinishing());
    }
}
