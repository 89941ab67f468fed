/*
 * Checks rules kept in shared preferences and in the per-instance state of FaceLandmarkerHelper.
 * These cover a VIP trial that is set once and sends an expired user to the subscription screen,
 * privacy consent tied to the policy version, face codes derived from blendshape scores and
 * timestamps, and the evaluation prompt schedule. Each test drives the public entry points and
 * reads or writes stored values through SharedPreferencesHelp with Constant keys. Expiry is forced
 * by storing the current time minus one millisecond as the deadline.
 */
package com.alnora.videoswitchassistant.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alnora.videoswitchassistant.Activity.MainActivity;
import com.alnora.videoswitchassistant.Activity.SubscriptionVipActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.GiveEvaluationDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The rules that the VIP, privacy, evaluation and face-gesture jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void vipTrialIsGivenOnceAndAnExpiredOneSendsToSubscription() {
        // startVipTrial stores a deadline string under VIP_TIME; the second call below must leave
        // that exact string in place.
        CheckUseTime.startVipTrial(app);
        String deadline = SharedPreferencesHelp.getValue(app, Constant.VIP_TIME);
        assertTrue(CheckUseTime.checkVipTime(app));
        CheckUseTime.startVipTrial(app);
        assertEquals("a second trial does not extend the first", deadline, SharedPreferencesHelp.getValue(app, Constant.VIP_TIME));

        // A deadline one millisecond in the past makes checkVipTime false.
        SharedPreferencesHelp.setValue(app, Constant.VIP_TIME, (System.currentTimeMillis() - 1) + "");
        assertFalse(CheckUseTime.checkVipTime(app));
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean[] ran = {false};
        // The one-element array lets the lambda record a run; with no VIP time, runWithVip must
        // skip it, show the toast and start SubscriptionVipActivity.
        VipAccessManager.runWithVip(activity, () -> ran[0] = true);
        assertFalse(ran[0]);
        assertEquals("会员试用已结束，请开通会员。", ShadowToast.getTextOfLatestToast());
        assertEquals(SubscriptionVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyConsentLapsesWhenThePolicyVersionRises() {
        PrivacyComplianceManager.recordAgreement(app);
        assertTrue(PrivacyComplianceManager.isPrivacyAgreed(app));
        // Raising the static current version makes the stored agreement older than the policy;
        // finally restores it so later tests see the original value even if the assertion fails.
        Constant.CURRENT_PRIVACY_POLICY_VERSION++;
        try {
            assertFalse(PrivacyComplianceManager.isPrivacyAgreed(app));
        } finally {
            Constant.CURRENT_PRIVACY_POLICY_VERSION--;
        }
        PrivacyComplianceManager.recordDeclined(app);
        assertFalse(PrivacyComplianceManager.isPrivacyAgreed(app));
    }

    /**
     * Builds a score map holding only the two blink keys and jawOpen used by these cases.
     */
    private static Map<String, Float> face(float blinkLeft, float blinkRight, float jaw) {
        Map<String, Float> scores = new HashMap<>();
        scores.put("eyeBlinkLeft", blinkLeft);
        scores.put("eyeBlinkRight", blinkRight);
        scores.put("jawOpen", jaw);
        return scores;
    }

    @Test
    public void faceCodesStartOnceAndTellEyesAndMouthApart() {
        FaceLandmarkerHelper helper = new FaceLandmarkerHelper();
        // The second argument is a timestamp in milliseconds. Both eyes at 0.9 give 5, and staying
        // closed at 30 gives 0. Opening at 60 re-arms the eyes, so the right eye alone then gives
        // 6 and the left eye alone gives 7.
        assertEquals(5, helper.faceCode(face(0.9f, 0.9f, 0f), 0));
        assertEquals("a closed eye counts once until it opens", 0, helper.faceCode(face(0.9f, 0.9f, 0f), 30));
        assertEquals(0, helper.faceCode(face(0f, 0f, 0f), 60));
        assertEquals(6, helper.faceCode(face(0f, 0.9f, 0f), 90));
        assertEquals(7, helper.faceCode(face(0.9f, 0f, 0f), 120));
        assertEquals(0, helper.faceCode(face(0f, 0f, 0f), 150));

        // Jaw open at 1000 gives 8 and closing at 1500 gives 9; opened at 3000 and closed at 5000,
        // the close gives 0, so the code depends on how long the mouth stayed open.
        assertEquals(8, helper.faceCode(face(0f, 0f, 0.8f), 1000));
        assertEquals("closing quickly", 9, helper.faceCode(face(0f, 0f, 0f), 1500));
        helper.faceCode(face(0f, 0f, 0.8f), 3000);
        assertEquals("closing slowly", 0, helper.faceCode(face(0f, 0f, 0f), 5000));
    }

    @Test
    public void evaluationIsAskedAfterThreeDaysAndClosingAsksAgainInTwo() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears dialogs left from the activity's setup so getLatestDialog only reflects what
        // checkGiveEvaluationTime shows.
        ShadowDialog.reset();
        CheckUseTime.checkGiveEvaluationTime(activity);
        // With no stored time, the check stores now plus three days (259,200,000 ms, within 5 s)
        // and shows no evaluation dialog.
        long firstAsk = Long.parseLong(SharedPreferencesHelp.getValue(activity, Constant.EVALUATION_TIME));
        assertEquals(3 * 24 * 3600_000L, firstAsk - System.currentTimeMillis(), 5000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof GiveEvaluationDialog);

        // An elapsed time makes the next check show the dialog; tapping close_view moves the next
        // ask to now plus two days (172,800,000 ms).
        SharedPreferencesHelp.setValue(activity, Constant.EVALUATION_TIME, (System.currentTimeMillis() - 1) + "");
        CheckUseTime.checkGiveEvaluationTime(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.close_view).performClick();
        long nextAsk = Long.parseLong(SharedPreferencesHelp.getValue(activity, Constant.EVALUATION_TIME));
        assertEquals(2 * 24 * 3600_000L, nextAsk - System.currentTimeMillis(), 5000);
    }
}
