/*
 * Measures how long the gesture control stays on and reports each session's length in whole
 * seconds through AnalyticsManager. An in-memory start time marks the live session. Shared
 * preferences hold an active flag, the start time and a last-heartbeat time, all taken from the
 * elapsedRealtime clock. start opens a session, heartbeat advances the stored timestamp, and stop
 * reports the live duration. If the process died, start or recoverPendingSession reports the
 * stored heartbeat-bounded span as a recovered session; all public entry points are synchronized
 * on the class.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * 记录空间手势控制的开启时长，并把本次会话汇总成一条事件上报。
 */
public final class InterspaceUsageTracker {

    public static final class EndReason {

        public static final String MANUAL_OFF = "manual_off";
        public static final String SERVICE_DESTROYED = "service_destroyed";
        public static final String PROCESS_RECOVERED = "process_recovered";

        private EndReason() {
        }
    }

    private static final String KEY_ACTIVE =
            "analytics_interspace_session_active";
    private static final String KEY_STARTED_AT_ELAPSED_MS =
            "analytics_interspace_session_started_at_elapsed_ms";
    private static final String KEY_LAST_HEARTBEAT_ELAPSED_MS =
            "analytics_interspace_session_last_heartbeat_elapsed_ms";

    /**
     * A value of -1 means this process has no live session, and any value of 0 or more is the
     * elapsedRealtime at start. Because it is static, it is lost when the process dies, which is
     * what tells a live session apart from a stored leftover.
     */
    private static long startedAtElapsedMs = -1L;

    private InterspaceUsageTracker() {
    }

    /**
     * 记录会话开始时间。已有有效内存会话时保持不变。
     */
    public static synchronized void start(Context context) {
        Context appContext = getAppContext(context);
        if (appContext == null || startedAtElapsedMs >= 0L) {
            return;
        }
        // A leftover active session from an earlier process is reported and cleared first, so the
        // new start values do not overwrite it.
        recoverPendingSessionInternal(appContext);
        long nowElapsedMs = SystemClock.elapsedRealtime();
        startedAtElapsedMs = nowElapsedMs;
        SharedPreferencesHelp.share(appContext)
                .edit()
                .putInt(KEY_ACTIVE, 1)
                .putLong(KEY_STARTED_AT_ELAPSED_MS, nowElapsedMs)
                .putLong(KEY_LAST_HEARTBEAT_ELAPSED_MS, nowElapsedMs)
                .apply();
    }

    /**
     * 刷新最后心跳时间，便于进程异常退出后恢复使用时长。
     */
    public static synchronized void heartbeat(Context context) {
        Context appContext = getAppContext(context);
        // Heartbeats only move forward a session that this process started and that preferences
        // still mark active; otherwise nothing is written.
        if (appContext == null || startedAtElapsedMs < 0L) {
            return;
        }
        SharedPreferences sharedPreferences =
                SharedPreferencesHelp.share(appContext);
        if (sharedPreferences.getInt(KEY_ACTIVE, 0) != 1) {
            return;
        }
        sharedPreferences.edit()
                .putLong(
                        KEY_LAST_HEARTBEAT_ELAPSED_MS,
                        SystemClock.elapsedRealtime()
                )
                .apply();
    }

    /**
     * 结束会话并上报本次使用时长。
     */
    public static synchronized void stop(Context context, String endReason) {
        Context appContext = getAppContext(context);
        if (appContext == null) {
            startedAtElapsedMs = -1L;
            return;
        }
        SharedPreferences sharedPreferences =
                SharedPreferencesHelp.share(appContext);
        if (sharedPreferences.getInt(KEY_ACTIVE, 0) != 1) {
            startedAtElapsedMs = -1L;
            return;
        }
        // If the start time was lost but preferences still mark a session, the duration falls back
        // to heartbeat minus start; for example, start 10000 and heartbeat 70000 give 60000 ms.
        boolean live = startedAtElapsedMs >= 0L;
        long durationMs = live
                ? SystemClock.elapsedRealtime() - startedAtElapsedMs
                : getRecoveredDurationMs(sharedPreferences);
        clearSession(sharedPreferences);
        startedAtElapsedMs = -1L;
        // The last argument is true for a live stop and false for recovered sessions.
        reportSession(appContext, durationMs, endReason, live);
    }

    /**
     * 补报服务异常退出或进程被系统回收后遗留的会话。
     */
    public static synchronized void recoverPendingSession(Context context) {
        Context appContext = getAppContext(context);
        if (appContext == null || startedAtElapsedMs >= 0L) {
            return;
        }
        recoverPendingSessionInternal(appContext);
    }

    private static void recoverPendingSessionInternal(Context context) {
        SharedPreferences sharedPreferences =
                SharedPreferencesHelp.share(context);
        if (sharedPreferences.getInt(KEY_ACTIVE, 0) != 1) {
            return;
        }
        long durationMs = getRecoveredDurationMs(sharedPreferences);
        clearSession(sharedPreferences);
        reportSession(
                context,
                durationMs,
                EndReason.PROCESS_RECOVERED,
                false
        );
    }

    private static long getRecoveredDurationMs(
            SharedPreferences sharedPreferences
    ) {
        long startedAt = sharedPreferences.getLong(
                KEY_STARTED_AT_ELAPSED_MS,
                0L
        );
        long lastHeartbeat = sharedPreferences.getLong(
                KEY_LAST_HEARTBEAT_ELAPSED_MS,
                0L
        );
        // A missing start (0) or a heartbeat earlier than the start yields 0, which reportSession
        // then drops.
        if (startedAt <= 0L || lastHeartbeat < startedAt) {
            return 0L;
        }
        return lastHeartbeat - startedAt;
    }

    private static void clearSession(SharedPreferences sharedPreferences) {
        sharedPreferences.edit()
                .remove(KEY_ACTIVE)
                .remove(KEY_STARTED_AT_ELAPSED_MS)
                .remove(KEY_LAST_HEARTBEAT_ELAPSED_MS)
                .apply();
    }

    private static void reportSession(
            Context context,
            long durationMs,
            String endReason,
            boolean expectedMinimumSecond
    ) {
        // Integer division truncates, so anything under 1000 ms becomes 0 seconds and is not
        // reported, while 2999 ms reports as 2.
        long durationSeconds = durationMs / 1000L;
        if (durationSeconds <= 0L) {
            return;
        }
        AnalyticsManager.trackInterspaceGestureSession(
                context,
                durationSeconds,
                endReason == null ? UNKNOWN : endReason,
                expectedMinimumSecond
        );
    }

    private static Context getAppContext(Context context) {
        if (context == null) {
            return null;
        }
        Context appContext = context.getApplicationContext();
        return appContext == null ? context : appContext;
    }

    private static final String UNKNOWN = "unknown";
}
