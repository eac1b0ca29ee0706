/*
 * Holds only a course id, which is 0 when the data has none.
 */
package com.alsavia.dayavision.Model;

public class CourseDetails {

    private int course_id;

    public int getCourse_id() {
        return course_id;
    }
}
