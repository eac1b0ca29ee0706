/*
 * toggleBookmark enqueues a bookmark request for a user, a type and a content id, then returns at
 * once. The reply reaches the listener through BookmarkResponseCallback.
 */
package app.bookmark;

import app.network.ApiService;
import app.network.RetrofitClient;

/**
 * Toggles a bookmark at the server and reports the outcome to the screen.
 */
public class BookmarkHelper {
    public interface ItemClickListener {
        /**
         * Called with the bookmark status the server now holds (1 bookmarked, 0 not).
         */
        void onItemClick(int status);

        /**
         * Receives either a fixed text or the failure's own message, which may be null.
         */
        void onItemError(String error);
    }

    public void toggleBookmark(ItemClickListener listener, int userId, int type, int conId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.getBookmark(RetrofitClient.apiKey, userId, type, conId).enqueue(new BookmarkResponseCallback(listener));
    }
}
