/*
 * Loads the next page of questions into QuestionAnswer_4 as the list is scrolled to its end. The
 * activity's loading and last-page flags gate each request. A request increments the activity's
 * page and asks its loader for that page with the stored course and user ids. It then sets loading
 * and shows the progress bar.
 */
package app.ui.questions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Home.QuestionAnswer.QuestionAnswer_4;

public class QuestionPaginationListener extends RecyclerView.OnScrollListener {

    public final QuestionAnswer_4 activity;
    public final int courseId;
    public final int userId;

    public QuestionPaginationListener(QuestionAnswer_4 activity, int courseId, int userId) {
        this.activity = activity;
        this.courseId = courseId;
        this.userId = userId;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (!QuestionAnswer_4.isLoading(activity) && !QuestionAnswer_4.isLastPage(activity)) {
            int visibleItemCount = QuestionAnswer_4.getLayoutManager(activity).getChildCount();
            int totalItemCount = QuestionAnswer_4.getLayoutManager(activity).getItemCount();
            int firstVisibleItemPosition = QuestionAnswer_4.getLayoutManager(activity).findFirstVisibleItemPosition();

            // Request the next page once the end of the list is reached
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {
                // Example: 8 rows visible from position 42 out of 50 gives 42 + 8 = 50 >= 50, so
                // the next page is requested. When nothing is laid out, the first position is -1,
                // which the second check excludes.
                activity.page += 1;

                // The activity is passed as the QnaCallback that receives the page.
                activity.loader.loadQna(activity, activity.subId, courseId, activity.page, userId);

                // While loading stays true, the outer check ignores further scroll events, so no
                // extra pages are requested.
                QuestionAnswer_4.setLoading(activity, true);
                activity.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
