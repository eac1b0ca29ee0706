/*
 * Reuses PracticeSummery's screen for an exam taken earlier. It supplies its own layout through
 * layout(), and its load fetches that exam's history through ExamHistoryLoader instead of a
 * practice summary. onHistoryLoaded writes the counts and rank to six text views. It then passes
 * the per-subject results to the inherited onSummaryLoaded. load finds its views itself, so they
 * exist only after load has run.
 */
package com.alsavia.dayavision.Home.TodayExam;

import android.widget.TextView;

import app.exam.ui.ExamHistoryLoader;

import com.alsavia.dayavision.Home.Practice.PracticeSummery;
import com.alsavia.dayavision.Model.PracticeResult_Parentwise;
import com.alsavia.dayavision.Model.TExamHistory_Response;
import com.alsavia.dayavision.R;

import java.util.List;

/**
 * The user's summary of one exam taken before: the counts, the rank and each subject's level.
 */
public class TodaysExam_History extends PracticeSummery implements ExamHistoryLoader.ExamHistoryListener {

    public TextView attendText, correctText, wrongText, missText, timeText, rankText;

    @Override
    public int layout() {
        return R.layout.activity_todays_exam_history;
    }

    @Override
    public void load(String examId, int userId) {
        attendText = findViewById(R.id.attended);
        correctText = findViewById(R.id.correct);
        wrongText = findViewById(R.id.wrong);
        missText = findViewById(R.id.missed);
        timeText = findViewById(R.id.time);
        rankText = findViewById(R.id.rank);
        // HistoryClickListener sends the id as a String
        new ExamHistoryLoader().loadHistory(this, examId, userId);
    }

    @Override
    public void onHistoryLoaded(List<PracticeResult_Parentwise> results, TExamHistory_Response response) {
        // When results are null, the count views keep their layout text, and null is still passed
        // on to onSummaryLoaded.
        if (results != null) {
            attendText.setText(String.valueOf(response.getAttend_qs()));
            correctText.setText(String.valueOf(response.getCorrect_ans()));
            wrongText.setText(String.valueOf(response.getWrong_ans()));
            missText.setText(String.valueOf(response.getMiss_qs()));
            // The time is shown in seconds; for example, 1200 shows "1200 s".
            timeText.setText(response.getTime() + " s");
            rankText.setText(String.valueOf(response.getRank()));
        }
        // The second argument is always null here.
        onSummaryLoaded(results, null);
    }
}
