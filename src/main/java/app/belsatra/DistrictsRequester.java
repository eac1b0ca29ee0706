/*
 * Starts an asynchronous fetch of the district list for an exam, year, subject id and course id
 * through the shared Retrofit client, adding the client's API key. The reply goes to a
 * DistrictsResponseCallback built with the given listener.
 */
package app.belsatra;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.Pq_Districts_Response;
import com.alsavia.dayavision.Model.Pq_Districts_Result;

import java.util.List;

public class DistrictsRequester {
    public interface DistrictsListener {
        void onDistrictsLoaded(List<Pq_Districts_Result> districts, Pq_Districts_Response raw);
        void onError(String message);
    }

    public void loadDistricts(DistrictsListener listener, String examId, String yearId, String subId, int courseId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // enqueue returns at once; the listener is called later, on Android on the main thread.
        apiService.getPqDistricts(RetrofitClient.apiKey, examId, yearId, subId, courseId).enqueue(new DistrictsResponseCallback(this, listener));
    }
}
