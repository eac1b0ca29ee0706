/*
 * Holds the user's profile as strings, including id and institute_id. These ids are text here,
 * unlike the int ids in HomeNews, so a caller needing a number must parse them, and
 * Integer.parseInt throws on non-digits.
 */
package com.alsavia.dayavision.Model;

public class HomeUser {

    private String id;
    private String user_name;
    private String phone;
    private String email;
    private String institute_id;
    private String address;
    private String prof_image;

    public String getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getInstitute_id() {
        return institute_id;
    }

    public String getAddress() {
        return address;
    }

    public String getProf_image() {
        return prof_image;
    }
}
