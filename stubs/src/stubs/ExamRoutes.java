/*
 * Part of the stand-in for the app's API server (see ApiStub): today's exams, their questions,
 * the exam summaries sent (scored and kept in "exam_results") and the summaries shown from them.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * "today_exams" holds each course's exams, dated by day_offset from the stand-in's today, with
 * their time in seconds; "today_exam_questions" their questions and answers; "exam_subjects" the
 * names of the subjects that questions name by sub_id and top_parent. A sent summary is scored
 * against the answers held, one answer per question (an answered entry wins over unanswered
 * repeats); one question is worth one mark. Empty lists are answered as no list.
 */
public class ExamRoutes {
    public static void register(ApiStub stub) {
        List<JsonObject> exams = stub.records("today_exams");
        for (JsonObject exam : exams) {
            exam.addProperty("date", LocalDate.now().plusDays(exam.get("day_offset").getAsInt()).toString());
        }
        List<JsonObject> questions = stub.records("today_exam_questions");
        List<JsonObject> results = stub.records("exam_results");
        // Sample results hold their answers as the app sends them: score them like sent ones.
        for (JsonObject result : results) {
            JsonObject exam = find(exams, "id", result.get("exam_id").getAsString());
            score(result, PqRoutes.matching(questions, "exam_id", result.get("exam_id").getAsString()), "question_id",
                    exam.get("time").getAsInt());
        }

        // The course's exams that the user took or that are over, newest first; today's exam, when
        // the user has not taken it, goes apart as exam_id and exam_name.
        stub.route("Question/today_exam_list", form -> {
            String today = LocalDate.now().toString();
            List<JsonObject> courseExams = ApiStub.where(exams, form, "course_id");
            courseExams.sort(Comparator.comparing((JsonObject e) -> e.get("date").getAsString()).reversed());
            List<JsonObject> list = new ArrayList<>();
            int todayId = 0;
            String todayName = null;
            for (JsonObject exam : courseExams) {
                String id = exam.get("id").getAsString();
                String date = exam.get("date").getAsString();
                boolean taken = resultOf(results, id, form.get("user_id")) != null;
                if (!taken && date.equals(today)) {
                    todayId = exam.get("id").getAsInt();
                    todayName = exam.get("name").getAsString();
                } else if (taken || date.compareTo(today) < 0) {
                    list.add(ApiStub.object("id", exam.get("id"), "name", exam.get("name"), "date", date,
                            "rank", taken ? rank(results, id, form.get("user_id")) : 0,
                            "expired_status", taken ? 1 : 0, "attend_status", taken ? 1 : 0));
                }
            }
            return ApiStub.object("status", true, "exam_id", todayId, "exam_name", todayName,
                    "today_exam_list", PqRoutes.orNull(list));
        });

        stub.route("Question/today_exam", form -> {
            JsonObject exam = find(exams, "id", form.get("exam_id"));
            return ApiStub.object("status", exam != null, "time", exam == null ? 0 : exam.get("time"),
                    "today_exam_results", PqRoutes.orNull(ApiStub.where(questions, form, "exam_id")));
        });

        // Scores and keeps the user's answers to the exam, in place of any earlier ones.
        stub.route("Question/get_today_exam_summary", form -> {
            JsonObject exam = find(exams, "id", form.get("exam_id"));
            JsonObject result = ApiStub.object("user_id", form.getInt("id"), "exam_id", form.get("exam_id"),
                    "exam_type", form.getInt("exam_type"), "time", form.getInt("time"), "result", form.get("result"));
            score(result, ApiStub.where(questions, form, "exam_id"), "question_id", exam.get("time").getAsInt());
            JsonObject earlier = resultOf(results, form.get("exam_id"), form.get("id"));
            if (earlier != null) {
                results.remove(earlier);
            }
            results.add(result);
            return ApiStub.object("status", true, "exam_id", form.get("exam_id"));
        });

        // The user's counts, rank and main subjects of an exam taken.
        stub.route("Exams/get_today_exam_summary_test", form -> {
            JsonObject result = resultOf(results, form.get("exam_id"), form.get("user_id"));
            if (result == null) {
                return ApiStub.object("status", true);
            }
            return ApiStub.object("status", true, "attend_qs", result.get("attend_qs"), "miss_qs", result.get("miss_qs"),
                    "correct_ans", result.get("correct_ans"), "wrong_ans", result.get("wrong_ans"), "time", result.get("time"),
                    "rank", rank(results, form.get("exam_id"), form.get("user_id")),
                    "summary_results", summary(stub, result, null));
        });

        stub.route("Exams/get_summary_parent", form -> ApiStub.object("status", true,
                "summary_results", summary(stub, resultOf(results, form.get("exam_id"), form.get("id")), null)));

        stub.route("Exams/get_summary_sub", form -> ApiStub.object("status", true,
                "summary_results", summary(stub, resultOf(results, form.get("exam_id"), form.get("user_id")), form.get("parent_id"))));
    }

    /**
     * Scores the answers that the result's "result" holds (the app's answer entries) against the
     * questions: sets the counts, the time allowed and one scored answer per question (status 1
     * right, 0 wrong, 2 not answered).
     */
    static void score(JsonObject result, List<JsonObject> questions, String idField, int timeAllowed) {
        Map<String, JsonObject> sent = new HashMap<>();
        for (JsonElement element : new JsonParser().parse(result.get("result").getAsString()).getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            String id = entry.get("question_id").getAsString();
            if (selected(entry) != null || !sent.containsKey(id)) {
                sent.put(id, entry);
            }
        }
        JsonArray answers = new JsonArray();
        int attended = 0, correct = 0;
        for (JsonObject question : questions) {
            JsonObject entry = sent.get(question.get(idField).getAsString());
            String selected = entry == null ? null : selected(entry);
            int status = selected == null ? 2 : selected.equals(question.get("answer").getAsString()) ? 1 : 0;
            attended += status == 2 ? 0 : 1;
            correct += status == 1 ? 1 : 0;
            answers.add(ApiStub.object("sub_id", question.get("sub_id"), "top_parent", question.get("top_parent"),
                    "status", status, "time", entry == null || !entry.has("time_taken") ? 0 : entry.get("time_taken").getAsInt()));
        }
        result.addProperty("attend_qs", attended);
        result.addProperty("miss_qs", questions.size() - attended);
        result.addProperty("correct_ans", correct);
        result.addProperty("wrong_ans", attended - correct);
        result.addProperty("total_time", timeAllowed);
        result.add("answers", answers);
    }

    /** The chosen option; the app sends no option, or the text "null", until one is chosen. */
    static String selected(JsonObject entry) {
        JsonElement selected = entry.get("selected");
        return selected == null || selected.isJsonNull() || selected.getAsString().equals("null") ? null : selected.getAsString();
    }

    /**
     * The result's rows per main subject (parentId null) or per subject under one main subject:
     * questions, right, wrong, skipped, marks, seconds spent, the seconds allowed for them and the
     * level (6 Excellent down to 1 Very Weak, by the share right). Null for no result.
     */
    static List<JsonObject> summary(ApiStub stub, JsonObject result, String parentId) {
        if (result == null) {
            return null;
        }
        Map<String, int[]> rows = new LinkedHashMap<>();
        JsonArray answers = result.getAsJsonArray("answers");
        for (JsonElement element : answers) {
            JsonObject answer = element.getAsJsonObject();
            if (parentId != null && !answer.get("top_parent").getAsString().equals(parentId)) {
                continue;
            }
            String key = answer.get(parentId == null ? "top_parent" : "sub_id").getAsString();
            int[] row = rows.computeIfAbsent(key, k -> new int[5]);
            int status = answer.get("status").getAsInt();
            row[0]++;
            row[status == 1 ? 1 : status == 0 ? 2 : 3]++;
            row[4] += answer.get("time").getAsInt();
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, int[]> entry : rows.entrySet()) {
            int[] row = entry.getValue();
            JsonObject subject = find(stub.records("exam_subjects"), "sub_id", entry.getKey());
            int percent = row[1] * 100 / row[0];
            int level = percent >= 90 ? 6 : percent >= 75 ? 5 : percent >= 60 ? 4 : percent >= 40 ? 3 : percent >= 20 ? 2 : 1;
            list.add(ApiStub.object("sub_id", Integer.parseInt(entry.getKey()),
                    "subject", subject == null ? entry.getKey() : subject.get("subject").getAsString(),
                    "p_status", level, "total_qs", row[0], "correct", row[1], "wrong", row[2], "skip", row[3],
                    "mark", row[1], "time", row[4], "total_time", result.get("total_time").getAsInt() * row[0] / answers.size()));
        }
        return PqRoutes.orNull(list);
    }

    /** The user's result of the exam, or null. */
    static JsonObject resultOf(List<JsonObject> results, String examId, String userId) {
        List<JsonObject> found = PqRoutes.matching(results, "exam_id", examId, "user_id", userId);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The user's place among the exam's results, by right answers, then by less time. */
    static int rank(List<JsonObject> results, String examId, String userId) {
        List<JsonObject> ranked = PqRoutes.matching(results, "exam_id", examId);
        ranked.sort(Comparator.comparingInt((JsonObject r) -> -r.get("correct_ans").getAsInt())
                .thenComparingInt(r -> r.get("time").getAsInt()));
        for (int i = 0; i < ranked.size(); i++) {
            if (ApiStub.equal(ranked.get(i), "user_id", userId)) {
                return i + 1;
            }
        }
        return 0;
    }

    static JsonObject find(List<JsonObject> records, String field, String value) {
        List<JsonObject> found = PqRoutes.matching(records, field, value);
        return found.isEmpty() ? null : found.get(0);
    }
}
