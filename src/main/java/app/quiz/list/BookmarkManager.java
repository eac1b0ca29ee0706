/*
 * Fetches and removes a user's bookmarks of one type through the server. Both calls use a fresh
 * BookmarkListCallback bound to the listener passed in, so overlapping calls each answer their own
 * listener. The listener always gets either the list and full response or a fixed error message.
 */
package app.quiz.list;

import com.alsavia.dayavision.Model.Bm_List_Response;
import com.alsavia.dayavision.Model.Bm_List_Result;

import java.util.List;

import app.network.ApiService;
import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's bookmarks of one type and removes one. The server answers both calls with the
 * user's bookmarks of that type, which the listener gets.
 */
public class BookmarkManager {
    public interface BookmarkListener {
        void onBookmarksLoaded(List<Bm_List_Result> bookmarks, Bm_List_Response response);

        void onError(String err);
    }

    public void getBookmarkList(BookmarkListener listener, int userId, int type) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // type chooses which kind of bookmarks to list; 3 is the type used for notes elsewhere.
        apiService.getBookmarkList(RetrofitClient.apiKey, userId, type).enqueue(new BookmarkListCallback(listener));
    }

    public void removeBookmark(BookmarkListener listener, int userId, int type, int conId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // The reply to a removal goes through the same callback as a load, so the listener gets
        // the list back the same way and need not tell the two calls apart.
        apiService.removeBookmark(RetrofitClient.apiKey, userId, type, conId).enqueue(new BookmarkListCallback(listener));
    }

    /**
     * A new instance is made per request, so each answer reaches the listener given with that
     * request.
     */
    public static class BookmarkListCallback implements Callback<Bm_List_Response> {
        public final BookmarkListener listener;

        public BookmarkListCallback(BookmarkListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResponse(Call<Bm_List_Response> call, Response<Bm_List_Response> response) {
            Bm_List_Response data = response.body();
            // Only a present body with a true status counts; a null body after an HTTP error and a
            // false status both give the error message.
            if (data != null && data.isStatus())
                listener.onBookmarksLoaded(data.getBm_list_results(), data);
            else
                listener.onError("Something wrong");
        }

        @Override
        public void onFailure(Call<Bm_List_Response> call, Throwable t) {
            // A network failure gives the same message as a refused reply.
            listener.onError("Something wrong");
        }
    }
}
