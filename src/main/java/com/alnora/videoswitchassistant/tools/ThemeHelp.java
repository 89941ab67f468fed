/*
 * Stores a three-way theme choice (system, light, night) in preferences and applies it as
 * AppCompatDelegate's default night mode; nextMode cycles through system, light and night, then
 * back to system.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

public class ThemeHelp {

    private static final String KEY_THEME_MODE = "theme_mode";

    public static final int MODE_SYSTEM = 0;
    public static final int MODE_LIGHT = 1;
    public static final int MODE_NIGHT = 2;

    public static int getMode(Context context) {
        // Any stored value other than 1 or 2 is read back as MODE_SYSTEM.
        int mode = SharedPreferencesHelp.getIntValue(context, KEY_THEME_MODE, MODE_SYSTEM);
        if (mode == MODE_LIGHT || mode == MODE_NIGHT) {
            return mode;
        }
        return MODE_SYSTEM;
    }

    public static void applyMode(Context context, int mode) {
        // The raw mode is saved as given, but an unknown value still maps to follow-system, both
        // here and on later reads.
        SharedPreferencesHelp.setIntValue(context, KEY_THEME_MODE, mode);
        AppCompatDelegate.setDefaultNightMode(toDelegateMode(mode));
    }

    public static void applySavedMode(Context context) {
        AppCompatDelegate.setDefaultNightMode(toDelegateMode(getMode(context)));
    }

    public static int nextMode(int mode) {
        switch (mode) {
            case MODE_SYSTEM:
                return MODE_LIGHT;
            case MODE_LIGHT:
                return MODE_NIGHT;
            case MODE_NIGHT:
            // Unknown values restart the cycle at MODE_SYSTEM.
            default:
                return MODE_SYSTEM;
        }
    }

    private static int toDelegateMode(int mode) {
        switch (mode) {
            case MODE_LIGHT:
                return AppCompatDelegate.MODE_NIGHT_NO;
            case MODE_NIGHT:
                return AppCompatDelegate.MODE_NIGHT_YES;
            case MODE_SYSTEM:
            default:
                return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
    }
}
