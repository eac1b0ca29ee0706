/*
 * One practice question: id, subject id, top_parent string, int q_type, question text, four
 * Options and the answer string. TExamQuestResult has the same fields, except that there the id is
 * named question_id, so code handling both must read different getters.
 */
package com.alsavia.dayavision.Model;

public class PracticeResult {

    private int id;
    private int sub_id;
    private String top_parent;
    private int q_type;
    private String question;
    private Options options;
    private String answer;

    public int getId() {
        return id;
    }

    public int getSub_id() {
        return sub_id;
    }

    public String getTop_parent() {
        return top_parent;
    }

    public int getQ_type() {
        return q_type;
    }

    public String getQuestion() {
        return question;
    }

    public Options getOptions() {
        return options;
    }

    public String getAnswer() {
        return answer;
    }
}
