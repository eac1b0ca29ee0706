/*
 * Reports a bookmark reply to the listener: the server's status when a body came back, otherwise
 * an error text.
 */
package app.bookmark;

import com.alsavia.dayavision.Model.Bookmark_Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookmarkResponseCallback implements Callback<Bookmark_Response> {
    private final BookmarkHelper.ItemClickListener listener;

    public BookmarkResponseCallback(BookmarkHelper.ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<Bookmark_Response> call, Response<Bookmark_Response> response) {
        Bookmark_Response body = response.body();
        // No status flag is checked here; any body counts as a reply and its status is passed on.
        if (body != null) {
            listener.onItemClick(body.getStatus());
        } else {
            listener.onItemError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<Bookmark_Response> call, Throwable t) {
        // Passes on the throwable's own message, which can be null, instead of a fixed text.
        listener.onItemError(t.getMessage());
    }
}
