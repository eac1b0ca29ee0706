/*
 * Sends a report about a question to the server, with IssueReportCallback carrying the reply to an
 * IssueListener. Each call gets its own callback, so overlapping reports each reach their own
 * listener.
 */
package app.network;

import com.alsavia.dayavision.Model.Q_Issue_Response;

public class IssueReporter {

    public interface IssueListener {
        void onIssueReported(Q_Issue_Response response);

        void onError(String message);
    }

    /**
     * Sends the report of an issue with a question (conId) for the user. The outcome reaches the
     * listener through IssueReportCallback.
     */
    public void reportIssue(IssueListener listener, int type, int conId, int userId, String description) {
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
        // The service takes userId before type, unlike this method's parameters, so the order here
        // must follow the service, not the method.
        api.reportQuestionIssue(RetrofitClient.apiKey, userId, type, conId, description).enqueue(new IssueReportCallback(this, listener));
    }
}
