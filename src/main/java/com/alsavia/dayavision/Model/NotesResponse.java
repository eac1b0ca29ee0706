/*
 * Pairs a status flag, read through getStatus rather than isStatus, with the notes list.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class NotesResponse {

    private boolean status;
    private List<NotesResult> notes;

    public boolean getStatus() {
        return status;
    }

    public List<NotesResult> getNotes() {
        return notes;
    }
}
