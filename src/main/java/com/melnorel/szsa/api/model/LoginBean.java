/*
 * Holds a logged-in user's token, id, mobile, full name and avatar as strings, which are read only
 * through its getters.
 */
package com.melnorel.szsa.api.model;

public class LoginBean {
    private String token;
    private String userId;
    private String mobile;
    private String fullName;
    private String avatar;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAvatar() {
        return avatar;
    }
}
