/*
 * Part of the stand-in for the app's API server (see ApiStub): the course's practice questions and
 * the practice summaries sent (scored and kept in "exam_results").
 */
package stubs;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * "practice_questions" holds each course's practice questions; the practice allows 60 seconds a
 * question. A sent practice (its exam_id is the course) is scored like a today's exam by
 * ExamRoutes and kept under a new exam_id "p1", "p2"..., which the answer names so that the
 * summary calls of ExamRoutes can show it.
 */
public class PracticeRoutes {
    static final int SECONDS_A_QUESTION = 60;

    public static void register(ApiStub stub) {
        List<JsonObject> questions = stub.records("practice_questions");

        stub.route("Exams/get_practice_question", form -> {
            List<JsonObject> found = ApiStub.where(questions, form, "course_id");
            return ApiStub.object("status", true, "time", found.size() * SECONDS_A_QUESTION,
                    "practice_results", PqRoutes.orNull(found));
        });

        stub.route("Exams/get_summary_practice_exam", form -> {
            List<JsonObject> results = stub.records("exam_results");
            List<JsonObject> course = PqRoutes.matching(questions, "course_id", form.get("exam_id"));
            String examId = "p" + (PqRoutes.matching(results, "exam_type", form.get("exam_type")).size() + 1);
            JsonObject result = ApiStub.object("user_id", form.getInt("id"), "exam_id", examId, "course_id", form.get("exam_id"),
                    "exam_type", form.getInt("exam_type"), "time", form.getInt("time"), "result", form.get("result"));
            ExamRoutes.score(result, course, "id", course.size() * SECONDS_A_QUESTION);
            results.add(result);
            return ApiStub.object("status", true, "exam_id", examId);
        });
    }
}
