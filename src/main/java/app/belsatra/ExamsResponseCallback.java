/*
 * Turns the outcome of the exam request into exactly one call on the view: the list and whole
 * response on success, otherwise a fixed message.
 */
package app.belsatra;

import com.alsavia.dayavision.Model.Pq_Exam_Response;

public class ExamsResponseCallback implements retrofit2.Callback<Pq_Exam_Response> {
    private final ExamsPresenter.ExamsView view;

    public ExamsResponseCallback(ExamsPresenter presenter, ExamsPresenter.ExamsView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<Pq_Exam_Response> call, retrofit2.Response<Pq_Exam_Response> response) {
        Pq_Exam_Response data = response.body();
        // A missing body, as Retrofit gives for a non-successful HTTP status, is handled the same
        // as a body whose status is false.
        if (data != null && data.isStatus())
            view.onExamsLoaded(data.getPq_exam_results(), data);
        else
            view.onError("Something wrong");
    }

    @Override
    public void onFailure(retrofit2.Call<Pq_Exam_Response> call, Throwable t) {
        // Transport and conversion failures give the same text as a rejected reply, so the view
        // can't tell them apart.
        view.onError("Something wrong");
    }
}
