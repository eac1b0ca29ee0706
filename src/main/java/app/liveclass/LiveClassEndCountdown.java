package app.liveclass;

import android.os.CountDownTimer;

/**
 * Counts down to a running live class's end, showing the time left in the row. When the end time
 * is reached the row is bound again, which shows it as expired.
 */
public class LiveClassEndCountdown extends CountDownTimer {
    public final LiveClassAdapter adapter;
    public final LiveClassAdapter.LiveClassViewHolder holder;

    public LiveClassEndCountdown(LiveClassAdapter adapter, long end, long interval, long[] current, LiveClassAdapter.LiveClassViewHolder holder) {
        super(end - current[0], interval);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        holder.timeLeft.setText(LiveClassCountdown.timeLeft(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        if (holder.getAdapterPosition() != -1)
            adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
