/*
 * Starts an asynchronous request for answers related to a given answer text and reports the
 * outcome to a RelatedListener. Each call builds an ApiService from RetrofitClient's Retrofit and
 * enqueues getAnswerRelated with the shared apiKey. enqueue returns at once, and
 * RelatedResponseCallback later calls onSuccess or onError.
 */
package app.related;

import com.alsavia.dayavision.Model.Related_Response;
import com.alsavia.dayavision.Model.Related_Result;

import java.util.List;

import app.network.ApiService;
import app.network.RetrofitClient;

public class RelatedPresenter {

    public interface RelatedListener {
        void onSuccess(List<Related_Result> results, Related_Response response);

        void onError(String message);
    }

    /**
     * Requests the answers related to the given answer text. The results reach the listener
     * through RelatedResponseCallback.
     */
    public void loadRelated(RelatedListener listener, String answer) {
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        api.getAnswerRelated(RetrofitClient.apiKey, answer).enqueue(new RelatedResponseCallback(this, listener));
    }
}
