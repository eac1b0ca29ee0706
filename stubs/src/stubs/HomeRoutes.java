/*
 * Part of the stand-in for the app's API server (see ApiStub): the home data.
 */
package stubs;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public class HomeRoutes {
    public static final String MEDIA = "https://media.example/uploads/";

    public static void register(ApiStub stub) {
        // The posted user's home: the payment status is 1 only for a user that a test marked
        // paid; the rest comes from the user's record and the posted institute's records.
        stub.route("Question/get_home_data", form -> {
            int instituteId = form.getInt("institute_id");
            JsonObject institute = first(with(stub.records("institutes"), "id", instituteId));
            JsonObject user = first(ApiStub.where(stub.records("users"), form, "id"));
            return ApiStub.object(
                    "payment_status", stub.isPaid(form.getInt("id")) ? 1 : 0,
                    "user", user == null ? new JsonObject() : user,
                    "banner_list", with(stub.records("banners"), "institute_id", instituteId),
                    // News for everyone (institute 0); the institute's own news, when it has
                    // some, takes their place on the screen.
                    "news_list", with(stub.records("news"), "institute_id", 0),
                    "homeNews", with(stub.records("news"), "institute_id", instituteId),
                    "ca_list", with(stub.records("current_affairs"), "institute_id", 0),
                    "courseDetails", first(with(stub.records("courses"), "institute_id", instituteId)),
                    "app_details", institute == null ? null : ApiStub.object(
                            "app_name", institute.get("app_name"), "app_icon", institute.get("app_icon")),
                    "version", institute == null ? 0 : institute.get("version").getAsInt(),
                    "number", institute == null ? null : institute.get("number").getAsString(),
                    "yKey", institute == null ? null : institute.get("y_key").getAsString(),
                    "banner_path", MEDIA + "banner/",
                    "news_path", MEDIA + "news/",
                    "currentaffair_path", MEDIA + "currentaffairs/");
        });
    }

    static JsonObject first(List<JsonObject> records) {
        return records.isEmpty() ? null : records.get(0);
    }

    /** The records whose field equals value. */
    static List<JsonObject> with(List<JsonObject> records, String field, int value) {
        return ApiStub.where(records, new ApiStub.Form("", Map.of(field, String.valueOf(value))), field);
    }
}
