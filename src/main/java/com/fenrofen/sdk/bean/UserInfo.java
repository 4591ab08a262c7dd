/*
 * Reads from the stored JSON on each call; loginTime gives "" when absent.
 */
package com.fenrofen.sdk.bean;

import org.json.JSONObject;

/**
 * The signed-in user.
 */
public class UserInfo {
    private final JSONObject json;

    public UserInfo(JSONObject json) {
        this.json = json;
    }

    public String getLoginTime() {
        return json.optString("loginTime");
    }
}
