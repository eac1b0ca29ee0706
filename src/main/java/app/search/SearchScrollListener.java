/*
 * Fetches the next SearchFragment page once the user scrolls to the last row, reading and updating
 * the fragment's paging fields.
 */
package app.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SearchScrollListener extends RecyclerView.OnScrollListener{
    public final SearchFragment fragment;
    public final LinearLayoutManager layoutManager;

    public SearchScrollListener(SearchFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Skipped while a request is in flight or after the last page. onError clears loading, so
        // a failed page can be asked for again.
        if (fragment.loading || fragment.endReached) return;
        int visibleCount = layoutManager.getChildCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        int totalCount = layoutManager.getItemCount();
        // load the next page once the end of the list is reached
        if (visibleCount + firstVisible >= totalCount && firstVisible > 0) {
            // With 5 visible rows from position 15 of 20, 5 + 15 = 20 reaches the total and a page
            // loads. firstVisible must be above 0, so a list that never scrolls loads no more.
            // page is raised before fetchPage, which sends it.
            fragment.page++;
            fragment.fetchPage();
        }
    }
}
