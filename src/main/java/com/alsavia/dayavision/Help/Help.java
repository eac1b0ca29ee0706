/*
 * Shows a remote help page in a WebView with JavaScript and built-in zoom turned on, and
 * onClickHome only finishes the activity. The progress bar is made visible before loading starts,
 * and the web view client receives this activity, whose view fields are public.
 */
package com.alsavia.dayavision.Help;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.screens.help.HelpWebViewClient;

import com.alsavia.dayavision.R;

public class Help extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;

    public void onClickHome(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_help);
        // FLAG_SECURE keeps the help page out of
        // screenshots and out of the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.progressBar = (ProgressBar) findViewById(R.id.progress);
        this.progressBar.setVisibility(View.VISIBLE);
        this.webView = (WebView) findViewById(R.id.webView);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        // The client is attached before loadUrl so that the first page load already runs through
        // it.
        this.webView.setWebViewClient(new HelpWebViewClient(this));
        this.webView.loadUrl("https://portal.example/help");
    }
}
