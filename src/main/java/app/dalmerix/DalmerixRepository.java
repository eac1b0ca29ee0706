/*
 * Each loadDalmerix call starts one asynchronous DALMERIX list request and hands its outcome to a
 * DalmerixResponseHandler, which reports it through the caller's DalmerixListener.
 */
package app.dalmerix;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.DALMERIXResponse;
import com.alsavia.dayavision.Model.DALMERIXResult;

import java.util.List;

import retrofit2.Call;

public class DalmerixRepository {
    /**
     * Callback contract for a load: onSuccess gets the result list together with the whole
     * response, and onError gets a message.
     */
    public interface DalmerixListener {
        void onSuccess(List<DALMERIXResult> results, DALMERIXResponse response);
        void onError(String message);
    }

    /**
     * Arguments go to getDalmerix in this exact order, after the apiKey. Reordering them changes
     * which value the server receives.
     */
    public void loadDalmerix(DalmerixListener listener, int subId, int classId, int page, int status, int userId, int courseId) {
        // A new ApiService proxy is built on each call from the shared Retrofit instance.
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);

        Call<DALMERIXResponse> call = api.getDalmerix(
                RetrofitClient.apiKey, subId, classId, page, status, userId, courseId);

        DalmerixResponseHandler handler = new DalmerixResponseHandler(this, listener);
        // enqueue returns at once, and the listener is called later, when the response or the
        // failure arrives.
        call.enqueue(handler);
    }
}
