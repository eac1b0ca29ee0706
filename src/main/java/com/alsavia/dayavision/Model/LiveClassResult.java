/*
 * Describes one live class: title, date, start time, end time and link, all kept as raw strings,
 * so any parsing or comparison of times is left to the caller.
 */
package com.alsavia.dayavision.Model;

public class LiveClassResult {

    private String title;
    private String date;
    private String start_time;
    private String end_time;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getLink() {
        return link;
    }
}
