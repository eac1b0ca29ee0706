/*
 * Turns the server's answer to a subject request into one call on the SubjectListener. A body is
 * used only when it is present and its status is true.
 */
package app.dalmerix;

import com.alsavia.dayavision.Model.SubjectsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubjectResponseHandler implements Callback<SubjectsResponse> {
    public final SubjectRepository.SubjectListener listener;

    public SubjectResponseHandler(SubjectRepository.SubjectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<SubjectsResponse> call, Response<SubjectsResponse> response) {
        SubjectsResponse body = response.body();
        // Retrofit gives a null body for a non-success HTTP reply, so both that and a false status
        // end in onError.
        if (body != null && body.getStatus()) {
            listener.onSuccess(body.getSubjectsResults(), body);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(Call<SubjectsResponse> call, Throwable t) {
        // Network and parsing failures give the same message as a bad status, so the listener
        // cannot tell them apart.
        listener.onError("Something wrong");
    }
}
