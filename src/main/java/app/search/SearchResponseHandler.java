/*
 * Only a non-null body with a true status counts as success. It is handed on both as its
 * search_results list and as the whole response, so the listener can read any other field of it.
 * The listener gets exactly one call per request.
 */
package app.search;

import com.alsavia.dayavision.Model.Search_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns the call outcome into SearchListener callbacks. A false status and a failed call both reach
 * onError as "Something wrong".
 */
public class SearchResponseHandler implements Callback<Search_Response> {
    public final SearchRepository.SearchListener listener;

    public SearchResponseHandler(SearchRepository repository, SearchRepository.SearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Search_Response> call, Response<Search_Response> response) {
        Search_Response data = response.body();
        // The null check comes first, so isStatus is never called on null; Retrofit gives a null
        // body for unsuccessful HTTP responses.
        if (data != null && data.isStatus()) {
            listener.onSuccess(data.getSearch_results(), data);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<Search_Response> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
