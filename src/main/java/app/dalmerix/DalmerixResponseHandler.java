package app.dalmerix;

import com.alsavia.dayavision.Model.DALMERIXResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Turns the call outcome into DalmerixListener callbacks. Every failure reaches the listener as the
 * same "Something wrong" text.
 */
public class DalmerixResponseHandler implements Callback<DALMERIXResponse> {
    public final DalmerixRepository.DalmerixListener listener;

    public DalmerixResponseHandler(DalmerixRepository repository, DalmerixRepository.DalmerixListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<DALMERIXResponse> call, Response<DALMERIXResponse> response) {
        DALMERIXResponse body = response.body();
        // Results are forwarded only when getStatus() is true. A false status, or no body at all
        // (an error status), is reported like any other failure.
        if (body != null && body.getStatus()) {
            listener.onSuccess(body.getDalmerixResults(), body);
        } else {
            listener.onError("Something wrong");
        }
    }

    /**
     * Throwable details are not passed on, so listeners cannot tell this path from a false status.
     */
    @Override
    public void onFailure(Call<DALMERIXResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
