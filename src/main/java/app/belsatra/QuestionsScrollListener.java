/*
 * Drives paging for Pq_Sub_5. On each scroll it checks the activity's loading and last-page flags.
 * When the last item is visible, it raises the page counter, asks the presenter for that page,
 * sets the loading flag and shows the progress bar.
 */
package app.belsatra;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Home.BelsaTra.Pq_Sub_5;

/**
 * Loads the next page of the subject's questions when the list is scrolled to its end.
 */
public class QuestionsScrollListener extends RecyclerView.OnScrollListener {
    public final Pq_Sub_5 activity;
    public final int userId;

    public QuestionsScrollListener(Pq_Sub_5 activity, int userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // No second request while one is running or after the last page
        if (!Pq_Sub_5.isLoading(activity) && !Pq_Sub_5.isLastPage(activity)) {
            int visibleItemCount = Pq_Sub_5.getLayoutManager(activity).getChildCount();
            int totalItemCount = Pq_Sub_5.getLayoutManager(activity).getItemCount();
            int firstVisibleItemPosition = Pq_Sub_5.getLayoutManager(activity).findFirstVisibleItemPosition();

            // Request the next page once the end of the list is reached
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                // Raised before the request, so the presenter is asked for the new page number.
                activity.page += 1;
                activity.presenter.loadQuestions(activity, activity.examId, activity.yearId, activity.distId, activity.subId, activity.page, userId);
                // Set right after enqueueing, so later scroll events skip the request.
                Pq_Sub_5.setLoading(activity, true);
                activity.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
