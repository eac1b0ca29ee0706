/*
 * Starts an asynchronous search on the server and reports back through a SearchListener. search
 * builds an ApiService and enqueues searchResult with the shared apiKey, the query, page, type and
 * courseId, then returns at once. Results reach the listener later, on the Retrofit callback.
 */
package app.search;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.Search_Response;
import com.alsavia.dayavision.Model.Search_Result;

import java.util.List;

import retrofit2.Call;

public class SearchRepository {
    public interface SearchListener {
        void onSuccess(List<Search_Result> result, Search_Response response);
        void onError(String error);
    }

    /**
     * Searches for query; page goes to the server as "row" (20 results a page). The listener is
     * reached through SearchResponseHandler.
     */
    public void search(SearchListener listener, String query, int page, int type, int courseId) {
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<Search_Response> call = api.searchResult(RetrofitClient.apiKey, query, page, type, courseId);
        call.enqueue(new SearchResponseHandler(this, listener));
    }
}
