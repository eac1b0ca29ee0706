package app.dalmerix;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.DALMERIXResponse;
import com.alsavia.dayavision.Model.DALMERIXResult;

import java.util.List;

import retrofit2.Call;

public class DalmerixRepository {
    public interface DalmerixListener {
        void onSuccess(List<DALMERIXResult> results, DALMERIXResponse response);
        void onError(String message);
    }

    /**
     * Arguments go to getDalmerix in this exact order, after the apiKey. Reordering them changes
     * which value the server receives.
     */
    public void loadScerts(DalmerixListener listener, int page, int std, int pos_x, int course_id, int day, int month) {
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);

        final String apiKey = RetrofitClient.apiKey;

        Call<DALMERIXResponse> response = api.getDalmerix(
                apiKey, page, std, pos_x, course_id, day,  month);

        // The listener is reached only through this handler, never directly from here.
        DalmerixResponseHandler handler = new DalmerixResponseHandler(this, listener);
        response.enqueue(handler);
    }
}
