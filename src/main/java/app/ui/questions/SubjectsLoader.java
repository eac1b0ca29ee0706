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
    public void loadSubjects(final SubjectsListener listener, int subId, int level, int page, int type) {

        //Creating an object of our api interface
        ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);

        // The API key goes first, then subId, level, page and type in this order. The caller
        // chooses the page; pagination passes the incremented one.
        retrofit2.Call<SubjectsResponse> call = api.getSubSubjects(RetrofitClient.apiKey, subId, level, page, type);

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
