/*
 * Part of the stand-in for the app's API server (see ApiStub): live classes, class videos and
 * videos by category.
 */
package stubs;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Question/get_today_link: the posted institute's live classes, each dated "day" days from the day
 * of the request. Question/get_public_videos and get_private_videos: the videos of the posted
 * course and subject when the subject is a public (type 15) or private (type 16) one, the public
 * ones 20 a page. Question/get_videos: the videos of the posted course and category.
 * Empty lists are answered as no list at all.
 */
public class ClassRoutes {
    public static void register(ApiStub stub) {
        stub.route("Question/get_today_link", form -> {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject live : ApiStub.where(stub.records("live_classes"), form, "institute_id")) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, live.get("day").getAsInt());
                JsonObject shown = live.deepCopy();
                shown.addProperty("date", df.format(day.getTime()));
                found.add(shown);
            }
            return ApiStub.object("status", true, "liveClassResults", SubjectRoutes.orNull(found));
        });

        stub.route("Question/get_public_videos", form -> ApiStub.object("status", true,
                "class_results", SubjectRoutes.orNull(ApiStub.page(classVideos(stub, form, 15), form))));
        stub.route("Question/get_private_videos", form -> ApiStub.object("status", true,
                "class_results", SubjectRoutes.orNull(classVideos(stub, form, 16))));
        stub.route("Question/get_videos", form -> ApiStub.object("status", true,
                "video_results", SubjectRoutes.orNull(ApiStub.where(stub.records("videos"), form, "sub_id", "course_id"))));
    }

    /** The videos of the posted course and subject, when that subject is of the given type. */
    static List<JsonObject> classVideos(ApiStub stub, ApiStub.Form form, int type) {
        for (JsonObject subject : stub.records("subjects")) {
            if (ApiStub.equal(subject, "sub_id", form.get("sub_id")) && ApiStub.equal(subject, "type", String.valueOf(type))) {
                return ApiStub.where(stub.records("videos"), form, "sub_id", "course_id");
            }
        }
        return new ArrayList<>();
    }
}
