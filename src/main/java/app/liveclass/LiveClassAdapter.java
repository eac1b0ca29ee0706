/*
 * RecyclerView adapter for live classes. Each row shows a title and a state worked out from the
 * class's date, start time and end time against the device clock. A row whose start is still ahead
 * gets a green background, a countdown and a hidden status. A row past its end shows "Expired"
 * with no click action. A row in between gets a blue "Start Now" that opens the class link, plus a
 * countdown built from the end time. Each holder keeps its running LiveClassCountdown, which is
 * cancelled on rebind and on recycling so no timer outlives its row's binding.
 */
package app.liveclass;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavia.dayavision.Model.LiveClassResult;
import com.alsavia.dayavision.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class LiveClassAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<LiveClassResult> items;

    public LiveClassAdapter(Context context, ArrayList<LiveClassResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_class_item, parent, false);
        return new LiveClassViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LiveClassViewHolder holder2 = (LiveClassViewHolder) holder;
        final LiveClassResult result = items.get(position);
        holder2.name.setText(result.getTitle());
        // Date and time strings are joined with a space and must match this pattern exactly, since
        // lenient parsing is off. SimpleDateFormat reads them in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setLenient(false);

        // If the start parse fails, both values stay 0. Then 0 > now is false and 0 <= now is
        // true, so the row shows as expired.
        long startTime = 0;
        long endTime = 0;

        try {
            startTime = sdf.parse(result.getDate() + " " + result.getStart_time()).getTime();
            endTime = sdf.parse(result.getDate() + " " + result.getEnd_time()).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        long now = System.currentTimeMillis();
        // The current time is handed to the timers as a shared array
        final long[] current = {now};
        // The row's timer from an earlier bind stops, so it writes no other class's time here.
        if (holder2.timer != null) {
            holder2.timer.cancel();
        }

        // Checks run in order: a future start wins first, then an end at or before now. Only what
        // remains is treated as running.
        if (startTime > now) {
            holder2.statusLayout
                    .setBackgroundResource(R.drawable.rounded_corner_green_bg);
            holder2.timer = new LiveClassCountdown(this, startTime, 1000, current, holder2).start();
            holder2.rankLayout.setVisibility(View.VISIBLE);
            holder2.statusLayout.setVisibility(View.GONE);
        } else if (endTime <= current[0]) {
            holder2.statusLayout
                    .setBackgroundResource(R.drawable.bottom_round_yellow_bg);
            holder2.rankLayout.setVisibility(View.GONE);
            holder2.statusLayout.setVisibility(View.VISIBLE);
            holder2.status.setText("Expired");
            // The click listener is cleared because a reused row may still hold the link listener
            // from a running class it showed before.
            holder2.statusLayout.setOnClickListener(null);
        } else {
            holder2.statusLayout
                    .setBackgroundResource(R.drawable.bottom_round_blue_bg);
            holder2.timer = new LiveClassCountdown(this, endTime, 1000, current, holder2).start();
            // Only running classes get a link listener, built from this row's result.
            holder2.statusLayout.setOnClickListener(new LiveClassLinkListener(this, result));
            holder2.rankLayout.setVisibility(View.VISIBLE);
            holder2.statusLayout.setVisibility(View.VISIBLE);
            holder2.status.setText("Start Now");
        }
    }

    /**
     * A row put aside for reuse, or dropped with the list, stops its timer.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        CountDownTimer timer = ((LiveClassViewHolder) holder).timer;
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up the row's views once when the holder is made, so each bind only sets values.
     */
    public class LiveClassViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout statusLayout;
        public TextView timeLeft;
        public TextView status;
        public TextView name;
        public RelativeLayout rankLayout;
        /**
         * The countdown running in this row, if any.
         */
        public CountDownTimer timer;
        public LiveClassViewHolder(View itemView) {
            super(itemView);
            statusLayout = (LinearLayout) itemView.findViewById(R.id.status_layout);
            timeLeft = (TextView) itemView.findViewById(R.id.timeLeft);
            status = (TextView) itemView.findViewById(R.id.status);
            name = (TextView) itemView.findViewById(R.id.name);
            rankLayout = (RelativeLayout) itemView.findViewById(R.id.rankLayout);
        }
    }
}
