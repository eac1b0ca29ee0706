/*
 * Asks the server for the sub-subjects of a subject, filtered by type, class and course. The
 * request runs asynchronously, so loadSubjects returns before any result exists.
 */
package app.core.ui.screens.previousquestions;

import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;

import java.util.List;

import app.network.ApiService;
import app.network.RetrofitClient;

public class SubjectsPresenter {

    /**
     * The screen contract: onSubjectsLoaded with the list and the whole response, or onError with
     * a message.
     */
    public interface SubjectsView {
        void onSubjectsLoaded(List<SubjectsResult> results, SubjectsResponse response);

        void onError(String message);
    }

    /**
     * Requests the subjects under the given parent (0 for the top level) for a type, class and
     * course. The results reach the view through SubjectsResponseCallback.
     */
    public void loadSubjects(SubjectsView view, int subject, int type, int classId, int courseId) {
        // A new service object is built from RetrofitClient's Retrofit on every call.
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        api.getSubSubjects(RetrofitClient.apiKey, subject, type, classId, courseId).enqueue(new SubjectsResponseCallback(this, view));
    }
}
