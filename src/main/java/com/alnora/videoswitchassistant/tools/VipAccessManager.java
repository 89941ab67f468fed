/*
 * Gates an action behind the VIP check kept in CheckUseTime. runWithVip runs the action when VIP
 * time is active, offers the trial dialog if the trial is unused, and otherwise shows a toast and
 * opens the subscription screen. offerTrialOnFeatureEntry is softer: it runs the action straight
 * away unless a trial reminder is due, and even then skipping the dialog still continues. Both
 * paths share showTrialDialog and return silently when the activity cannot show UI or no action is
 * given.
 */
package com.alnora.videoswitchassistant.tools;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.alnora.videoswitchassistant.Activity.SubscriptionVipActivity;
import com.alnora.videoswitchassistant.R;

public final class VipAccessManager {

    private VipAccessManager() {
    }

    /**
     * VIP time is checked first, so an active member never sees the dialog. Only a confirmed trial
     * runs the action on this path.
     */
    public static void runWithVip(Activity activity, Runnable action) {
        if (!canShowUi(activity) || action == null) {
            return;
        }
        if (CheckUseTime.checkVipTime(activity)) {
            action.run();
            return;
        }
        if (!CheckUseTime.hasUsedVipTrial(activity)) {
            // A null afterDelay means skipping only postpones the reminder and does not run the
            // action.
            showTrialDialog(activity, action, null);
            return;
        }
        Toast.makeText(activity, "会员试用已结束，请开通会员。", Toast.LENGTH_LONG).show();
        ToActivityUtil.toNextActivity(SubscriptionVipActivity.class);
    }

    public static void offerTrialOnFeatureEntry(Activity activity, Runnable continueAction) {
        if (!canShowUi(activity) || continueAction == null) {
            return;
        }
        // Any one of these continues at once: active VIP, a trial already used, or a reminder that
        // is not due yet.
        if (CheckUseTime.checkVipTime(activity)
                || CheckUseTime.hasUsedVipTrial(activity)
                || !CheckUseTime.shouldShowVipTrialReminder(activity)) {
            continueAction.run();
            return;
        }
        // Here skipping postpones the reminder and still lets the user into the feature.
        showTrialDialog(activity, continueAction, () -> {
            CheckUseTime.delayVipTrialReminder(activity);
            continueAction.run();
        });
    }

    /**
     * Confirm starts the trial and runs afterTrialStarted. Skip runs afterDelay, or just delays
     * the reminder when it is null. Subscribe runs neither. Closing with back or an outside touch
     * runs no callback and leaves the reminder as it was.
     */
    private static void showTrialDialog(Activity activity, Runnable afterTrialStarted,
                                        Runnable afterDelay) {
        Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(R.layout.dialog_vip_trial);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView confirmButton = dialog.findViewById(R.id.trial_confirm);
        TextView skipButton = dialog.findViewById(R.id.trial_skip);
        TextView subscribeButton = dialog.findViewById(R.id.trial_subscribe);

        confirmButton.setOnClickListener(view -> {
            dialog.dismiss();
            CheckUseTime.startVipTrial(activity);
            Toast.makeText(activity, "已开启 1 天会员试用。", Toast.LENGTH_SHORT).show();
            afterTrialStarted.run();
        });
        skipButton.setOnClickListener(view -> {
            dialog.dismiss();
            if (afterDelay != null) {
                afterDelay.run();
            } else {
                CheckUseTime.delayVipTrialReminder(activity);
            }
        });
        subscribeButton.setOnClickListener(view -> {
            dialog.dismiss();
            ToActivityUtil.toNextActivity(SubscriptionVipActivity.class);
        });

        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            // The width is 88% of the screen width, truncated; a 1080 px screen gives 950 px.
            window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.88f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Activity.isDestroyed exists only from API 17, so older releases check only isFinishing.
     */
    private static boolean canShowUi(Activity activity) {
        return activity != null
                && !activity.isFinishing()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                || !activity.isDestroyed());
    }
}
