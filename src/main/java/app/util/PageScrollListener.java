/*
 * Checks on every scroll whether the last adapter item is on screen and, if so, runs the callback.
 * Because onScrolled fires many times while the end stays visible, the callback must guard against
 * repeated requests itself.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs nextPage once the end of a paged list is reached; nextPage asks for the next page unless a
 * load is running or the last page has come.
 */
public class PageScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final Runnable nextPage;

    public PageScrollListener(LinearLayoutManager layoutManager, Runnable nextPage) {
        this.layoutManager = layoutManager;
        this.nextPage = nextPage;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        // Example: 5 rows on screen starting at position 15 of 20 gives 5 + 15 >= 20, so the end
        // is reached. On an empty list findFirstVisibleItemPosition returns
        // RecyclerView.NO_POSITION (-1), which the second test rejects.
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        // Request the next page once the end of the list is reached
        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
            nextPage.run();
        }
    }
}
