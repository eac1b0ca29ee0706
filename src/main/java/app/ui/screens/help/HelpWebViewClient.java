/*
 * Help must assign progressBar before the first page finishes, because onPageFinished writes to it
 * directly. The bar is set GONE after every finished page, not only the first.
 */
package app.ui.screens.help;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsavia.dayavision.Help.Help;

/**
 * Hides Help's progress bar once the page has loaded.
 */
public class HelpWebViewClient extends WebViewClient {
    public final Help help;

    public HelpWebViewClient(Help help) {
        this.help = help;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        help.progressBar.setVisibility(View.GONE);
    }
}
