/*
 * Drives DataHolder's ad logic end to end against a local HTTP server that plays the ad config
 * service. Each test calls serve before the first app(), so the lazily created application fetches
 * from that server. The answer latch can hold the reply back to imitate a slow server. Tests then
 * read what the fetch left in the default SharedPreferences and in DataHolder's fields. They click
 * through screens to exercise interstitial pacing, and move MainActivity to the background and
 * back to drive the manager in DataHolder.appOpenManager.
 */
package com.tools.tv.remote.sanyo;

import static com.tools.tv.remote.sanyo.ScreensTest.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import c.b.b.a.a.g;
import c.b.b.a.a.k;
import c.b.b.a.a.z.a_2;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start-up config fetch, interstitial pacing, the app-open ad and the banners. The application
 * starts lazily, so that each test first serves the ad config that DataHolder fetches at start.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AdsTest {

    HttpServer server;
    /**
     * Starts at zero so the handler replies at once. A test that swaps in a latch of one holds
     * every reply until it counts down, and the handler still replies after ten seconds if it
     * never does.
     */
    CountDownLatch answer = new CountDownLatch(0);

    /** Serves the ad config at R.string.app_adurl, once answer is counted down. */
    void serve(String adShow, String interstitialAd, int click, int timediff) throws Exception {
        // Only AdShow, InterstitialAd, click and timediff vary per test. The other ids are fixed,
        // so any test can expect banner-1, open-1 and native-1.
        byte[] body = ("{\"BannerAd\": \"banner-1\", \"InterstitialAd\": \"" + interstitialAd + "\", \"OpenAppAd\": \"open-1\","
                + " \"NativeAdvanceAd\": \"native-1\", \"Privacy\": \"http://localhost/p\", \"AdShow\": \"" + adShow + "\","
                + " \"click\": " + click + ", \"timediff\": " + timediff + "}").getBytes(StandardCharsets.UTF_8);
        // Binds a fixed loopback port, the one the fetch URL points at. stopServer frees it after
        // each test so the next test can bind it again.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        // Every path gets the same body. An interrupted wait is swallowed, so a reply is still
        // sent.
        server.createContext("/", exchange -> {
            try {
                answer.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A test may never serve, or may stop the server and null it itself, as
        // firstRunSeedsDefaults does.
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Stopping and restarting drops the started-activity count kept by b.n.r to zero and brings it
     * back to one. That sends ON_START to lifecycle observers such as the app-open manager, as a
     * real return from the background would.
     */
    static void toBackgroundAndBack(ActivityController<?> controller) {
        controller.pause().stop();
        controller.restart().resume();
    }

    /** The banner containers of every screen, the exit dialog's last. */
    static List<LinearLayout> bannerContainers() {
        // Each screen is built and set up fresh. The order matters because
        // bannersCarryTheStoredIdAndSize treats only the last container, the exit dialog's, as
        // having the fixed size.
        List<LinearLayout> containers = new ArrayList<>();
        containers.add(Robolectric.buildActivity(StartActivity.class).setup().get().findViewById(R.id.adViewStartBannerContainer));
        RemoteListActivity list = Robolectric.buildActivity(RemoteListActivity.class).setup().get();
        containers.add(list.findViewById(R.id.adViewRemoteListBannerContainer));
        RemoteActivity remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        containers.add(remote.findViewById(R.id.adViewRemoteBanner1Container));
        containers.add(remote.findViewById(R.id.adViewRemoteBanner2Container));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        containers.add(main.findViewById(R.id.adViewMainBannerContainer));
        // Back on the home screen opens the exit dialog, which getLatestDialog then returns.
        main.onBackPressed();
        containers.add(ShadowDialog.getLatestDialog().findViewById(R.id.adViewDDBannerContainer));
        return containers;
    }

    @Test
    public void fetchedConfigIsStoredAndApplied() throws Exception {
        serve("yes", "inter-1", 4, 30000);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app());
        assertEquals("banner-1", prefs.getString("BannerAd", null));
        assertEquals("inter-1", prefs.getString("InterstitialAd", null));
        assertEquals("open-1", prefs.getString("OpenAppAd", null));
        assertEquals("native-1", prefs.getString("NativeAdvanceAd", null));
        assertEquals("http://localhost/p", prefs.getString("Privacy", null));
        assertEquals("yes", prefs.getString("AdShow", null));
        // clickCount starts at the fetched limit, so the first counted click already qualifies for
        // an interstitial.
        assertEquals(4, app().clickCount);
        assertEquals(4, app().clickLimit);
        assertEquals(30000, app().timeDiffThreshold);
        assertEquals("inter-1", app().interstitialAdUnitId);
        assertNotNull(app().interstitialAd);
        // Start-up builds the app-open manager with the fetched open-ad unit id and ties it to
        // this application.
        assertSame(app(), DataHolder.appOpenManager.application);
        assertEquals("open-1", DataHolder.appOpenManager.openAppAdUnitId);
    }

    @Test
    public void firstRunSeedsDefaultsAndServerDownKeepsStoredValues() throws Exception {
        // No server is running yet, so the start-up fetch fails and the defaults from resources
        // are stored: AdShow yes, limit 2, threshold 10000 ms.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app());
        assertEquals(app().getString(R.string.BannerAd), prefs.getString("BannerAd", null));
        assertEquals(app().getString(R.string.Privacy), prefs.getString("Privacy", null));
        assertEquals("yes", prefs.getString("AdShow", null));
        assertEquals(2, app().clickLimit);
        assertEquals(10000, app().timeDiffThreshold);

        serve("no", "inter-1", 4, 30000);
        // Calling onCreate again reruns the fetch, now against the server, which stores AdShow no
        // and banner-1.
        app().onCreate();
        server.stop(0);
        server = null;
        // A third start with the server gone fails to fetch and must leave the config stored by
        // the second start in place.
        app().onCreate();
        assertEquals("no", app().adShowSetting);
        assertEquals("banner-1", prefs.getString("BannerAd", null));
        assertEquals("no", prefs.getString("AdShow", null));
    }

    @Test
    public void startGoesOnWithoutASlowServerWhoseConfigIsStoredLater() throws Exception {
        // A latch of one makes the server hold its reply, so app() below returns while the fetch
        // is still waiting.
        answer = new CountDownLatch(1);
        serve("no", "inter-1", 4, 30000);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app());
        // Start-up did not block on the fetch, so the seeded default is still there.
        assertEquals("yes", prefs.getString("AdShow", null));
        answer.countDown();
        FutureTask<Void> fetched = new FutureTask<>(() -> null);
        // SERIAL_EXECUTOR runs one task at a time in order, so this empty task finishes only after
        // the tasks queued before it, the config fetch among them. get() waits for that.
        AsyncTask.SERIAL_EXECUTOR.execute(fetched);
        fetched.get();
        assertEquals("no", prefs.getString("AdShow", null));
    }

    @Test
    public void bannersCarryTheStoredIdAndSize() throws Exception {
        serve("yes", "inter-1", 2, 1000);
        DisplayMetrics metrics = app().getResources().getDisplayMetrics();
        List<LinearLayout> containers = bannerContainers();
        // Each container holds exactly one loaded banner with the fetched id. All but the last use
        // an adaptive width in dp, e.g. 640 px at density 2.0 gives 320. The exit dialog's banner
        // uses the fixed g.a size.
        for (int i = 0; i < containers.size(); i++) {
            assertEquals(1, containers.get(i).getChildCount());
            k banner = (k) containers.get(i).getChildAt(0);
            assertEquals("banner-1", banner.adUnitId);
            assertTrue(banner.loaded);
            if (i < containers.size() - 1) {
                assertEquals((int) (metrics.widthPixels / metrics.density), banner.adSize.width);
            } else {
                assertSame(g.a, banner.adSize);
            }
        }
    }

    @Test
    public void adShowOffLoadsNoAdAndHidesBanners() throws Exception {
        serve("no", "inter-1", 2, 1000);
        // With AdShow no, the start-up fetch loads no interstitial.
        assertNull(app().interstitialAd);
        // With ads off a click is not counted, so clickCount stays at the fetched 2, and no ad is
        // loaded.
        app().showAdOnClick(null);
        assertEquals(2, app().clickCount);
        assertNull(app().interstitialAd);
        for (LinearLayout container : bannerContainers()) {
            assertEquals(View.GONE, container.getVisibility());
            assertEquals(0, container.getChildCount());
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Even a return from the background loads no app-open ad.
        toBackgroundAndBack(controller);
        assertNull(DataHolder.appOpenManager.appAd);
    }

    @Test
    public void interstitialShowsAtTheLimitAndNotAgainWithinTheThreshold() throws Exception {
        serve("yes", "inter-1", 2, 60000);
        // Limit 2 and a 60000 ms threshold. clickCount starts at 2, so the first click shows the
        // ad.
        View start = Robolectric.buildActivity(StartActivity.class).setup().get().findViewById(R.id.startBtn);
        a_2 first = app().interstitialAd;
        // At the limit the ad shows, the count resets to 0 and a fresh interstitial replaces the
        // shown one.
        start.performClick();
        assertEquals(0, app().clickCount);
        assertNotNull(app().interstitialAd);
        assertNotSame(first, app().interstitialAd);

        // Two clicks bring the count back to 2. The fourth click reaches the limit but falls
        // within 60000 ms of the last show, so nothing shows, the count holds at 2 and the same ad
        // stays loaded.
        start.performClick();
        start.performClick();
        a_2 second = app().interstitialAd;
        start.performClick();
        assertEquals(2, app().clickCount);
        assertSame(second, app().interstitialAd);

        // Moving the last show time back 60001 ms, just past the threshold, lets the next click
        // show again and reset the count.
        app().previousTime -= 60001;
        start.performClick();
        assertEquals(0, app().clickCount);
        assertNotSame(second, app().interstitialAd);
    }

    @Test
    public void failedLoadIsRetriedThreeTimesAndAClickWithNoAdLoadsOne() throws Exception {
        // An empty interstitial id makes every load fail.
        serve("yes", "", 2, 1000);
        app();
        // Four log entries are expected under that tag: the first failed load and three retries.
        // Afterwards the failure count is back to 0 and no ad is left.
        assertEquals(4, ShadowLog.getLogsForTag("Interstial").size());
        assertEquals(0, app().failedLoadCount);
        assertNull(app().interstitialAd);

        // With a usable id, a click that finds no loaded ad loads one instead of showing, and the
        // count goes from 2 to 3, past the limit.
        app().interstitialAdUnitId = "inter-1";
        app().showAdOnClick(null);
        assertNotNull(app().interstitialAd);
        assertEquals(3, app().clickCount);
    }

    @Test
    public void appOpenAdLoadsOnFirstForegroundAndShowsOnTheNext() throws Exception {
        serve("yes", "inter-1", 2, 1000);
        app();
        AppOpenManager manager = DataHolder.appOpenManager;
        // Start-up alone loads no app-open ad; loading waits for the first foreground.
        assertNull(manager.appAd);
        // setup starts the activity, the first foreground, which loads the ad without showing it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        c.b.b.a.a.u.a_2 loaded = manager.appAd;
        assertNotNull(loaded);
        assertNull(loaded.shownOver);

        // The second foreground shows the loaded ad over this activity. Once done, adShowing is
        // false again and a new ad replaces the used one.
        toBackgroundAndBack(controller);
        assertSame(controller.get(), loaded.shownOver);
        assertFalse(AppOpenManager.adShowing);
        assertNotNull(manager.appAd);
        assertNotSame(loaded, manager.appAd);
    }

    @Test
    public void appOpenAdIsNotShownWhileOneShowsOrOnceFourHoursOld() throws Exception {
        serve("yes", "inter-1", 2, 1000);
        app();
        AppOpenManager manager = DataHolder.appOpenManager;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        c.b.b.a.a.u.a_2 loaded = manager.appAd;
        // While another ad counts as showing, a foreground must neither show nor replace the
        // loaded ad. The finally block clears the static flag so the later steps see false.
        AppOpenManager.adShowing = true;
        try {
            toBackgroundAndBack(controller);
        } finally {
            AppOpenManager.adShowing = false;
        }
        assertNull(loaded.shownOver);
        assertSame(loaded, manager.appAd);

        // Setting the load time 14400000 ms, four hours, in the past makes the ad count as
        // expired. The next foreground does not show it and loads a new one.
        manager.loadTime = new Date().getTime() - 14400000L;
        toBackgroundAndBack(controller);
        assertNull(loaded.shownOver);
        assertNotSame(loaded, manager.appAd);
    }
}
