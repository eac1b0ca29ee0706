/*
 * One related item: a question string and an answer string, read-only.
 */
package com.alsavia.dayavision.Model;

public class Related_Result {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
