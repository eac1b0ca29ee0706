/*
 * Turns a Retrofit reply for the district list into one listener call. The listener gets
 * onDistrictsLoaded when a body arrives with a true status, and onError with the fixed text
 * "Something wrong" in every other case.
 */
package app.belsatra;

import com.alsavia.dayavision.Model.Pq_Districts_Response;

public class DistrictsResponseCallback implements retrofit2.Callback<Pq_Districts_Response> {
    private final DistrictsRequester.DistrictsListener listener;

    public DistrictsResponseCallback(DistrictsRequester requester, DistrictsRequester.DistrictsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<Pq_Districts_Response> call, retrofit2.Response<Pq_Districts_Response> response) {
        Pq_Districts_Response data = response.body();
        // With no body (an error status), the listener gets the error too.
        if (data != null) {
            // A body with a false status counts as an error; when status is true the district list
            // is passed on as is, without a check.
            if (data.isStatus())
                listener.onDistrictsLoaded(data.getPq_districts_results(), data);
            else
                listener.onError("Something wrong");
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(retrofit2.Call<Pq_Districts_Response> call, Throwable t) {
        // The throwable is dropped, so the listener cannot tell a network failure from a bad
        // reply.
        listener.onError("Something wrong");
    }
}
