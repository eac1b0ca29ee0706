package app.ui.questions;

import androidx.annotation.NonNull;

import com.alsavia.dayavision.Model.SubjectsResponse;

import retrofit2.Response;

/**
 * Turns the outcome of the subject-list request into a single listener call. A non-null body with
 * a true status goes to onSubjectsLoaded with its results and the full body. A null body, a false
 * status or a transport failure all go to onLoadError with the same fixed message.
 */
public class SubjectsResponseCallback implements retrofit2.Callback<SubjectsResponse> {

    public final SubjectsLoader.SubjectsListener listener;

    /**
     * loader is not kept; only the listener is stored.
     */
    public SubjectsResponseCallback(final SubjectsLoader loader, SubjectsLoader.SubjectsListener listener) {

        this.listener = listener;
    }
    @Override
    public void onResponse(@NonNull retrofit2.Call<SubjectsResponse> call, @NonNull Response<SubjectsResponse> response) {
        final SubjectsResponse body = response.body();
        // Retrofit's response.body() is null for non-success HTTP codes, so those also land in the
        // error branch.
        if (body != null && body.getStatus()) {
            listener.onSubjectsLoaded(body.getSubjectsResults(), body);
        } else {
            listener.onLoadError("Something wrong");
        }
    }

    @Override
    public void onFailure(@NonNull retrofit2.Call<SubjectsResponse> call, @NonNull Throwable t) {
        listener.onLoadError("Something wrong");
    }
}
