/*
 * One question: id, text, an Options of four choices, the answer string and an int bookmark
 * status. Only the bookmark status has a setter, so it alone can change after load. The choices
 * field is named pqOptions, not options as in PracticeResult.
 */
package com.alsavia.dayavision.Model;

public class Pq_Questions_Result {

    private int id;
    private String question;
    private Options pqOptions;
    private String answer;
    private int bookmark_status;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public Options getPqOptions() {
        return pqOptions;
    }

    public String getAnswer() {
        return answer;
    }

    public int getBookmark_status() {
        return bookmark_status;
    }

    public void setBookmark_status(int bookmark_status) {
        this.bookmark_status = bookmark_status;
    }
}
