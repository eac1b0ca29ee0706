/*
 * Drives the countdown of one live class row: each tick writes the time left into the row's text,
 * and at the end the adapter rebinds that row. The timer holds the holder it was made for, so if
 * the row is rebound for another class the ticks still write to the same view.
 */
package app.liveclass;

import android.os.CountDownTimer;

/**
 * Counts down to a live class's start, or while it runs to its end, showing the time left in the
 * row. When that time is reached the row is bound again, which shows it as running or expired.
 */
public class LiveClassCountdown extends CountDownTimer {
    public final LiveClassAdapter adapter;
    public final LiveClassAdapter.LiveClassViewHolder holder;

    public LiveClassCountdown(LiveClassAdapter adapter, long when, long interval, long[] current, LiveClassAdapter.LiveClassViewHolder holder) {
        // Only current[0] is read, and the duration is when minus it: with when 10,000 and
        // current[0] 4,000 the timer runs 6,000 ms.
        super(when - current[0], interval);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        holder.timeLeft.setText(timeLeft(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // RecyclerView uses -1 (NO_POSITION) for a holder that is not bound to an item; that case
        // is skipped, so a recycled row is not refreshed by mistake.
        if (holder.getAdapterPosition() != -1)
            adapter.notifyItemChanged(holder.getAdapterPosition());
    }

    /**
     * The time left as hours, minutes and seconds, e.g. 3725000 ms gives "01:02:05".
     */
    public static String timeLeft(long millis) {
        // Whole seconds only, rounding down: 999 ms shows as "00:00:00".
        long seconds = millis / 1000;
        // Hours are not wrapped at 24, so 90,000,000 ms gives "25:00:00".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
