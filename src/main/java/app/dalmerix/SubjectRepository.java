/*
 * Asks the server for a subject list and hands the answer to a SubjectListener through
 * SubjectResponseHandler. The method returns before the answer exists; the listener is called
 * later, once, with either the list or an error message.
 */
package app.dalmerix;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;

import java.util.List;

import retrofit2.Call;

public class SubjectRepository {
    /**
     * onSuccess gets the list and the whole response; onError gets the same fixed message for
     * every kind of failure.
     */
    public interface SubjectListener {
        void onSuccess(List<SubjectsResult> results, SubjectsResponse response);
        void onError(String message);
    }

    /**
     * Requests the subjects under subId (0 for the top level) for the type, class and course. The
     * results arrive later on the listener.
     */
    public void loadSubjects(final SubjectListener listener, int subId, int type, int cls, int courseId) {
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        // RetrofitClient.apiKey goes with every request, ahead of the subject, type, class and
        // course values.
        Call<SubjectsResponse> call = api.getSubSubjects(RetrofitClient.apiKey, subId, type, cls, courseId);
        // enqueue runs the request in the background, and on Android Retrofit calls the handler
        // back on the main thread.
        call.enqueue(new SubjectResponseHandler(listener));
    }
}
