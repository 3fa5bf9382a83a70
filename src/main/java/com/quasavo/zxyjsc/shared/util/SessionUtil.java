/*
 * Reads the logged-in user from private shared preferences on every call and parses the stored
 * JSON with a new Gson into User. Nothing is cached, so clearing the preferences logs the user out
 * at the next call.
 */
package com.quasavo.zxyjsc.shared.util;

import android.content.Context;

import com.google.gson.Gson;
import com.quasavo.zxyjsc.MyApplication;
import com.quasavo.zxyjsc.shared.bean.User;

/**
 * The logged-in user, which the login flow keeps as JSON under "loginUser" in the "session" shared
 * preferences.
 */
public class SessionUtil {

    public static final String PREFERENCES = "session";
    public static final String LOGIN_USER = "loginUser";
    private static final SessionUtil INSTANCE = new SessionUtil();

    public static SessionUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The saved user, or null when nobody is logged in.
     */
    public User getLoginUser() {
        String json = MyApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(LOGIN_USER, null);
        // When the key is missing, getString returns the default null, and that null is returned
        // without parsing.
        return json == null ? null : new Gson().fromJson(json, User.class);
    }
}
