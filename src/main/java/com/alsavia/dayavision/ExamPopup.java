/*
 * Builds the report form. The send button's ReportIssueListener gets this activity, the
 * description field, the type and con_id; the close button's CloseExamPopupListener gets this
 * activity. Results come back through the IssueListener callbacks: success shows the server
 * message and closes, and failure opens ConnectionFail while leaving the form open.
 */
package com.alsavia.dayavision;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavia.dayavision.Model.Q_Issue_Response;

import app.network.CloseExamPopupListener;
import app.network.IssueReporter;
import app.network.ReportIssueListener;

/**
 * Lets the user describe an issue with one question (the "con_id" extra, of the list "type") and
 * sends the report for the signed-in user.
 */
public class ExamPopup extends AppCompatActivity implements IssueReporter.IssueListener {
    public IssueReporter issueReporter;
    public int userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_popup);

        // Missing extras and a missing stored user id all fall back to 0.
        int conId = getIntent().getIntExtra("con_id", 0);
        int type = getIntent().getIntExtra("type", 0);
        userId = getSharedPreferences("user_and_institute_id", MODE_PRIVATE).getInt("user_id", 0);

        issueReporter = new IssueReporter();

        EditText description = findViewById(R.id.description);
        Button send = findViewById(R.id.send);
        send.setOnClickListener(new ReportIssueListener(this, description, type, conId));
        Button close = findViewById(R.id.close);
        close.setOnClickListener(new CloseExamPopupListener(this));
    }

    @Override
    public void onIssueReported(Q_Issue_Response response) {
        Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onError(String message) {
        // The popup stays under ConnectionFail, so the typed description is still there when the
        // user returns.
        startActivity(new Intent(this, ConnectionFail.class));
    }
}
