package app.belsatra;

import com.alsavia.dayavision.Model.Pq_Year_Response;

public class YearResponseCallback implements retrofit2.Callback<Pq_Year_Response> {
    private final YearRequester.YearListener callback;

    public YearResponseCallback(YearRequester requester, YearRequester.YearListener callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<Pq_Year_Response> call, retrofit2.Response<Pq_Year_Response> response) {
        Pq_Year_Response data = response.body();
        // A missing body (an error status), a false status and a failed call all reach onError
        // with the same fixed text, so a listener cannot tell them apart.
        if (data != null && data.isStatus())
            callback.onYearsLoaded(data.getPq_year_results(), data);
        else
            callback.onError("Something wrong");
    }

    @Override
    public void onFailure(retrofit2.Call<Pq_Year_Response> call, Throwable t) {
        callback.onError("Something wrong");
    }
}
