/*
 * Starts the exam-list request for a subject and course. loadExams returns at once and never hands
 * back data itself.
 */
package app.belsatra;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.Pq_Exam_Response;
import com.alsavia.dayavision.Model.Pq_Exam_Result;

import java.util.List;

public class ExamsPresenter {
    /**
     * The contract a screen implements to receive either the exam list with the whole response, or
     * an error message.
     */
    public interface ExamsView {
        void onExamsLoaded(List<Pq_Exam_Result> exams, Pq_Exam_Response raw);
        void onError(String message);
    }

    /**
     * Requests the exams of a course, of one subject when subId is given. The results arrive
     * later on the view through ExamsResponseCallback.
     */
    public void loadExams(ExamsView view, String subId, int courseId) {
        // A service object is created from RetrofitClient on every call.
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        apiService.getPqExams(RetrofitClient.apiKey, subId, courseId).enqueue(new ExamsResponseCallback(this, view));
    }
}
