/*
 * Starts a request for a page of capsules, filtered by subject, status, course and user.
 * loadCapsules only enqueues it and returns; the view hears back later.
 */
package app.capsule;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.CapsuleResponse;
import com.alsavia.dayavision.Model.Search_Result;

import java.util.List;

public class CapsulePresenter {

    /**
     * Implemented by Capsule. Results arrive later through CapsuleCallback.
     */
    public interface CapsuleView {
        void onCapsulesLoaded(List<Search_Result> capsules, CapsuleResponse response);

        void onError(String err);
    }

    /**
     * Requests one page (20 capsules).
     */
    public void loadCapsules(CapsuleView view, int subjectId, int status, int courseId, int page, int userId) {
        // A service is created on every call; nothing is kept between requests.
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // The page number is sent as given; the caller keeps count.
        apiService.getCapsule(RetrofitClient.apiKey, subjectId, status, courseId, page, userId).enqueue(new CapsuleCallback(this, view));
    }
}
