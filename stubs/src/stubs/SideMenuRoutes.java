/*
 * Part of the stand-in for the app's API server (see ApiStub): the side menu's rank lists,
 * performance and bookmark lists.
 */
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Exam results are those kept in "exam_results" (posted by the exam and practice summaries) and
 * the sample ones in "sample_results".
 * Question/exams_list: the posted institute's exams (sample ones in "ranked_exams", and today's
 * exams) that the posted user has a result in. Question/rank_list: the exam's results ranked by
 * correct answers (then time), with the posted user's own entry, null when they have none.
 * Performance/performance: the posted user's totals over their results of the posted type (the
 * exam_type that the summaries are sent with). Question/get_bookmark_list: the posted user's
 * bookmarks of the posted type, each with its content from that type's collection;
 * Question/get_unbookmark removes one and answers the remaining ones. Empty lists are answered as
 * no list at all, except after a removal.
 */
public class SideMenuRoutes {
    /** The collection holding each bookmark type's content (the types that the lists post). */
    static final Map<String, String> CONTENT = Map.of("1", "quiz_questions", "2", "pq_questions",
            "3", "dalmerix_notes", "4", "qna_questions", "5", "notes");

    public static void register(ApiStub stub) {
        stub.route("Question/exams_list", form -> {
            List<JsonObject> exams = new ArrayList<>();
            for (JsonObject exam : exams(stub)) {
                if (ApiStub.equal(exam, "institute_id", form.get("institute_id")) && !PqRoutes.matching(results(stub),
                        "user_id", form.get("user_id"), "exam_id", exam.get("exam_id").getAsString()).isEmpty()) {
                    exams.add(exam);
                }
            }
            return ApiStub.object("examListResults", SubjectRoutes.orNull(exams));
        });

        stub.route("Question/rank_list", form -> {
            List<JsonObject> ranked = ApiStub.where(results(stub), form, "exam_id");
            ranked.sort(Comparator.comparingInt((JsonObject r) -> -r.get("correct_ans").getAsInt())
                    .thenComparingLong(r -> r.get("time").getAsLong()));
            List<JsonObject> models = new ArrayList<>();
            JsonObject own = null;
            for (JsonObject result : ranked) {
                JsonObject user = user(stub, result);
                JsonObject model = ApiStub.object("rank", models.size() + 1, "name", user.get("user_name"), "image", user.get("prof_image"));
                models.add(model);
                if (ApiStub.equal(result, "user_id", form.get("user_id"))) {
                    own = model;
                }
            }
            return ApiStub.object("rank", own, "ranklistModels", SubjectRoutes.orNull(models));
        });

        stub.route("Performance/performance", form -> {
            int exams = 0, attended = 0, correct = 0, wrong = 0, missed = 0;
            for (JsonObject result : PqRoutes.matching(results(stub), "user_id", form.get("user_id"), "exam_type", form.get("type"))) {
                exams++;
                attended += result.get("attend_qs").getAsInt();
                correct += result.get("correct_ans").getAsInt();
                wrong += result.get("wrong_ans").getAsInt();
                missed += result.get("miss_qs").getAsInt();
            }
            int questions = attended + missed;
            return ApiStub.object("status", true, "total_exams", exams, "attend_qs", attended, "correct_ans", correct,
                    "wrong_ans", wrong, "miss_qs", missed, "percentage", questions == 0 ? 0 : correct * 100 / questions);
        });

        stub.route("Question/get_bookmark_list", form -> ApiStub.object("status", true,
                "bm_list_results", SubjectRoutes.orNull(bookmarked(stub, form))));

        stub.route("Question/get_unbookmark", form -> {
            List<JsonObject> bookmarks = stub.records("bookmarks");
            bookmarks.removeAll(ApiStub.where(bookmarks, form, "user_id", "type", "con_id"));
            return ApiStub.object("status", true, "bm_list_results", bookmarked(stub, form));
        });
    }

    /** The exams of "ranked_exams" and those of "today_exams", with their course's institute. */
    static List<JsonObject> exams(ApiStub stub) {
        List<JsonObject> exams = new ArrayList<>(stub.records("ranked_exams"));
        for (JsonObject exam : stub.records("today_exams")) {
            for (JsonObject course : PqRoutes.matching(stub.records("courses"), "course_id", exam.get("course_id").getAsString())) {
                exams.add(ApiStub.object("exam_id", exam.get("id"), "exam_name", exam.get("name"), "date", exam.get("date"),
                        "institute_id", course.get("institute_id")));
            }
        }
        return exams;
    }

    static List<JsonObject> results(ApiStub stub) {
        List<JsonObject> all = new ArrayList<>(stub.records("exam_results"));
        all.addAll(stub.records("sample_results"));
        return all;
    }

    /** The user of the result from "users", or the user_name and prof_image that a sample result holds. */
    static JsonObject user(ApiStub stub, JsonObject result) {
        for (JsonObject user : stub.records("users")) {
            if (ApiStub.equal(user, "id", result.get("user_id").getAsString())) {
                return user;
            }
        }
        return result;
    }

    /** The posted user's bookmarks of the posted type, as rows of their content. */
    static List<JsonObject> bookmarked(ApiStub stub, ApiStub.Form form) {
        List<JsonObject> rows = new ArrayList<>();
        String collection = CONTENT.get(form.get("type"));
        if (collection == null) {
            return rows;
        }
        for (JsonObject bookmark : ApiStub.where(stub.records("bookmarks"), form, "user_id", "type")) {
            for (JsonObject content : stub.records(collection)) {
                if (ApiStub.equal(content, "id", bookmark.get("con_id").getAsString())) {
                    JsonObject row = ApiStub.object("id", content.get("id"), "status", 1);
                    for (String field : new String[]{"question", "answer", "heading", "description"}) {
                        copy(content, field, row);
                    }
                    if (content.has("pqOptions")) {
                        for (String field : new String[]{"option1", "option2", "option3"}) {
                            copy(content.getAsJsonObject("pqOptions"), field, row);
                        }
                    }
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    static void copy(JsonObject from, String field, JsonObject to) {
        JsonElement value = from.get(field);
        if (value != null) {
            to.add(field, value);
        }
    }
}
