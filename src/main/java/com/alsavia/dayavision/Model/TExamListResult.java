/*
 * One exam row: id, name, date string, rank, and the expired and attend statuses as ints. This
 * class defines no meaning for the status codes, so readers compare them as they arrive.
 */
package com.alsavia.dayavision.Model;

public class TExamListResult {

    private int id;
    private String name;
    private String date;
    private int rank;
    private int expired_status;
    private int attend_status;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public int getRank() {
        return rank;
    }

    public int getExpired_status() {
        return expired_status;
    }

    public int getAttend_status() {
        return attend_status;
    }
}
