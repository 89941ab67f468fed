/*
 * Decides whether battery-optimization setup counts as done. The system exemption reported by
 * PowerManager is enough by itself. Otherwise, on devices whose manufacturer or brand contains one
 * of three name fragments, a stored confirmation flag counts instead; confirmSetup writes that
 * flag and clearSetupConfirmation removes it.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.util.Locale;

public final class BatteryOptimizationHelper {

    private static final String KEY_XIAOMI_BATTERY_SETUP_CONFIRMED =
            "xiaomi_battery_setup_confirmed";

    private BatteryOptimizationHelper() {
    }

    public static boolean isSystemIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager service reads as not exempt rather than throwing.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static boolean isSetupComplete(Context context) {
        if (isSystemIgnoringBatteryOptimizations(context)) {
            return true;
        }
        // On other devices the stored flag alone never passes, and the flag must equal exactly 1.
        return requiresManualConfirmation()
                && SharedPreferencesHelp.getIntValue(
                context,
                KEY_XIAOMI_BATTERY_SETUP_CONFIRMED
        ) == 1;
    }

    public static boolean requiresManualConfirmation() {
        return isXiaomiDevice(Build.MANUFACTURER, Build.BRAND);
    }

    public static void confirmSetup(Context context) {
        SharedPreferencesHelp.setIntValue(context, KEY_XIAOMI_BATTERY_SETUP_CONFIRMED, 1);
    }

    public static void clearSetupConfirmation(Context context) {
        SharedPreferencesHelp.cleanData(context, KEY_XIAOMI_BATTERY_SETUP_CONFIRMED);
    }

    static boolean isXiaomiDevice(String manufacturer, String brand) {
        return isXiaomiFamilyName(manufacturer) || isXiaomiFamilyName(brand);
    }

    private static boolean isXiaomiFamilyName(String value) {
        if (value == null) {
            return false;
        }
        // Trimming and lowercasing with a fixed English locale lets padded or mixed-case values
        // match whatever the device locale is; a null value never matches.
        String normalized = value.trim().toLowerCase(Locale.ENGLISH);
        return normalized.contains("xiaomi")
                || normalized.contains("redmi")
                || normalized.contains("poco");
    }
}
