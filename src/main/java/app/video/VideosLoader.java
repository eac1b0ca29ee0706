/*
 * Picks one of three API calls by list type and routes the result to a VideosListener. The
 * class-video calls return ClassResponse and go through ClassVideosCallback; the category call
 * returns VideosResponse and goes through VideosResponseCallback. Both report either a list or one
 * error message, and they run asynchronously through Retrofit's enqueue.
 */
package app.video;

import com.alsavia.dayavision.Model.ClassResponse;
import com.alsavia.dayavision.Model.Search_Result;

import java.util.List;

import app.network.ApiService;
import app.network.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the videos of one subject: type 15 the public class videos (the page asked for, 20 a
 * page), type 16 the private class videos, any other type the videos of a video category.
 */
public class VideosLoader {
    public interface VideosListener {
        void onVideosLoaded(List<Search_Result> videos);

        void onError(String err);
    }

    public void loadVideos(VideosListener listener, int type, int userId, int courseId, int subId, int page) {
        // A new service proxy is built on every call from the shared Retrofit instance.
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // page is used only for type 15; the other two calls ignore it.
        if (type == 15)
            apiService.getPublicVideos(RetrofitClient.apiKey, userId, courseId, subId, page).enqueue(new ClassVideosCallback(listener));
        else if (type == 16)
            apiService.getPrivateVideos(RetrofitClient.apiKey, userId, courseId, subId).enqueue(new ClassVideosCallback(listener));
        else
            apiService.getVideos(RetrofitClient.apiKey, subId, courseId, 0, userId).enqueue(new VideosResponseCallback(listener));
    }

    public static class ClassVideosCallback implements Callback<ClassResponse> {
        public final VideosListener listener;

        public ClassVideosCallback(VideosListener listener) {
            this.listener = listener;
        }

        @Override
        public void onResponse(Call<ClassResponse> call, Response<ClassResponse> response) {
            ClassResponse data = response.body();
            // A missing body (a non-2xx reply or a parse failure) and a false status both count as
            // errors. The listener then gets the same message as for a network failure, so callers
            // cannot tell the cases apart.
            if (data != null && data.isStatus())
                listener.onVideosLoaded(data.getClass_results());
            else
                listener.onError("Something wrong");
        }

        @Override
        public void onFailure(Call<ClassResponse> call, Throwable t) {
            listener.onError("Something wrong");
        }
    }
}
