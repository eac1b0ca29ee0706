/*
 * Loads further pages of questions for a BelsaTra_5 screen when its NestedScrollView reaches the
 * end. It shares paging state with the activity: the page counter, the loading flag and the
 * last-page flag. After starting a request it sets the loading flag and shows the progress bar, so
 * further scroll events at the bottom do not start a second request.
 */
package app.belsatra;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.alsavia.dayavision.Home.BelsaTra.BelsaTra_5;

public class PagingScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final BelsaTra_5 activity;
    public final int userId;
    public final int courseId;

    public PagingScrollListener(BelsaTra_5 activity, int userId, int courseId) {
        this.activity = activity;
        this.userId = userId;
        this.courseId = courseId;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scrolled to the bottom: request the next page unless a load is running or nothing is left
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
            if (!BelsaTra_5.isLoading(activity)) {
                if (!BelsaTra_5.isLastPage(activity)) {
                    // The page is advanced before the call, so the request asks for the page after
                    // the last one loaded.
                    activity.page++;
                    activity.questionsLoader.loadQuestions(activity, activity.examId, activity.yearId, activity.distId, activity.page, userId, courseId);
                    BelsaTra_5.setLoading(activity, true);
                    activity.progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
