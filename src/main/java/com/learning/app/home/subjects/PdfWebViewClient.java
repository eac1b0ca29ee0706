/*
 * Keeps WebViewClient's default page-finished handling and then hides the Subjects_4 progress bar.
 * That field must therefore be set before any page finishes loading.
 */
package com.learning.app.home.subjects;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsavia.dayavision.Home.Subjects.Subjects_4;

/**
 * Hides the screen's progress bar once the viewer page has loaded.
 */
public class PdfWebViewClient extends WebViewClient {
    public final Subjects_4 activity;

    public PdfWebViewClient(Subjects_4 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressBar.setVisibility(View.GONE);
    }
}
