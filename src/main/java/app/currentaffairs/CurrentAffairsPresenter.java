/*
 * Requests current affairs between two dates. loadCurrentAffairs only enqueues the request and
 * returns; the result later arrives as a call on the view, either the list with the whole response
 * or an error.
 */
package app.currentaffairs;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.Current_Affairs_Response;
import com.alsavia.dayavision.Model.HomeCurrentAffairResult;

import java.util.List;

public class CurrentAffairsPresenter {

    /**
     * Implemented by CurrentAffairs. Results arrive later through CurrentAffairsCallback.
     */
    public interface CurrentAffairsView {
        void onCurrentAffairsLoaded(List<HomeCurrentAffairResult> list, Current_Affairs_Response response);

        void onError(String err);
    }

    /**
     * The current affairs dated from firstDate to secondDate (yyyy-MM-dd), both included.
     */
    public void loadCurrentAffairs(CurrentAffairsView view, String firstDate, String secondDate) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // Both date strings are sent unchanged; nothing here checks their format or their order.
        apiService.getCurrentAffairs(RetrofitClient.apiKey, firstDate, secondDate).enqueue(new CurrentAffairsCallback(this, view));
    }
}
