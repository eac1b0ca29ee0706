/*
 * Handles the category-video call for VideosLoader. A body with a true status passes its
 * video_results list to the listener. Anything else, including a missing body or a network
 * failure, gives the fixed "Something wrong" error.
 */
package app.video;

import com.alsavia.dayavision.Model.VideosResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosResponseCallback implements Callback<VideosResponse> {
    public final VideosLoader.VideosListener listener;

    public VideosResponseCallback(VideosLoader.VideosListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<VideosResponse> call, Response<VideosResponse> response) {
        VideosResponse data = response.body();
        if (data != null && data.isStatus())
            listener.onVideosLoaded(data.getVideo_results());
        else
            listener.onError("Something wrong");
    }

    @Override
    public void onFailure(Call<VideosResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
