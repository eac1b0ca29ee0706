/*
 * Shows a PDF file named in the intent inside a WebView, by loading an online document viewer page
 * with the file's address as its url parameter. The extras is_study and isModelExam pick the
 * upload folder, and PdfWebViewClient is given this activity; the progress bar starts visible.
 */
package com.alsavia.dayavision.Home.Subjects;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.learning.app.home.subjects.PdfWebViewClient;

import com.alsavia.dayavision.R;

public class Subjects_4 extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public String fileName;
    public boolean isModelExam;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects_4);
        progressBar = findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webView);
        boolean isStudy = getIntent().getBooleanExtra("is_study", false);
        fileName = getIntent().getStringExtra("file_name");
        isModelExam = getIntent().getBooleanExtra("isModelExam", false);
        // JavaScript is enabled for the viewer page, and built-in zoom controls allow pinch zoom.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        webView.setWebViewClient(new PdfWebViewClient(this));

        // Nested choice: is_study and isModelExam both true give model_exam/, is_study true alone
        // gives model_questions/, and is_study false gives institutes/notes/ whatever isModelExam
        // is.
        String folder = isStudy ? isModelExam ? "model_exam/" : "model_questions/" : "institutes/notes/";
        String url = "https://portal.example/app/uploads/" + folder + fileName;
        Log.e("url--------", url);
        webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + url);
    }

    public void onClickSubjects_3(View view) {
        finish();
    }
}
