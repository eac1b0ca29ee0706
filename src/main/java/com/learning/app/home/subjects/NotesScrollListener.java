/*
 * Implements endless scrolling for Subjects_3. On every scroll it reads the activity's loading
 * flag, last-page flag and layout manager, and asks for the next page once the last item is in
 * view. All paging state lives in the activity, so no further page is asked for until the activity
 * clears the loading flag.
 */
package com.learning.app.home.subjects;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Home.Subjects.Subjects_3;

public class NotesScrollListener extends RecyclerView.OnScrollListener {

    public final Subjects_3 activity;
    public final int userId;
    public final int courseId;

    public NotesScrollListener(Subjects_3 activity, int userId, int courseId) {
        this.activity = activity;
        this.userId = userId;
        this.courseId = courseId;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // No request while one is in flight or after the last page.
        if (!Subjects_3.getIsLoading(activity) && !Subjects_3.getIsLastPage(activity)) {
            int visibleItemCount = Subjects_3.getLayoutManager(activity).getChildCount();
            int totalItemCount = Subjects_3.getLayoutManager(activity).getItemCount();
            int firstVisibleItemPosition = Subjects_3.getLayoutManager(activity).findFirstVisibleItemPosition();

            // Request the next page once the end of the list is reached
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                activity.page += 1;
                activity.notesPresenter.loadNotes(activity, activity.subId, activity.status, activity.page, userId, courseId);
                // The flag is set in the same pass as the request, so the scroll events that
                // follow do not ask for the same page again.
                Subjects_3.setIsLoading(activity, true);
                activity.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
