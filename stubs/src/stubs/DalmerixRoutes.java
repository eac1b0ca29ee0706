/*
 * Part of the stand-in for the app's API server (see ApiStub): DALMERIX notes by subject and class.
 */
package stubs;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DalmerixRoutes {
    /** The bookmark type that DALMERIX notes are posted with. */
    static final int BOOKMARK_TYPE = 3;

    public static void register(ApiStub stub) {
        // Enough notes in one chapter (Numbers, class 5) to show paging.
        for (int n = 1; n <= 25; n++) {
            stub.records("dalmerix_notes").add(ApiStub.object(
                    "id", 50000 + n, "subject", 5011, "class", 5,
                    "question", "What is " + n + " + " + n + "?", "answer", String.valueOf(2 * n),
                    "pqOptions", ApiStub.object("option1", String.valueOf(2 * n - 1), "option2", String.valueOf(2 * n),
                            "option3", String.valueOf(2 * n + 1), "option4", String.valueOf(2 * n + 2))));
        }

        // getDalmerix and getDalmerixNotes: the notes of a chapter (status 0), or of a subject and
        // all its chapters (status 1), for one class. Both answer types are filled from one page.
        stub.route("Question/get_dalmerix", form -> {
            List<JsonObject> chapters = form.getInt("status") == 1
                    ? PqRoutes.matching(stub.records("subjects"), "subject", form.get("subject"), "class", form.get("class"))
                    : new ArrayList<>();
            List<JsonObject> notes = inSubjects(ApiStub.where(stub.records("dalmerix_notes"), form, "class"), form.get("subject"), chapters);
            List<JsonObject> page = results(stub, ApiStub.page(notes, form), form, BOOKMARK_TYPE);
            return ApiStub.object("status", true, "dalmerixResults", page, "pq_questions_results", page);
        });
    }

    /** The records filed under the subject or under one of its given sub-subjects. */
    static List<JsonObject> inSubjects(List<JsonObject> records, String subject, List<JsonObject> subSubjects) {
        List<String> subjects = new ArrayList<>();
        subjects.add(subject);
        for (JsonObject child : subSubjects) {
            subjects.add(child.get("sub_id").getAsString());
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            if (subjects.contains(record.get("subject").getAsString())) {
                found.add(record);
            }
        }
        return found;
    }

    /**
     * The rows of a page as both answer types read them, with the posted user's bookmark status;
     * null when the page is empty.
     */
    static List<JsonObject> results(ApiStub stub, List<JsonObject> records, ApiStub.Form form, int type) {
        if (records.isEmpty()) {
            return null;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : records) {
            int bookmarked = 0;
            for (JsonObject bookmark : stub.records("bookmarks")) {
                if (ApiStub.equal(bookmark, "user_id", form.get("user_id")) && ApiStub.equal(bookmark, "type", String.valueOf(type))
                        && ApiStub.equal(bookmark, "con_id", record.get("id").getAsString())) {
                    bookmarked = 1;
                }
            }
            rows.add(ApiStub.object("id", record.get("id"), "question", record.get("question"), "answer", record.get("answer"),
                    "pqOptions", record.get("pqOptions"), "bookmark_status", bookmarked));
        }
        return rows;
    }
}
