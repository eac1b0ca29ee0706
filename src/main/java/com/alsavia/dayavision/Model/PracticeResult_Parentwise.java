/*
 * One summary row per subject: sub_id, subject name, p_status, question total, correct, wrong and
 * skipped counts, mark, time and total_time, all stored as received. Nothing checks that correct
 * plus wrong plus skip equals total_qs; 10 questions arriving as 6, 3 and 2 would be kept as sent.
 */
package com.alsavia.dayavision.Model;

public class PracticeResult_Parentwise {

    private int sub_id;
    private String subject;
    private int p_status;
    private int total_qs;
    private int correct;
    private int wrong;
    private int skip;
    private int mark;
    private int time;
    private int total_time;

    public int getSub_id() {
        return sub_id;
    }

    public String getSubject() {
        return subject;
    }

    public int getP_status() {
        return p_status;
    }

    public int getTotal_qs() {
        return total_qs;
    }

    public int getCorrect() {
        return correct;
    }

    public int getWrong() {
        return wrong;
    }

    public int getSkip() {
        return skip;
    }

    public int getMark() {
        return mark;
    }

    public int getTime() {
        return time;
    }

    public int getTotal_time() {
        return total_time;
    }
}
