/*
 * Retrofit callback for the live class list that makes one listener call per request. onResults
 * receives the class list and the full response when a payload arrives with a true status flag.
 * onError receives a fixed message for a false flag, a missing payload or a failed call.
 */
package app.liveclass;

import com.alsavia.dayavision.Model.LiveClassResponse;
import com.alsavia.dayavision.Model.LiveClassResult;

import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class LiveClassCallback implements Callback<LiveClassResponse> {
    public final LiveClassCallbacks.LiveClassListener listener;

    public LiveClassCallback(LiveClassCallbacks.LiveClassListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<LiveClassResponse> call, Response<LiveClassResponse> response) {
        LiveClassResponse liveClassResponse = response.body();

        // A missing payload (an error status) reports an error too.
        if (liveClassResponse != null) {
            // A payload that parsed but carries a false status flag is still reported as an error.
            if (liveClassResponse.isStatus()) {
                List<LiveClassResult> liveClassResults = liveClassResponse.getLiveClassResults();
                listener.onResults(liveClassResults, liveClassResponse);
            } else {
                listener.onError("Something wrong");
            }
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<LiveClassResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
