package app.bookmark;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.Bookmark_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Toggles a bookmark at the server and reports the outcome to the screen.
 */
public class BookmarkHelper {
    public interface ItemClickListener {
        /**
         * Called with the bookmark status the server now holds (1 bookmarked, 0 not).
         */
        void onItemClick(int status);

        void onItemError(String error);
    }

    public void toggleBookmark(ItemClickListener listener, int userId, int type, int conId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.getBookmark(RetrofitClient.apiKey, userId, type, conId).enqueue(new Callback<Bookmark_Response>() {
            @Override
            public void onResponse(Call<Bookmark_Response> call, Response<Bookmark_Response> response) {
                Bookmark_Response body = response.body();
                if (body != null) {
                    listener.onItemClick(body.getStatus());
                } else {
                    listener.onItemError("Something wrong");
                }
            }

            @Override
            public void onFailure(Call<Bookmark_Response> call, Throwable t) {
                listener.onItemError(t.getMessage());
            }
        });
    }
}
