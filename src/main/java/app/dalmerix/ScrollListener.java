/*
 * Pages the notes list in DALMERIX_4. Each scroll event at the bottom asks the activity's
 * presenter for the following page, using the activity's page, loading and last-page state. The
 * loading flag set here keeps further bottom events from sending the same request twice.
 */
package app.dalmerix;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.alsavia.dayavision.Home.DALMERIX.DALMERIX_4;

/**
 * Loads the next page of notes when the scroll view reaches its exact bottom.
 */
public class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final DALMERIX_4 activity;
    public final int userId;
    /**
     * userId and courseId are fixed when the listener is made, while the subject, class, page and
     * status are read from the activity on each request.
     */
    public final int courseId;

    public ScrollListener(DALMERIX_4 activity, int userId, int courseId) {
        this.activity = activity;
        this.userId = userId;
        this.courseId = courseId;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolled to the bottom: request the next page unless a load is running or nothing is left
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            // Both checks read the activity's state through DALMERIX_4's static helpers, so this
            // listener holds no state of its own.
            if (!DALMERIX_4.isLoading(activity) && !DALMERIX_4.isLastPage(activity)) {
                // The page goes up before the call, so the call asks for the next page.
                activity.page++;
                activity.presenter.loadDalmerix(activity, activity.subId, activity.cls, activity.page, activity.status, userId, courseId);
                // The flag is raised right after the request is sent, so more scroll events at the
                // bottom skip the request until the flag is false again.
                DALMERIX_4.setLoading(activity, true);
                activity.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
