// Stand-in for the game engine's preferences, on SharedPreferences: a(key) an int (0 when none);
// a(key, value) stores at once.
package com.midavel.ag;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {
    final SharedPreferences preferences;

    public Prefs(String name) {
        preferences = l.a.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int a(String key) {
        return preferences.getInt(key, 0);
    }

    public void a(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public void a(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean fallback) {
        return preferences.getBoolean(key, fallback);
    }
}
