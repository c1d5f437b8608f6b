/*
 * Runs each AdSDKInitUtil ad entry point inside a Robolectric activity and checks two things: how
 * many times the shared enter callback ran, and which messages were logged under the AdSDKInitUtil
 * tag. setUp builds the activity with a FrameLayout as its content, starts the SDK, then installs
 * the counting callback. JUnit makes a new test instance for each test, so entered starts at zero
 * every time. Time is moved forward with the main looper's idleFor, so the splash ad's delayed end
 * runs without real waiting.
 */
package com.tools.u123.tools123.ksad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

//each ad job as a screen runs it, with the SDK started
@RunWith(RobolectricTestRunner.class)
public class AdSDKInitUtilTest {
	/**
	 * Log message that counts as one reward video play; it is package-private so BeforeInitTest
	 * can count the same message.
	 */
	static final String PLAY_START = "激励视频广告播放开始";
	private Activity activity;
	private FrameLayout container;
	private int entered;
	private final EnterCallback callback = () -> entered++;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		container = new FrameLayout(activity);
		activity.setContentView(container);
		// Idling lets the container attach to the window, and the stub splash ad only starts its
		// end timer once its view is attached.
		shadowOf(getMainLooper()).idle();
		AdSDKInitUtil.initSDK(activity);
		// enterCallback is static and one test sets it to null, so every setUp must restore it.
		AdSDKInitUtil.enterCallback = callback;
	}

	/**
	 * Counts log entries under the AdSDKInitUtil tag whose message matches exactly, not by
	 * substring.
	 */
	static long logged(String msg) {
		return ShadowLog.getLogsForTag("AdSDKInitUtil").stream().filter(i -> i.msg.equals(msg)).count();
	}

	@Test
	public void initSDKStartsTheSdkOnce() {
		KsLoadManager manager = KsAdSDK.getLoadManager();
		assertNotNull(manager);
		// In the stub, each init with an app id builds a new KsLoadManager, so the same manager
		// here shows the second initSDK did not start the SDK again.
		AdSDKInitUtil.initSDK(activity);
		assertSame(manager, KsAdSDK.getLoadManager());
	}

	@Test
	public void splashAdShowsAndEntersWhenItsTimeRunsOut() {
		AdSDKInitUtil.requestSplashScreenAd(activity, container, callback);
		assertEquals(1, container.getChildCount());
		// 4 seconds is still short of the stub's 5000 ms show time, so nothing has entered yet;
		// the next second reaches onAdShowEnd.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(0, entered);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(1, entered);
	}

	@Test
	public void splashAdEntersOnSkipAndOnClick() {
		AdSDKInitUtil.requestSplashScreenAd(activity, container, callback);
		ArrayList<View> skip = new ArrayList<>();
		container.findViewsWithText(skip, "Skip", View.FIND_VIEWS_WITH_TEXT);
		// Skip cancels the pending end runnable, so idling 10 more seconds must leave the count at
		// 1.
		skip.get(0).performClick();
		assertEquals(1, entered);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(1, entered);

		container.removeAllViews();
		AdSDKInitUtil.requestSplashScreenAd(activity, container, callback);
		// Child 0 is the ad view itself, and clicking it is expected to enter a second time.
		container.getChildAt(0).performClick();
		assertEquals(2, entered);
	}

	@Test
	public void preloadedRewardAdPlaysAndEntersOnDismiss() {
		AdSDKInitUtil.requestRewardAd();
		AdSDKInitUtil.showRewardVideoAd(activity);
		assertEquals(1, logged(PLAY_START));
		// No no-cache message is logged, which shows the preloaded ad was the one played.
		assertEquals(0, logged("showReward !hasCacheReward"));
		assertEquals(1, entered);
	}

	@Test
	public void showRewardVideoAdWithNothingCachedRequestsAndPlays() {
		AdSDKInitUtil.showRewardVideoAd(activity);
		assertEquals(1, logged("showReward !hasCacheReward"));
		assertEquals(1, logged(PLAY_START));
		assertEquals(1, entered);
	}

	@Test
	public void rewardAdOnRequestPlaysAndEntersOnDismiss() {
		// The stub plays the video and dismisses it within the show call, so the entry is already
		// counted when the call returns.
		AdSDKInitUtil.requestAndShowRewardAd(activity);
		assertEquals(1, logged(PLAY_START));
		assertEquals(1, entered);
	}

	@Test
	public void cuigengRewardAdPlaysAndEntersOnDismiss() {
		AdSDKInitUtil.requestCuigengRewardAd(activity);
		assertEquals(1, logged(PLAY_START));
		assertEquals(1, entered);
	}

	@Test
	public void feedAdAddsTheFirstAd() {
		AdSDKInitUtil.requestXinxiliuAd(activity, container);
		assertEquals(1, container.getChildCount());
		// The stub builds the text as "feed ad " + position id + " #" + index, so this pins both
		// the position id used and that the first ad of the list was added.
		assertEquals("feed ad 8755000022 #1", ((TextView) container.getChildAt(0)).getText().toString());
	}

	@Test
	public void cachedRewardAdIsKeptAndPlaysOnce() {
		AdSDKInitUtil.requestRewardAd();
		AdSDKInitUtil.requestRewardAd();
		// Only the second request finds a cached ad, so the message appears once.
		assertEquals(1, logged("hasCacheReward,return"));
		AdSDKInitUtil.showRewardVideoAd(activity);
		AdSDKInitUtil.showRewardVideoNotCheckAd(activity);
		// The first show uses up the cached ad; the unchecked show is expected to enter again
		// without a second play, giving 2 entries but 1 play.
		assertEquals(1, logged(PLAY_START));
		assertEquals(2, entered);
	}

	@Test
	public void withoutEnterCallbackNothingIsShown() {
		AdSDKInitUtil.enterCallback = null;
		AdSDKInitUtil.requestRewardAd();
		AdSDKInitUtil.showRewardVideoAd(activity);
		AdSDKInitUtil.requestCuigengRewardAd(activity);
		// While the callback is null, neither a request nor a show is expected to play anything.
		assertEquals(0, logged(PLAY_START));

		AdSDKInitUtil.enterCallback = callback;
		AdSDKInitUtil.showRewardVideoAd(activity);
		AdSDKInitUtil.showCuigengRewardVideoAd(activity);
		// Once the callback is back, each of the two show calls is expected to play once and enter
		// once.
		assertEquals(2, logged(PLAY_START));
		assertEquals(2, entered);
	}
}
