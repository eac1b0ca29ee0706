package app.belsatra;

import com.alsavia.dayavision.Model.Pq_Year_Response;

public class YearResponseCallback implements k.d_2<Pq_Year_Response> {
    private final YearRequester.YearListener callback;

    public YearResponseCallback(YearRequester shareRequester, YearRequester.YearListener callback) {
        this.callback = callback;
    }

    @Override
    public void a(k.b_2<Pq_Year_Response> call, k.E<Pq_Year_Response> response) {
        Pq_Year_Response data = response.b;
        // A false status and a failed call both reach onError with the same fixed text, so a
        // listener cannot tell the two apart.
        if (data.isStatus())
            callback.onYearsLoaded(data.getPq_year_results(), data);
        else
            callback.onError("Something wrong");
    }

    @Override
    public void a(k.b_2<Pq_Year_Response> call, Throwable t) {
        callback.onError("Something wrong");
    }
}
