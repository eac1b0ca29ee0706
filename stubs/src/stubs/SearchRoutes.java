/*
 * Part of the stand-in for the app's API server (see ApiStub): the search results.
 */
package stubs;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search/search_result: the records of "search_results" of the posted course_id whose heading or
 * description holds the posted search text (any case), 20 a page. The posted type picks the kinds:
 * 0 all, 1 capsules (record type 1), 2 questions (record types 4, 6 and 7). An empty search text
 * searches nothing and answers no list at all.
 */
public class SearchRoutes {
    public static void register(ApiStub stub) {
        // Enough practice questions on one topic for two pages.
        for (int i = 1; i <= 25; i++) {
            stub.records("search_results").add(ApiStub.object("type", 7, "course_id", 1,
                    "heading", "Photosynthesis question " + i,
                    "description", "Answer " + i + ": plants turn light into food.", "url", ""));
        }
        stub.route("Search/search_result", form -> {
            String text = form.get("search") == null ? "" : form.get("search").trim().toLowerCase(Locale.ROOT);
            if (text.isEmpty()) {
                return ApiStub.object("status", true, "search_results", null);
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject record : ApiStub.where(stub.records("search_results"), form, "course_id")) {
                String words = (record.get("heading").getAsString() + " "
                        + record.get("description").getAsString()).toLowerCase(Locale.ROOT);
                if (words.contains(text) && ofType(record.get("type").getAsInt(), form.getInt("type"))) {
                    found.add(record);
                }
            }
            return ApiStub.object("status", true, "search_results", ApiStub.page(found, form));
        });
    }

    static boolean ofType(int recordType, int searchType) {
        switch (searchType) {
            case 1:
                return recordType == 1;
            case 2:
                return recordType == 4 || recordType == 6 || recordType == 7;
            default:
                return true;
        }
    }
}
