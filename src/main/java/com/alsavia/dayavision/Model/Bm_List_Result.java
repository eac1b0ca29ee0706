/*
 * One bookmarked entry with fields for question, answer and three options, and for heading and
 * description. There are only getters, so every value comes from the data that fills the object.
 */
package com.alsavia.dayavision.Model;

public class Bm_List_Result {

    /**
     * Both int fields read 0 when the data lacks them.
     */
    private int id;
    private int status;
    private String question;
    private String answer;
    private String option1;
    private String option2;
    private String option3;
    private String heading;
    private String description;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }
}
