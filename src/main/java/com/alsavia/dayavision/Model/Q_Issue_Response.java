/*
 * A status flag and a message string, both read-only.
 */
package com.alsavia.dayavision.Model;

public class Q_Issue_Response {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
