/*
 * Runs server-backed jobs against an AppServer started on this machine and a small page server.
 * The jobs are picture download from a shared link, polling that stops when the screen goes, VIP
 * prices and rejected purchases, the update dialog and feedback upload. The class setup gives the
 * app server fixed prices and version data and needs the videoswitch.api property for its port.
 * Each test then waits with await while background calls and delayed main-thread posts run.
 */
package com.alnora.videoswitchassistant.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnora.videoswitchassistant.Activity.FeedBackActivity;
import com.alnora.videoswitchassistant.Activity.MainActivity;
import com.alnora.videoswitchassistant.Activity.SubscriptionVipActivity;
import com.alnora.videoswitchassistant.View.AppUpdateDialog;
import com.alnora.videoswitchassistant.tools.CheckUseTime;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.Activity.PicTools.PicDownloadActivity;
import com.alnora.videoswitchassistant.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import server.AppServer;

/** Jobs that go through ApiService, against the app server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    private static AppServer appServer;
    private static HttpServer sharedPage;

    @BeforeClass
    public static void startServers() throws Exception {
        // price.4 and price.5 reach totalPrice4 and totalPrice5 as ¥68 and ¥128; version.code 99
        // and version.desc drive the update dialog.
        Properties settings = new Properties();
        settings.setProperty("price.1", "6");
        settings.setProperty("price.2", "15");
        settings.setProperty("price.3", "38");
        settings.setProperty("price.4", "68");
        settings.setProperty("price.5", "128");
        settings.setProperty("version.code", "99");
        settings.setProperty("version.desc", "新版本");
        appServer = new AppServer(settings);
        // The port is cut from the property. Trailing non-digits go, then everything through the
        // last colon, so a value ending in :8080/ gives 8080. An unset property throws here.
        appServer.start(Integer.parseInt(System.getProperty("videoswitch.api").replaceAll("\\D+$", "").replaceAll(".*:", "")));
        // Port 0 lets the system pick a free port, which is read back later through getAddress.
        sharedPage = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        sharedPage.createContext("/note", exchange -> {
            // The page has two img tags, one with double quotes and one with single quotes plus
            // another attribute, so the download screen is expected to find exactly two pictures.
            byte[] page = "<html><img src=\"/a.jpg\"><p>x</p><img class=i src='b.png'></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        sharedPage.start();
    }

    @AfterClass
    public static void stopServers() {
        appServer.stop();
        sharedPage.stop(0);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of a 20 ms real sleep and 500 ms of main-looper time. Delayed posts
        // such as polling fire, while background threads get real time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    @Test
    public void picDownloadParsesASharedLinkAndShowsItsPictures() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        PicDownloadActivity activity = Robolectric.buildActivity(PicDownloadActivity.class).setup().get();
        String link = "http://127.0.0.1:" + sharedPage.getAddress().getPort() + "/note";
        ((EditText) activity.findViewById(R.id.edittext)).setText("看看这篇 " + link + " 复制打开");
        activity.findViewById(R.id.confirm).performClick();

        RecyclerView pictures = activity.findViewById(R.id.recyclerView);
        // await lets the network parse finish and post its result before the count is checked.
        await(() -> pictures.getAdapter().getItemCount() == 2);
        assertEquals(2, pictures.getAdapter().getItemCount());
    }

    @Test
    public void leavingPicDownloadStopsItsPolling() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<PicDownloadActivity> screen = Robolectric.buildActivity(PicDownloadActivity.class).setup();
        ((EditText) screen.get().findViewById(R.id.edittext)).setText("http://127.0.0.1:" + sharedPage.getAddress().getPort() + "/gone");
        // No /gone context is registered, so the page server answers 404 and no pictures arrive,
        // which keeps the screen polling.
        screen.get().findViewById(R.id.confirm).performClick();
        // The private handler field is read by reflection; message 1 on it is the scheduled poll.
        java.lang.reflect.Field field = PicDownloadActivity.class.getDeclaredField("handler");
        field.setAccessible(true);
        Handler polling = (Handler) field.get(screen.get());
        await(() -> polling.hasMessages(1));
        assertTrue("no pictures yet, so it polls", polling.hasMessages(1));

        screen.pause().stop().destroy();
        // After destroy, four seconds of looper time and a full await give a poll every chance to
        // post again before the check that none is queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        await(() -> polling.hasMessages(1));
        assertFalse(polling.hasMessages(1));
    }

    @Test
    public void vipPricesComeFromTheServerAndNeitherUnpaidOrderNorCodeGivesVip() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        SubscriptionVipActivity activity = Robolectric.buildActivity(SubscriptionVipActivity.class).setup().get();
        TextView yearly = activity.findViewById(R.id.totalPrice4);
        await(() -> yearly.getText().toString().equals("¥68"));
        assertEquals("¥128", ((TextView) activity.findViewById(R.id.totalPrice5)).getText().toString());

        // Starting a purchase and then entering an arbitrary code must both leave VIP off; the
        // server rejects the code with the invalid-code toast.
        activity.findViewById(R.id.buy_vip).performClick();
        ((EditText) activity.findViewById(R.id.ed_activation_code)).setText("ANY-CODE");
        activity.findViewById(R.id.verification).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("激活码无效", ShadowToast.getTextOfLatestToast());
        assertFalse(Constant.isVip);
        assertFalse(CheckUseTime.checkVipTime(activity));
    }

    @Test
    public void aNewerServerVersionShowsTheUpdateDialog() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The server's version code 99 makes the check show AppUpdateDialog with the server's
        // description.
        await(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("新版本", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.content)).setText("按键没反应");
        activity.findViewById(R.id.submit).performClick();
        // The screen finishing marks the submit as done; the server's feedback list then holds the
        // text.
        await(activity::isFinishing);
        assertTrue(appServer.feedback.get(0).contains("按键没反应"));
    }
}
