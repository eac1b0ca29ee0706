/*
 * Carries the home screen's payload: an int payment status, three path strings, app and course
 * details, a key string, an int version and a number string, plus lists of current affairs,
 * banners and news and the user record. Both homeNews and news_list hold HomeNews items behind
 * separate getters, so a caller must read the one that was actually filled. Every field is private
 * and read-only from outside.
 */
package com.alsavia.dayavision.Model;

import java.util.List;

public class HomeResponse {

    private int payment_status;
    private String banner_path;
    private String currentaffair_path;
    private String news_path;
    private AppDetails app_details;
    private List<HomeNews> homeNews;
    private CourseDetails courseDetails;
    private String yKey;
    private int version;
    private String number;

    public int getPayment_status() {
        return payment_status;
    }

    public String getBanner_path() {
        return banner_path;
    }

    public String getCurrentaffair_path() {
        return currentaffair_path;
    }

    public String getNews_path() {
        return news_path;
    }

    public AppDetails getApp_details() {
        return app_details;
    }

    public List<HomeNews> getHomeNews() {
        return homeNews;
    }

    public CourseDetails getCourseDetails() {
        return courseDetails;
    }

    /**
     * The getter is spelled getyKey, with a lowercase y after get, so callers must use that exact
     * name.
     */
    public String getyKey() {
        return yKey;
    }

    public int getVersion() {
        return version;
    }

    public String getNumber() {
        return number;
    }

    /**
     * These fields are declared after the getters but belong to the same object; declaration order
     * changes nothing about access.
     */
    private List<HomeCurrentAffairResult> ca_list;
    private List<HomeBanner> banner_list;
    private List<HomeNews> news_list;
    private HomeUser user;

    public List<HomeCurrentAffairResult> getCa_list() {
        return ca_list;
    }

    public List<HomeBanner> getBanner_list() {
        return banner_list;
    }

    public List<HomeNews> getNews_list() {
        return news_list;
    }

    public HomeUser getUser() {
        return user;
    }
}
