/*
 * Receives one page of notes for NotesPresenter. It hands the list together with the whole
 * response to the view, which can then read the page data beside the notes. Every other outcome,
 * including a failed call, sends the same fixed error text.
 */
package com.learning.app.home.subjects;

import com.alsavia.dayavision.Model.NotesResponse;

public class NotesCallback implements retrofit2.Callback<NotesResponse> {
    private final NotesPresenter.NotesView view;

    public NotesCallback(NotesPresenter presenter, NotesPresenter.NotesView view) {
        this.view = view;
    }

    @Override
    public void onResponse(retrofit2.Call<NotesResponse> call, retrofit2.Response<NotesResponse> response) {
        NotesResponse body = response.body();
        // A missing body and a false status both report an error.
        if (body != null && body.getStatus())
            view.onNotesLoaded(body.getNotes(), body);
        else
            view.onError("Something wrong");
    }

    @Override
    public void onFailure(retrofit2.Call<NotesResponse> call, Throwable t) {
        view.onError("Something wrong");
    }
}
