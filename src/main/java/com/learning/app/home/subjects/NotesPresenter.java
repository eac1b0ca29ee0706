/*
 * Starts an asynchronous notes request and returns at once. Each call builds a fresh ApiService
 * from the shared Retrofit client, and the caller learns the result only through the NotesView
 * passed in.
 */
package com.learning.app.home.subjects;

import app.network.ApiService;
import app.network.RetrofitClient;

import com.alsavia.dayavision.Model.NotesResponse;
import com.alsavia.dayavision.Model.NotesResult;

import java.util.List;

public class NotesPresenter {

    /**
     * Implemented by Subjects_3. Results arrive later through NotesCallback.
     */
    public interface NotesView {
        void onNotesLoaded(List<NotesResult> notesList, NotesResponse response);

        void onError(String err);
    }

    /**
     * Requests one page (20 notes) of a subject's notes.
     */
    public void loadNotes(NotesView view, int subId, int status, int page, int userId, int courseId) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // getNotes takes page before status, the reverse of loadNotes' own parameter order.
        apiService.getNotes(RetrofitClient.apiKey, subId, page, status, userId, courseId).enqueue(new NotesCallback(this, view));
    }
}
