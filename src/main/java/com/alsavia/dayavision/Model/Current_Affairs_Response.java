/*
 * Status flag plus a list of HomeCurrentAffairResult rows; the list is null when the data lacks
 * it.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class Current_Affairs_Response {

    private boolean status;
    private List<HomeCurrentAffairResult> current_affairs;

    public boolean getStatus() {
        return status;
    }

    public List<HomeCurrentAffairResult> getCurrent_affairs() {
        return current_affairs;
    }
}
