/*
 * Status flag plus videos, which reuse Search_Result: type, heading, description and url.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class VideosResponse {

    private boolean status;
    private List<Search_Result> video_results;

    public boolean isStatus() {
        return status;
    }

    public List<Search_Result> getVideo_results() {
        return video_results;
    }
}
