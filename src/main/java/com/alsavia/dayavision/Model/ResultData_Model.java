/*
 * Records one question's attempt: question id, subject id, top_parent, time taken as a long,
 * status, the selected and correct answers, option count, type, exam id and attempt id. Only time
 * taken, status and the selection can change after construction, and only the selection can be
 * read back.
 */
package com.alsavia.dayavision.Model;

public class ResultData_Model {

    private int question_id;
    private int sub_id;
    private String top_parent;
    private long time_taken;
    private int q_status;
    private String selected;
    private String answer;
    private int option_count;
    private int q_type;
    private int exam_id;
    private String attempt_id;

    /**
     * Takes all eleven values in field order; the selection and the correct answer are separate
     * strings, so comparing them is up to the caller.
     */
    public ResultData_Model(int question_id, int sub_id, String top_parent, long time_taken, int q_status,
                            String selected, String answer, int option_count, int q_type, int exam_id,
                            String attempt_id) {
        this.question_id = question_id;
        this.sub_id = sub_id;
        this.top_parent = top_parent;
        this.time_taken = time_taken;
        this.q_status = q_status;
        this.selected = selected;
        this.answer = answer;
        this.option_count = option_count;
        this.q_type = q_type;
        this.exam_id = exam_id;
        this.attempt_id = attempt_id;
    }

    /**
     * Replaces the stored time; it does not add to it.
     */
    public void setTime_taken(long time_taken) {
        this.time_taken = time_taken;
    }

    public void setQ_status(int q_status) {
        this.q_status = q_status;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getSelected() {
        return selected;
    }
}
