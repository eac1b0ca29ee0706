/*
 * Timer task that adds one to its adapter's elapsedTicks each time the adapter's Timer runs it.
 */
package app.answers;

import java.util.TimerTask;

public class ElapsedTimeTask extends TimerTask {

    public final PracticeResultAdapter owner;

    @Override
    public void run() {
        owner.elapsedTicks++;
    }

    public ElapsedTimeTask(PracticeResultAdapter adapter) {
        this.owner = adapter;
    }
}
