/*
 * Requests the next QuestionFragment page when the list is scrolled to its end, using the
 * fragment's loading, endReached and page fields.
 */
package app.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class QuestionScrollListener extends RecyclerView.OnScrollListener{
    public final QuestionFragment fragment;
    public final LinearLayoutManager layoutManager;

    public QuestionScrollListener(QuestionFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Does nothing while a request is pending or after the last page.
        if (fragment.loading || fragment.endReached) return;
        int visibleCount = layoutManager.getChildCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int totalCount = layoutManager.getItemCount();
        // load the next page once the end of the list is reached
        if (visibleCount + firstVisible >= totalCount && firstVisible > 0) {
            // With 6 visible rows from position 14 of 20, 6 + 14 = 20 meets the total and a page
            // loads. firstVisible must exceed 0, so a short list that never scrolls asks for no
            // more. page goes up first because fetchPage sends it.
            fragment.page++;
            fragment.fetchPage();
        }
    }
}
