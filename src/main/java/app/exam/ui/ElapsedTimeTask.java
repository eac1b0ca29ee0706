package app.exam.ui;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread. The adapter zeroes the count after each answer.
 */
public class ElapsedTimeTask extends TimerTask {

    public final PracticeQuestionAdapter adapter;

    public ElapsedTimeTask( PracticeQuestionAdapter adapter){

        this.adapter = adapter;

    }

    @Override
    public void run() {

        // one tick per second spent on the current question
        adapter.elapsedSeconds++;
    }
}
