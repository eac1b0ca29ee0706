package app.dalmerix;

import com.alsavia.dayavision.Model.DALMERIXResponse;

import k.E;
import k.b_2;
import k.d_2;

/**
 * Turns the call outcome into DalmerixListener callbacks. Every failure reaches the listener as the
 * same "Something wrong" text.
 */
public class DalmerixResponseHandler implements d_2<DALMERIXResponse> {
    public final DalmerixRepository.DalmerixListener listener;

    public DalmerixResponseHandler(DalmerixRepository repository, DalmerixRepository.DalmerixListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(b_2<DALMERIXResponse> call, E<DALMERIXResponse> response) {
        DALMERIXResponse loresponse = response.b;
        // Results are forwarded only when getStatus() is true. A false status is reported like any
        // other failure.
        if (loresponse.getStatus()) {
            listener.onSuccess(loresponse.getDalmerixResults(), loresponse);
        } else {
            listener.onError("Something wrong");
        }
    }

    /**
     * Throwable details are not passed on, so listeners cannot tell this path from a false status.
     */
    @Override
    public void a(b_2<DALMERIXResponse> call, Throwable t) {
        listener.onError("Something wrong");
    }
}
