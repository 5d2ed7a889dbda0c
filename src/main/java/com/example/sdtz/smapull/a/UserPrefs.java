package com.example.sdtz.smapull.a;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's stored values: member_id, nick_name, userImage, keywords.
 */
public class UserPrefs {
    private final SharedPreferences preferences;

    private UserPrefs(Context context) {
        preferences = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static UserPrefs getInstance(Context context) {
        return new UserPrefs(context);
    }

    /** The stored value, or null. */
    public String get(String key) {
        return preferences.getString(key, null);
    }
}
