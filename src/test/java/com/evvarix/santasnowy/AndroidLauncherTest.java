/*
 * Robolectric tests drive AndroidLauncher through a real activity lifecycle while the stub ad and
 * games classes answer at once, with loads succeeding only while the shadowed ConnectivityManager
 * reports an active network. The game's flags are set on the renderer thread that the
 * GLSurfaceView shadow starts on resume, so tests that check them poll with await instead of
 * asserting at once. network() switches connectivity off and on between calls. The games client's
 * scores map, reached through the launcher's gamesHelper field, plays the part of the leaderboard
 * server. finish() destroys any activity a test left alive.
 */
package com.evvarix.santasnowy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLSurfaceView;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.reward.b;
import com.google.android.gms.common.api.GoogleApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    private ActivityController<AndroidLauncher> controller;
    private AndroidLauncher launcher;
    /**
     * The first network info Robolectric reports, kept so that network(true) can put it back after
     * network(false) has cleared it.
     */
    private NetworkInfo online;

    /** The start: AndroidLauncher, with ANDROID_ID set as a device has it. */
    private void start() {
        // Written before setup(), so the value is already in place during the create, start and
        // resume steps that setup() runs.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1b2c3d4f6a8b");
        // setup() runs the whole start lifecycle up to resume, and resume starts the shadow
        // renderer thread.
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
    }

    private void network(boolean active) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Captured only on the first call, while the default network is still active; later calls
        // reuse it, so network(true) after network(false) restores the same info instead of the
        // null left in place.
        online = online == null ? manager.getActiveNetworkInfo() : online;
        // With null, getActiveNetworkInfo() returns null, which the stub ad requests and sign-in
        // helper read as offline.
        shadowOf(manager).setActiveNetworkInfo(active ? online : null);
    }

    /** The games helper's client; its scores are the leaderboard's. */
    private GoogleApiClient client() {
        // Reads the private gamesHelper field by reflection, so this breaks if that field is
        // renamed or changes type.
        return ReflectionHelpers.<com.google.a.a.a.a>getField(launcher, "gamesHelper").a();
    }

    /** Waits for the libGDX thread. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms and fails after 5 s; the condition is checked before any sleep, so a
        // condition that is already true returns at once.
        for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    @After
    public void finish() {
        // Skips tests that never called start(), such as the md5 test, and tests that destroyed
        // the activity themselves, so each activity is destroyed once.
        if (controller != null && !launcher.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void startsTheGameViewAndTheAds() throws InterruptedException {
        start();
        // The libGDX view must be the first child of R.id.app.
        assertTrue(((ViewGroup) launcher.findViewById(R.id.app)).getChildAt(0) instanceof GLSurfaceView);
        // create() runs on the shadow renderer thread, only after the view is attached, so it may
        // not have run yet when setup() returns.
        await(launcher.game::isCreated);
        ViewGroup admob = launcher.findViewById(R.id.admob);
        assertSame(launcher.bannerView, admob.getChildAt(0));
        assertEquals(View.VISIBLE, admob.getVisibility());
        // Both are loaded at start because Robolectric reports an active network by default and
        // stub loads finish on the calling thread.
        assertTrue(launcher.interstitial.a());
        assertTrue(launcher.rewardedVideoAd.a());
    }

    @Test
    public void bannerHidesWhenItFailsAndShowsWhenLoaded() {
        start();
        // Offline, the stub banner reports a failed load and the launcher hides R.id.admob; back
        // online, the same request loads and the container shows again.
        network(false);
        launcher.bannerView.a(launcher.adRequest);
        assertEquals(View.GONE, launcher.findViewById(R.id.admob).getVisibility());
        network(true);
        launcher.bannerView.a(launcher.adRequest);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.admob).getVisibility());
    }

    @Test
    public void interstitialStandsInForAFailedRewardedAdAndReloads() {
        start();
        network(false);
        // The failed rewarded load shows a toast and the launcher shows the interstitial that
        // loaded at start in its place; closing it starts a reload that fails offline, so a() is
        // false.
        launcher.rewardedVideoAd.a("unit", launcher.adRequest);
        assertEquals("onRewardedVideoAdFailedToLoad", ShadowToast.getTextOfLatestToast());
        assertFalse("shown, not reloaded offline", launcher.interstitial.a());
        network(true);
        // Calls the rewarded-failure path directly: the interstitial is not loaded, so this call
        // loads it.
        launcher.a(2);
        assertTrue("loaded", launcher.interstitial.a());
        // Now it is loaded, so this call shows it; the stub closes it at once, and the reload on
        // close succeeds online, leaving a() true.
        launcher.a(2);
        assertTrue("shown and reloaded", launcher.interstitial.a());
    }

    @Test
    public void rewardedVideoIsShownThenRemadeAndLoaded() {
        start();
        b shown = launcher.rewardedVideoAd;
        // The stub closes the shown ad at once; the close handler replaces it with a new ad that
        // then loads, which is why the toasts read closed, then loaded.
        launcher.showVideoAd();
        assertTrue(ShadowToast.showedToast("onRewardedVideoAdClosed"));
        assertNotSame(shown, launcher.rewardedVideoAd);
        assertTrue(launcher.rewardedVideoAd.a());
        assertEquals("onRewardedVideoAdLoaded", ShadowToast.getTextOfLatestToast());
        // As with show_admob false: no request, so no rewarded ad is made.
        launcher.adRequest = null;
        // Cleared as well, so that a null afterwards proves showVideoAd made no new ad.
        launcher.rewardedVideoAd = null;
        launcher.showVideoAd();
        assertNull(launcher.rewardedVideoAd);
    }

    @Test
    public void signInMarksTheGameAndLoadsItsHighScore() throws InterruptedException {
        start();
        launcher.submitScore(120);
        // The score given while signed out is sent on sign-in and then read back as the high score
        // on another thread, hence await.
        launcher.signIn();
        await(() -> launcher.game.isSignedIn() && launcher.game.getHighScore() == 120);
    }

    @Test
    public void signOutMarksTheGameSignedOut() throws InterruptedException {
        start();
        launcher.signIn();
        await(launcher.game::isSignedIn);
        launcher.signOut();
        // The helper's sign-out disconnects the client at once, but the game's flag changes later,
        // when the posted task runs.
        assertFalse(client().d());
        await(() -> !launcher.game.isSignedIn());
    }

    @Test
    public void submitScoreReachesTheLeaderboardOnlyWhileSignedIn() {
        start();
        // While signed out nothing reaches the client. The expected 95 is also the higher of 80
        // and 95, so the check holds whether or not 80 was sent on sign-in.
        launcher.submitScore(80);
        assertTrue(client().scores.isEmpty());
        launcher.signIn();
        launcher.submitScore(95);
        assertEquals(Long.valueOf(95), client().scores.get(launcher.getString(R.string.leaderboard)));
    }

    @Test
    public void showLeaderboardSignsInFirstWhenSignedOut() {
        start();
        // Signed out, showLeaderboard signs in first and then starts the leaderboard screen with
        // request code 9999; the second call, already signed in, starts it directly.
        launcher.showLeaderboard();
        assertTrue(client().d());
        assertEquals(9999, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
        launcher.showLeaderboard();
        assertEquals(9999, shadowOf(launcher).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void lifecycleReachesTheHelperAndDestroyLetsGoOfTheAds() throws InterruptedException {
        start();
        launcher.signIn();
        // Stopping reaches the helper and disconnects the client; restart and resume connect it
        // again because the user had signed in.
        controller.pause().stop();
        assertFalse(client().d());
        controller.restart().resume();
        assertTrue(client().d());
        launcher.showLeaderboard();
        await(launcher.game::isSignedIn);
        // A result of 10001 from the games screen makes the helper sign out and report a failed
        // sign-in, which the launcher turns into a posted SignOutTask.
        shadowOf(launcher).receiveResult(shadowOf(launcher).getNextStartedActivity(), 10001, null);
        await(() -> !launcher.game.isSignedIn());

        // Kept before destroy because the launcher nulls its own field; the stub's destroy clears
        // loaded, so a false a() shows that the ad was destroyed.
        b rewarded = launcher.rewardedVideoAd;
        controller.pause().stop().destroy();
        assertNull(launcher.bannerView);
        assertNull(launcher.interstitial);
        assertNull(launcher.adRequest);
        assertFalse(rewarded.a());
    }

    @Test
    public void withoutANetworkNoAdLoads() {
        // Cut before start(), so every ad load made while the activity starts fails.
        network(false);
        start();
        // Offline, no banner is made at all, while the interstitial and rewarded ads are made but
        // not loaded.
        assertNull(launcher.bannerView);
        assertEquals(0, ((ViewGroup) launcher.findViewById(R.id.admob)).getChildCount());
        assertFalse(launcher.interstitial.a());
        assertFalse(launcher.rewardedVideoAd.a());
    }

    @Test
    public void signInSendsNoZeroScoreAndAFailedOneDropsTheLeaderboardAskedFor() {
        start();
        // Offline, the sign-in that showLeaderboard starts fails, and the failure drops the
        // pending leaderboard request; back online, signing in neither sends the zero score nor
        // opens the leaderboard.
        network(false);
        launcher.showLeaderboard();
        network(true);
        launcher.submitScore(0);
        launcher.signIn();
        assertTrue(client().scores.isEmpty());
        assertNull(shadowOf(launcher).getNextStartedActivityForResult());
    }

    @Test
    public void testDeviceIdIsTheUpperCaseHexMd5() {
        // md5 is static and needs no activity, so this test skips start(), and finish() then finds
        // a null controller.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", AndroidLauncher.md5("abc"));
    }
}
