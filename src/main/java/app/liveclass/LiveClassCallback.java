package app.liveclass;

import com.alsavia.dayavision.Model.LiveClassResponse;
import com.alsavia.dayavision.Model.LiveClassResult;

import java.util.List;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Delivers live classes only when the payload exists and its status is set. A false status reports
 * an error.
 */
public class LiveClassCallback implements d_2<LiveClassResponse> {
    public final LiveClassCallbacks.LiveClassListener listener;

    public LiveClassCallback(LiveClassCallbacks liveClassCallbacks, LiveClassCallbacks.LiveClassListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<LiveClassResponse> call, E<LiveClassResponse> response) {
        LiveClassResponse liveClassResponse = response.b;

        // A missing payload calls neither listener method.
        if (liveClassResponse != null) {
            if (liveClassResponse.isStatus()) {
                List<LiveClassResult> liveClassResults = liveClassResponse.getLiveClassResults();
                listener.onResults(liveClassResults, liveClassResponse);
            } else {
                listener.onError("Something wrong");
            }
        }
    }

    @Override
    public void a(b_2<LiveClassResponse> call, Throwable t) {
        // Every failure maps to the same fixed message.
        listener.onError("Something wrong");
    }
}
