/*
 * Part of the stand-in for the app's API server (see ApiStub): previous questions, subjects, bookmarks and reports.
 */
package stubs;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class PqRoutes {
    public static void register(ApiStub stub) {
        List<JsonObject> questions = stub.records("pq_questions");
        // Enough questions for one district (exam 1, 2019, district 1, subject 1) to fill two pages.
        for (int n = 1; n <= 25; n++) {
            questions.add(ApiStub.object("id", n, "exam_id", 1, "year_id", 1, "dist_id", 1, "sub_id", 1,
                    "question", "What is " + n + " + " + n + "?",
                    "pqOptions", ApiStub.object("option1", String.valueOf(n), "option2", String.valueOf(2 * n),
                            "option3", String.valueOf(3 * n), "option4", String.valueOf(4 * n)),
                    "answer", String.valueOf(2 * n)));
        }

        // The course's exams; of one subject, only the exams that hold questions of it.
        stub.route("Question/get_pq_exam", form -> {
            List<JsonObject> exams = new ArrayList<>();
            for (JsonObject exam : ApiStub.where(stub.records("pq_exams"), form, "course_id")) {
                if (form.get("sub_id") == null || !matching(questions, "exam_id", exam.get("pqexam_id").getAsString(),
                        "sub_id", form.get("sub_id")).isEmpty()) {
                    exams.add(exam);
                }
            }
            return ApiStub.object("status", true, "pq_exam_results", orNull(exams));
        });

        // The exam's years; of one subject, only the years that hold questions of it.
        stub.route("Question/get_pq_year", form -> {
            List<JsonObject> years = new ArrayList<>();
            for (JsonObject year : ApiStub.where(stub.records("pq_years"), form, "exam_id")) {
                if (form.get("sub_id") == null || !matching(questions, "exam_id", form.get("exam_id"),
                        "year_id", year.get("pqyear_id").getAsString(), "sub_id", form.get("sub_id")).isEmpty()) {
                    years.add(year);
                }
            }
            return ApiStub.object("status", true, "pq_year_results", orNull(years));
        });

        // The districts that hold questions of the exam and year (and subject, when posted).
        stub.route("Question/get_pq_district", form -> {
            List<JsonObject> districts = new ArrayList<>();
            for (JsonObject district : stub.records("pq_districts")) {
                if (!matching(questions, "exam_id", form.get("exam_id"), "year_id", form.get("year_id"),
                        "sub_id", form.get("sub_id"), "dist_id", district.get("pqdist_id").getAsString()).isEmpty()) {
                    districts.add(district);
                }
            }
            return ApiStub.object("status", true, "pq_districts_results", orNull(districts));
        });

        stub.route("Question/get_pq_questions", form -> questionsPage(stub, questions, form));
        stub.route("Question/get_pq_subwise_questions", form -> questionsPage(stub, questions, form));

        // Subjects under the posted parent, of the posted type, class and course.
        stub.route("Question/get_sub_subjects", form -> ApiStub.object("status", true,
                "subjectsResults", orNull(ApiStub.where(stub.records("subjects"), form, "subject", "type", "class", "course_id"))));

        // The questions that share the posted answer, letter case and outer spaces aside.
        stub.route("Question/answer_related", form -> {
            String answer = String.valueOf(form.get("answer")).trim();
            List<JsonObject> related = new ArrayList<>();
            for (JsonObject question : questions) {
                if (question.get("answer").getAsString().trim().equalsIgnoreCase(answer)) {
                    related.add(ApiStub.object("question", question.get("question"), "answer", question.get("answer")));
                }
            }
            return ApiStub.object("status", true, "related_results", orNull(related));
        });

        // Toggles the user's bookmark of the content and answers the new status.
        stub.route("Question/get_bookmark", form -> {
            List<JsonObject> bookmarks = stub.records("bookmarks");
            List<JsonObject> found = ApiStub.where(bookmarks, form, "user_id", "type", "con_id");
            if (found.isEmpty()) {
                bookmarks.add(ApiStub.object("user_id", form.getInt("user_id"), "type", form.getInt("type"),
                        "con_id", form.getInt("con_id")));
            } else {
                bookmarks.removeAll(found);
            }
            return ApiStub.object("status", found.isEmpty() ? 1 : 0);
        });

        // Keeps the report of an issue with a question.
        stub.route("Question/question_issue_report", form -> {
            List<JsonObject> reports = stub.records("reports");
            reports.add(ApiStub.object("user_id", form.getInt("user_id"), "type", form.getInt("type"),
                    "con_id", form.getInt("con_id"), "description", form.get("description")));
            return ApiStub.object("status", true, "message", "Report " + reports.size() + " received");
        });
    }

    /**
     * One page of the questions matching the posted exam, year, district and subject (each only
     * when posted), with the user's bookmark status. Deleted questions are counted, not listed;
     * each listed question is worth one mark.
     */
    static JsonObject questionsPage(ApiStub stub, List<JsonObject> questions, ApiStub.Form form) {
        List<JsonObject> found = new ArrayList<>();
        int deleted = 0;
        for (JsonObject question : matching(questions, "exam_id", form.get("exam_id"), "year_id", form.get("year_id"),
                "dist_id", form.get("dist_id"), "sub_id", form.get("sub_id"))) {
            if (question.has("deleted")) {
                deleted++;
            } else {
                found.add(question);
            }
        }
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject question : ApiStub.page(found, form)) {
            JsonObject shown = question.deepCopy();
            boolean marked = !matching(stub.records("bookmarks"), "user_id", String.valueOf(form.getInt("user_id")),
                    "type", "2", "con_id", question.get("id").getAsString()).isEmpty();
            shown.addProperty("bookmark_status", marked ? 1 : 0);
            page.add(shown);
        }
        return ApiStub.object("status", true, "pq_questions_results", orNull(page),
                "deleted_questions", deleted, "total_mark", found.size());
    }

    /** The records whose fields equal the given values; a null value matches any. */
    static List<JsonObject> matching(List<JsonObject> records, String... fieldsAndValues) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            boolean match = true;
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                String value = fieldsAndValues[i + 1];
                match &= value == null || ApiStub.equal(record, fieldsAndValues[i], value);
            }
            if (match) {
                found.add(record);
            }
        }
        return found;
    }

    /** Nothing found is answered as no list, as the server does. */
    static List<JsonObject> orNull(List<JsonObject> records) {
        return records.isEmpty() ? null : records;
    }
}
