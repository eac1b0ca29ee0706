/*
 * Turns the server's reply to an issue report into one call on the IssueListener: success with the
 * body, or a fixed error message.
 */
package app.network;

import com.alsavia.dayavision.Model.Q_Issue_Response;

public class IssueReportCallback implements retrofit2.Callback<Q_Issue_Response> {

    public final IssueReporter.IssueListener listener;

    public IssueReportCallback(IssueReporter reporter, IssueReporter.IssueListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(retrofit2.Call<Q_Issue_Response> call, retrofit2.Response<Q_Issue_Response> response) {
        Q_Issue_Response body = response.body();
        // A missing body and a false status are treated alike.
        if (body != null && body.isStatus()) {
            listener.onIssueReported(body);
        } else {
            listener.onError("Something wrong");
        }
    }

    @Override
    public void onFailure(retrofit2.Call<Q_Issue_Response> call, Throwable t) {
        // A transport failure gives the same message, so the listener cannot tell the cases apart.
        listener.onError("Something wrong");
    }
}
