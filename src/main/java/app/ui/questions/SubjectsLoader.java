package app.ui.questions;

import com.alsavia.dayavision.Model.SubjectsResponse;
import com.alsavia.dayavision.Model.SubjectsResult;

import java.util.List;

import app.network.ApiService;
import app.network.RetrofitClient;

public class SubjectsLoader {

    /**
     * Asynchronous: results reach the listener later through SubjectsResponseCallback, not on
     * return.
     */
    public void loadSubjects(final SubjectsListener listener, int subId, int type, int classId, int courseId) {

        //Creating an object of our api interface
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);

        // The API key goes first, then subId, type, classId and courseId in this order.
        retrofit2.Call<SubjectsResponse> call = api.getSubSubjects(RetrofitClient.apiKey, subId, type, classId, courseId);

        //adding a callback to the api call

        call.enqueue(new SubjectsResponseCallback(this, listener));
    }


    /**
     * Implemented by screens that show subjects. Errors arrive only as a fixed message string.
     */
    public interface SubjectsListener {

        void onSubjectsLoaded(List<SubjectsResult> results, SubjectsResponse response);

        void onLoadError(String errorMessage);
    }
}
