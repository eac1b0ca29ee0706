/*
 * Read-only holder of an app's icon and name; no code here sets the fields.
 */
package com.alsavia.dayavision.Model;

public class AppDetails {

    private String app_icon;
    private String app_name;

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_name() {
        return app_name;
    }
}
