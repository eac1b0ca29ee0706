package app.capsule;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Home.Capsule.Capsule;

public class CapsuleScrollListener extends RecyclerView.OnScrollListener {
    public final Capsule activity;

    public CapsuleScrollListener(Capsule activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // No request while one is in flight or after the last page.
        if (activity.loading || activity.lastPage) return;
        int visibleItemCount = activity.layoutManager.getChildCount();
        int totalItemCount = activity.layoutManager.getItemCount();
        int firstVisibleItemPosition = activity.layoutManager.findFirstVisibleItemPosition();
        // Request the next page once the end of the list is reached
        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
            activity.page++;
            activity.loadPage();
        }
    }
}
