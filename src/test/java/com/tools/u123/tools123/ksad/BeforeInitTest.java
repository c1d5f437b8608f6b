/*
 * Calls every ad entry point while KsAdSDK has no load manager, which is null in the stub until
 * init runs. The splash, reward and cuigeng requests are each expected to enter at once, giving 3
 * entries; the feed request adds no view, and no video plays.
 */
package com.tools.u123.tools123.ksad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

//in a JVM of its own, so the SDK is never started
@RunWith(RobolectricTestRunner.class)
public class BeforeInitTest {
	private int entered;

	@Test
	public void requestsEnterAtOnceAndShowNothing() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout container = new FrameLayout(activity);
		// This is set before the calls because the splash request is passed this same callback.
		AdSDKInitUtil.enterCallback = () -> entered++;

		AdSDKInitUtil.requestSplashScreenAd(activity, container, AdSDKInitUtil.enterCallback);
		AdSDKInitUtil.requestAndShowRewardAd(activity);
		AdSDKInitUtil.requestCuigengRewardAd(activity);
		AdSDKInitUtil.requestXinxiliuAd(activity, container);
		assertEquals(3, entered);
		assertEquals(0, container.getChildCount());
		assertEquals(0, AdSDKInitUtilTest.logged(AdSDKInitUtilTest.PLAY_START));
	}
}
