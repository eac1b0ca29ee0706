/*
 * Part of the stand-in for the app's API server (see ApiStub): capsules, current affairs and
 * notifications.
 */
package stubs;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Question/get_capsule: the capsules of the posted course, 20 a page; subject 0 takes all of them,
 * another subject its own (and with status 1 its children's too).
 * Question/get_current_affair_date: the current affairs dated from first_date to second_date
 * (yyyy-MM-dd, both included), from "current_affairs" and "recent_current_affairs".
 * Notification/notifications_get: the notifications sent to the posted user, and those sent to
 * the whole of the posted institute (user_id 0).
 * Empty lists are answered as no list at all.
 */
public class CapsuleRoutes {
    public static void register(ApiStub stub) {
        // Enough capsules of course 1 for two pages.
        for (int n = 1; n <= 25; n++) {
            stub.records("capsules").add(ApiStub.object("id", 100 + n, "subject", n % 2 == 0 ? 11 : 20, "course_id", 1,
                    "type", 1, "heading", "Capsule " + n, "description", "Short lesson number " + n, "url", ""));
        }
        // Current affairs dated relative to the day the stand-in starts: 0, 2, 4 ... 18 days ago.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        for (int n = 0; n < 10; n++) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -2 * n);
            stub.records("recent_current_affairs").add(ApiStub.object("id", 100 + n, "institute_id", 0,
                    "title", "Affair of " + (2 * n) + " days ago", "description", "What happened " + (2 * n) + " days ago.",
                    "image", "recent" + n + ".jpg", "date", df.format(day.getTime())));
        }

        stub.route("Question/get_capsule", form -> {
            String subject = form.get("subject");
            Set<String> subjects = form.getInt("status") == 1 ? SubjectRoutes.subjectAndChildren(stub, subject)
                    : Collections.singleton(subject);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject capsule : ApiStub.where(stub.records("capsules"), form, "course_id")) {
                if ("0".equals(subject) || subjects.contains(capsule.get("subject").getAsString())) {
                    found.add(capsule);
                }
            }
            return ApiStub.object("status", true, "capsules", SubjectRoutes.orNull(ApiStub.page(found, form)));
        });

        stub.route("Question/get_current_affair_date", form -> {
            String first = form.get("first_date"), second = form.get("second_date");
            List<JsonObject> all = new ArrayList<>(stub.records("current_affairs"));
            all.addAll(stub.records("recent_current_affairs"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject affair : all) {
                String date = affair.has("date") ? affair.get("date").getAsString() : "";
                // yyyy-MM-dd dates compare as text
                if (first != null && second != null && date.compareTo(first) >= 0 && date.compareTo(second) <= 0) {
                    found.add(affair);
                }
            }
            return ApiStub.object("status", true, "current_affairs", SubjectRoutes.orNull(found));
        });

        stub.route("Notification/notifications_get", form -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject notification : stub.records("notifications")) {
                if (ApiStub.equal(notification, "user_id", form.get("user_id"))
                        || ApiStub.equal(notification, "user_id", "0") && ApiStub.equal(notification, "institute_id", form.get("institute_id"))) {
                    found.add(notification);
                }
            }
            return ApiStub.object("status", true, "notifications", SubjectRoutes.orNull(found));
        });
    }
}
