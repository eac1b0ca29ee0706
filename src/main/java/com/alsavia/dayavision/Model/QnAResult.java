/*
 * One question-answer pair with an id and an int bookmark status; the bookmark status is the only
 * field with a setter, so it alone can change after load.
 */
package com.alsavia.dayavision.Model;

public class QnAResult {

    private int id;
    private int bookmark_status;
    private String question;
    private String answer;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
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
