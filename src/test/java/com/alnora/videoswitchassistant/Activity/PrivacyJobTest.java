/*
 * Checks the privacy flow on first start. The agreement dialog links to the policy page, declining
 * closes the app, and agreeing is remembered so that a later start shows no agreement dialog. It
 * also checks that the policy page's web client cancels on an SSL error.
 */
package com.alnora.videoswitchassistant.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.AppTipDialog;
import com.alnora.videoswitchassistant.tools.PrivacyComplianceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first start asks for the privacy agreement before anything else. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyJobTest {
    @Test
    public void firstStartAsksUntilTheUserAgrees() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof AppTipDialog && tip.isShowing());
        tip.findViewById(R.id.privacy_policy).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        tip.findViewById(R.id.not_perfect_yet).performClick();
        assertTrue("declining closes the app", first.isFinishing());
        assertFalse(PrivacyComplianceManager.isPrivacyAgreed(first));

        // A second start shows the dialog again because nothing was agreed. Agreement is then read
        // through the first activity's context, so it is stored app-wide rather than per activity.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.perfect_yet).performClick();
        assertTrue(PrivacyComplianceManager.isPrivacyAgreed(first));

        // Clearing the recorded dialogs keeps the tip from the earlier starts from counting as the
        // latest one.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AppTipDialog);
    }

    @Test
    public void privacyPageLoadsNothingPastABadCertificate() {
        WebView page = Robolectric.buildActivity(PrivacyActivity.class).setup().get().findViewById(R.id.mWebview);
        StringBuilder answer = new StringBuilder();
        // A null SslError is passed, so the client has to decide without reading it; the handler
        // records which answer it got.
        shadowOf(page).getWebViewClient().onReceivedSslError(page, new SslErrorHandler() {
            @Override
            public void proceed() {
                answer.append("proceed");
            }

            @Override
            public void cancel() {
                answer.append("cancel");
            }
        }, null);
        assertEquals("cancel", answer.toString());
    }
}
