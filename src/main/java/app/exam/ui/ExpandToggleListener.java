package app.exam.ui;

import android.util.Log;
import android.view.View;

/**
 * Toggles which summary row is open. At most one row of a list is open, because the adapter keeps
 * a single index.
 */
public class ExpandToggleListener implements View.OnClickListener {

    public final PracticeSummaryAdapter adapter;
    public final int position;
    public ExpandToggleListener(PracticeSummaryAdapter adapter, int pos) {

        this.adapter = adapter;
        this.position = pos;

    }

    @Override
    public void onClick(View v) {

        // Expand to Click

        if (adapter.expandedPosition == position){
            // Clicking the open row closes it, since -1 matches no position; any other row becomes
            // the open one.
            adapter.expandedPosition = -1;
        }else {
            adapter.expandedPosition = position;
        }

        Log.e("TAG", "onClick: totalQ: " + adapter.items.get(position).getTotal_qs());

        // Rebinds every row so the previously open one collapses too.
        adapter.notifyDataSetChanged();

    }
}
