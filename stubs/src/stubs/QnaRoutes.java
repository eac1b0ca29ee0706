/*
 * Part of the stand-in for the app's API server (see ApiStub): questions with their answers by subject.
 */
package stubs;

import com.google.gson.JsonObject;

import java.util.List;

public class QnaRoutes {
    /** The bookmark type that questions and answers are posted with. */
    static final int BOOKMARK_TYPE = 4;

    public static void register(ApiStub stub) {
        // Enough questions in one subject (Geography) to show paging.
        for (int n = 1; n <= 25; n++) {
            stub.records("qna_questions").add(ApiStub.object(
                    "id", 70000 + n, "subject", 702, "course_id", 1,
                    "question", "Which river is number " + n + "?", "answer", "River " + n,
                    "pqOptions", ApiStub.object("option1", "River " + n, "option2", "Lake " + n,
                            "option3", "Sea " + n, "option4", "Hill " + n)));
        }

        // getQuestion posts subject, course_id, row and user_id; getLevelQuestions posts subject,
        // level and row (the subject already belongs to its level). The questions are the
        // subject's own and those of its sub-subjects (a subject's "All in" heading posts the
        // subject). Both answer types are filled from one page.
        stub.route("Question/get_question", form -> {
            List<JsonObject> questions = DalmerixRoutes.inSubjects(form.get("course_id") != null
                    ? ApiStub.where(stub.records("qna_questions"), form, "course_id") : stub.records("qna_questions"),
                    form.get("subject"), PqRoutes.matching(stub.records("subjects"), "subject", form.get("subject")));
            List<JsonObject> page = DalmerixRoutes.results(stub, ApiStub.page(questions, form), form, BOOKMARK_TYPE);
            return ApiStub.object("status", true, "qna_results", page, "pq_questions_results", page);
        });
    }
}
