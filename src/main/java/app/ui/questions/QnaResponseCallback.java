/*
 * Maps the getQuestion outcome onto a QnaCallback. A non-null body whose getStatus is true goes to
 * onQnaLoaded, with its qna_results and the whole response. A null body, a false status or a
 * failed call each give onFailure with the same "Something wrong".
 */
package app.ui.questions;

import com.alsavia.dayavision.Model.QnAResponse;

public class QnaResponseCallback implements retrofit2.Callback<QnAResponse> {
    public final QnaLoader.QnaCallback callback;

    public QnaResponseCallback(QnaLoader.QnaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(retrofit2.Call<QnAResponse> call, retrofit2.Response<QnAResponse> response) {
        QnAResponse body = response.body();
        if (body != null && body.getStatus()) {
            callback.onQnaLoaded(body.getQna_results(), body);
        } else {
            callback.onFailure("Something wrong");
        }
    }

    @Override
    public void onFailure(retrofit2.Call<QnAResponse> call, Throwable t) {
        callback.onFailure("Something wrong");
    }
}
