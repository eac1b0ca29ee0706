/*
 * Click handler for a running live class row. It opens the class link in a browser through an
 * ACTION_VIEW intent started from the adapter's context.
 */
package app.liveclass;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alsavia.dayavision.Model.LiveClassResult;

public class LiveClassLinkListener implements View.OnClickListener {
    public final LiveClassAdapter adapter;
    public final LiveClassResult result;

    public LiveClassLinkListener(LiveClassAdapter liveClassAdapter, LiveClassResult result) {
        this.adapter = liveClassAdapter;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        String scheme = "http://";
        if (result.getLink() != null
                && (result.getLink().startsWith("http://") || result.getLink().startsWith("https://")))
            scheme = "";

        // A null link makes the click do nothing.
        if (result.getLink() != null) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(scheme + result.getLink()));
            adapter.context.startActivity(browserIntent);
        }
    }
}
