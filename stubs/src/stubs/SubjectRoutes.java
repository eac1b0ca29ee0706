/*
 * Part of the stand-in for the app's API server (see ApiStub): subjects, notes, study materials,
 * model questions and model exams.
 */
package stubs;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Question/get_notes: the notes of the posted course and subject, 20 a page, each with the user's
 * bookmark status (bookmark type 5); status 1 takes in the notes of the subject's children too.
 * Question/get_public_subjects and get_private_subjects: the course's top-level subjects of type
 * 15 and 16. Question/get_study_material: the course's materials of the posted date and type;
 * get_model_questions and get_model_exam: the course's model questions and model exams.
 * Empty lists are answered as no list at all.
 */
public class SubjectRoutes {
    public static final int NOTE_BOOKMARK_TYPE = 5;

    public static void register(ApiStub stub) {
        // Enough notes of one subject (Algebra) for two pages.
        for (int n = 1; n <= 25; n++) {
            stub.records("notes").add(ApiStub.object("id", 100 + n, "subject", 11, "course_id", 1,
                    "heading", "Algebra note " + n, "description", "Equations, part " + n, "file_name", "algebra" + n + ".pdf"));
        }
        // Materials dated today and yesterday, as the screen asks for today's.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        String today = df.format(day.getTime());
        day.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = df.format(day.getTime());
        List<JsonObject> materials = stub.records("study_materials");
        materials.add(ApiStub.object("course_id", 1, "date", today, "type", 0, "heading", "Daily reading",
                "description", "Today's chapter on rivers", "file_name", "rivers.pdf"));
        materials.add(ApiStub.object("course_id", 1, "date", today, "type", 0, "heading", "Daily quiz notes",
                "description", "Short notes for today's quiz", "file_name", "quiz.pdf"));
        materials.add(ApiStub.object("course_id", 1, "date", today, "type", 1, "heading", "Exam paper",
                "description", "Today's exam paper", "file_name", "paper.pdf"));
        materials.add(ApiStub.object("course_id", 1, "date", yesterday, "type", 0, "heading", "Old reading",
                "description", "Yesterday's chapter", "file_name", "old.pdf"));

        stub.route("Question/get_notes", form -> {
            Set<String> subjects = form.getInt("status") == 1 ? subjectAndChildren(stub, form.get("subject"))
                    : Collections.singleton(form.get("subject"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject note : ApiStub.where(stub.records("notes"), form, "course_id")) {
                if (subjects.contains(note.get("subject").getAsString())) {
                    found.add(note);
                }
            }
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject note : ApiStub.page(found, form)) {
                JsonObject shown = note.deepCopy();
                shown.addProperty("bookmark_status", bookmarked(stub, form.get("user_id"), note) ? 1 : 0);
                page.add(shown);
            }
            return ApiStub.object("status", true, "notes", orNull(page));
        });

        stub.route("Question/get_public_subjects", form -> topSubjects(stub, form, 15));
        stub.route("Question/get_private_subjects", form -> topSubjects(stub, form, 16));

        stub.route("Question/get_study_material", form -> ApiStub.object("status", true,
                "materials", orNull(ApiStub.where(stub.records("study_materials"), form, "course_id", "date", "type"))));
        stub.route("Question/get_model_questions", form -> ApiStub.object("status", true,
                "materials", orNull(ApiStub.where(stub.records("model_questions"), form, "course_id"))));
        stub.route("Question/get_model_exam", form -> ApiStub.object("status", true,
                "materials", orNull(ApiStub.where(stub.records("model_exams"), form, "course_id"))));
    }

    /** The posted subject and the subjects whose parent it is (collection "subjects"). */
    static Set<String> subjectAndChildren(ApiStub stub, String subject) {
        Set<String> ids = new HashSet<>();
        ids.add(subject);
        for (JsonObject record : stub.records("subjects")) {
            if (ApiStub.equal(record, "subject", subject)) {
                ids.add(record.get("sub_id").getAsString());
            }
        }
        return ids;
    }

    static boolean bookmarked(ApiStub stub, String userId, JsonObject note) {
        for (JsonObject bookmark : stub.records("bookmarks")) {
            if (ApiStub.equal(bookmark, "user_id", userId) && ApiStub.equal(bookmark, "type", String.valueOf(NOTE_BOOKMARK_TYPE))
                    && ApiStub.equal(bookmark, "con_id", note.get("id").getAsString())) {
                return true;
            }
        }
        return false;
    }

    static JsonObject topSubjects(ApiStub stub, ApiStub.Form form, int type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : ApiStub.where(stub.records("subjects"), form, "course_id")) {
            if (ApiStub.equal(record, "type", String.valueOf(type)) && ApiStub.equal(record, "subject", "0")) {
                found.add(record);
            }
        }
        return ApiStub.object("status", true, "subjectsResults", orNull(found));
    }

    static List<JsonObject> orNull(List<JsonObject> records) {
        return records.isEmpty() ? null : records;
    }
}
