/*
 * Summarizes results as ints: exams taken, questions attended, correct, wrong and missed, and a
 * percentage. The class computes nothing itself, and an int percentage can hold no fraction.
 */
package com.alsavia.dayavision.Model;

public class Performance_Response {

    private boolean status;
    private int total_exams;
    private int attend_qs;
    private int correct_ans;
    private int wrong_ans;
    private int miss_qs;
    private int percentage;

    public boolean isStatus() {
        return status;
    }

    public int getTotal_exams() {
        return total_exams;
    }

    public int getAttend_qs() {
        return attend_qs;
    }

    public int getCorrect_ans() {
        return correct_ans;
    }

    public int getWrong_ans() {
        return wrong_ans;
    }

    public int getMiss_qs() {
        return miss_qs;
    }

    public int getPercentage() {
        return percentage;
    }
}
