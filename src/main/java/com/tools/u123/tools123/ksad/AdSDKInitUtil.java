/*
 * Initializes KsAdSDK once, then loads and shows splash, rewarded-video and feed ads. Each request
 * builds a KsScene from a fixed position id and passes it to KsAdSDK.getLoadManager(); the results
 * arrive in listener callbacks. When a splash or reward flow ends (error, empty result, no load
 * manager, ad closed or skipped), an EnterCallback's enter() is called so the caller can continue.
 * The static fields hold the shared state: the static enterCallback used by the reward methods,
 * the prefetched reward ad mRewardVideoAd with its hasCacheReward flag, and the current splash ad.
 */
package com.tools.u123.tools123.ksad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;
import com.tools.u123.tools123.util.StringUtil;

import java.util.List;

//kuaishou sdk
public final class AdSDKInitUtil{
	private static final String APPID = "YOUR_KS_APP_ID";
	private static final String POSID = "8755000019";
	private static final String POSID2 = "8755000020";
	private static final String POSID3 = "8755000022";
	private static String TAG = "AdSDKInitUtil";
	public static String vodId = "";
	public static String picUrl = "";
	public static int parseUrl;
	public static int curParse;
	public static long curPos;
	public static boolean hasShowAd = false;
	/**
	 * Shared by all reward-ad methods. Only showCuigengRewardVideoAd and showRewardVideoAd check
	 * it for null, so it must be set before requestAndShowRewardAd, requestCuigengRewardAd or
	 * showRewardVideoNotCheckAd is called.
	 */
	public static EnterCallback enterCallback;
	private static boolean hasInit = false;
	public static void initSDK(Context context) {

		if (hasInit) {
			return;
		}
		// Set before the APPID check, so a call that returns early because APPID is empty still
		// turns every later call into a no-op.
		hasInit = true;
		if(StringUtil.isEmpty(APPID)){
			Log.i(TAG,"StringUtil.isEmpty(APPID)");
			return;
		}
		Log.d(TAG, "KsAdSDK.init APPID:" + APPID);
		// The config carries the app id, an empty app name, a night-style assets file name,
		// notifications and debug enabled, and the UserDataObtainController instance with user
		// agreement set to true.
		KsAdSDK.init(context, new SdkConfig.Builder()
				.appId(APPID)
				.appName("")
				.nightThemeStyleAssetsFileName("ks_adsdk_night_styles.xml")
				.showNotification(true)
				.customController(UserDataObtainController.getInstance().setUserAgree(true))
				.debug(true)
				.build());
	}
	//开屏广告
	private static KsSplashScreenAd ksSplashScreenAd;
	/**
	 * The enterCallback parameter shadows the static field. It is called at once when the id is
	 * empty, there is no load manager, or the load fails; otherwise addView takes over when the ad
	 * arrives.
	 */
	public static void requestSplashScreenAd(final Context mContext, final FrameLayout container, final EnterCallback enterCallback) {

		if (StringUtil.isEmpty(POSID)) {
			Log.i(TAG, "requestSplashScreenAd StringUtil.isEmpty(POSID)");
			enterCallback.enter();
			return;
		}
		// Long.parseLong throws NumberFormatException for a non-numeric id; all three ids are
		// plain digit strings.
		long posLong = Long.parseLong(POSID);
		final KsScene scene = new KsScene.Builder(posLong)
				.build();
		// getLoadManager() is checked for null before use; without a manager the caller moves on
		// through enter() and no ad is requested.
		if (KsAdSDK.getLoadManager() == null) {
			enterCallback.enter();
			return;
		}
		KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {

			@Override
			public void onError(int code, String msg) {
				Log.e(TAG, "requestSplashScreenAd onError:" + msg);
				enterCallback.enter();
			}

			@Override
			public void onRequestResult(int adNumber) {

			}

			@Override
			public void onSplashScreenAdLoad(KsSplashScreenAd ad) {

				addView(mContext,ad,container,enterCallback);
				// The ad is stored after its view is attached; the click and show-error callbacks
				// clear it again.
				ksSplashScreenAd = ad;
			}
		});
	}

	/**
	 * The first ending event (click, show error, show end, skip) calls enter; later ones, such as
	 * show end after a click, do not.
	 */
	private static void addView(Context context, KsSplashScreenAd ad, FrameLayout layout,final EnterCallback enterCallback){
		// A new listener, with its own hasEnter flag, is made for each splash view. onAdShowStart
		// and the three download-tip callbacks do not end the splash.
		View view = ad.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
			private boolean hasEnter = false;
			private void enterOnce() {
				if (!hasEnter) {
					hasEnter = true;
					enterCallback.enter();
				}
			}

			@Override
			public void onAdClicked() {

				Log.d(TAG, "开屏广告点击");
				// Click and show error drop the stored splash ad; show end and skip leave it set.
				ksSplashScreenAd = null;
				enterOnce();
			}

			@Override
			public void onAdShowError(int code, String extra) {

				Log.d(TAG, "开屏广告显示错误 "+ code + " extra "+ extra);
				ksSplashScreenAd = null;
				enterOnce();
			}

			@Override
			public void onAdShowEnd() {

				Log.d(TAG, "开屏广告显示结束");
				enterOnce();
			}

			@Override
			public void onAdShowStart() {

				Log.d(TAG, "开屏广告显示开始");
			}

			@Override
			public void onSkippedAd() {

				Log.d(TAG, "用户跳过开屏广告");
				enterOnce();
			}

			@Override
			public void onDownloadTipsDialogShow() {

			}

			@Override
			public void onDownloadTipsDialogDismiss() {

			}

			@Override
			public void onDownloadTipsDialogCancel() {

			}
		});
		// The view is appended without clearing the container, so any existing children stay.
		layout.addView(view);
	}

	//激励视频广告
	private static KsRewardVideoAd mRewardVideoAd;
	/**
	 * Drops any cached reward ad and loads a fresh one for POSID2. On success it marks the ad as
	 * cached and shows it at once through showRewardVideoNotCheckAd. Every failure path calls the
	 * static enterCallback.
	 */
	public static void requestAndShowRewardAd(final Activity activity) {
		Log.i(TAG, "requestAndShowRewardAd");
		mRewardVideoAd = null;

		if (StringUtil.isEmpty(POSID2)) {
			Log.i(TAG, "requestCuigengRewardAd StringUtil.isEmpty(POSID)");
			enterCallback.enter();
			return;
		}
		long posLong = Long.parseLong(POSID2);

		KsScene scene = new KsScene.Builder(posLong)
				.setBackUrl("ksad://returnback")
				.screenOrientation(0)
				.build();

		if (KsAdSDK.getLoadManager() == null) {
			enterCallback.enter();
			return;
		}
		KsAdSDK.getLoadManager().loadRewardVideoAd(
				scene, new KsLoadManager.RewardVideoAdListener() {
					@Override
					public void onError(int code, String msg) {
						Log.e(TAG, "激励视频广告请求失败" + code + msg);
						enterCallback.enter();
					}

					@Override
					public void onRequestResult(int adNumber) {

						Log.d(TAG, "激励视频广告请求结果返回 " + adNumber);
					}

					@Override
					public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {

						if (list != null && list.size() > 0) {
							mRewardVideoAd = list.get(0);
							// This flag must be set first: showRewardVideoNotCheckAd goes straight
							// to enter() when it is false.
							hasCacheReward = true;
							Log.i(TAG, "激励视频广告请求成功");
							showRewardVideoNotCheckAd(activity);
						}else {
							enterCallback.enter();
						}

					}
				});

	}
	//显示已缓存的激励视频广告，不检查enterCallback
	public static void showRewardVideoNotCheckAd(Activity activity) {
		// Shows the ad cached in mRewardVideoAd. Example: after one successful load, the first
		// call clears the flag and shows the ad; a second call with no new load finds the flag
		// false and only calls enter().
		if(!hasCacheReward){
			Log.d(TAG, "showReward !hasCacheReward");
			enterCallback.enter();
			return;
		}

		// The flag is cleared before isAdEnable is checked, so a cached ad that is no longer
		// enabled is dropped and the caller still gets enter().
		hasCacheReward = false;
		if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
			// Only page dismiss and play error call enter(). Click, play end, skip-to-end and
			// reward verification just log, so the flow continues once the ad page is closed.
			mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
				@Override
				public void onAdClicked() {
					Log.d(TAG, "激励视频广告点击");

				}

				@Override
				public void onPageDismiss() {
					Log.d(TAG, "激励视频广告关闭");
					enterCallback.enter();
				}

				@Override
				public void onVideoPlayError(int code, int extra) {
					Log.d(TAG, "激励视频广告播放出错");
					enterCallback.enter();
				}

				@Override
				public void onVideoPlayEnd() {
					Log.d(TAG, "激励视频广告播放完成");
				}

				@Override
				public void onVideoSkipToEnd(long playDuration) {
					Log.d(TAG, "激励视频广告跳过播放完成");
				}

				@Override
				public void onVideoPlayStart() {
					Log.d(TAG, "激励视频广告播放开始");
				}

				@Override
				public void onRewardStepVerify(int taskType, int currentTaskStatus) {

				}

				@Override
				public void onRewardVerify() {
					Log.d(TAG, "激励视频广告获取激励");
				}


			});
			mRewardVideoAd.showRewardVideoAd(activity,null);
		}else {
			Log.i(TAG,"暂无可用激励视频广告，请等待缓存加载或者重新刷新");
			enterCallback.enter();
		}
	}
	//激励视频广告
	private static KsRewardVideoAd mCuigengRewardVideoAd;
	/**
	 * Works like requestAndShowRewardAd, but stores the ad in mCuigengRewardVideoAd and never
	 * reads or sets hasCacheReward. It neither fills nor uses the prefetch cache.
	 */
	public static void requestCuigengRewardAd(final Activity activity) {
		mCuigengRewardVideoAd = null;

		if (StringUtil.isEmpty(POSID2)) {
			Log.i(TAG, "requestCuigengRewardAd StringUtil.isEmpty(POSID)");
			enterCallback.enter();
			return;
		}
		long posLong = Long.parseLong(POSID2);

		KsScene scene = new KsScene.Builder(posLong)
				.setBackUrl("ksad://returnback")
				.screenOrientation(0)
				.build();

		if (KsAdSDK.getLoadManager() == null) {
			enterCallback.enter();
			return;
		}
		KsAdSDK.getLoadManager().loadRewardVideoAd(
				scene, new KsLoadManager.RewardVideoAdListener() {
					@Override
					public void onError(int code, String msg) {
						Log.d(TAG, "激励视频广告请求失败" + code + msg);
						enterCallback.enter();
					}

					@Override
					public void onRequestResult(int adNumber) {

						Log.d(TAG, "激励视频广告请求结果返回 " + adNumber);
					}

					@Override
					public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {

						if (list != null && list.size() > 0) {
							mCuigengRewardVideoAd = list.get(0);
							Log.i(TAG, "激励视频广告请求成功");
							showCuigengRewardVideoAd(activity);
						}else {
							enterCallback.enter();
						}

					}
				});

	}
	public static void showCuigengRewardVideoAd(Activity activity) {
		// Returns without a word when no callback is set, because every ending path below calls
		// enter() on it.
		if(enterCallback == null){
			return;
		}
		if (mCuigengRewardVideoAd != null && mCuigengRewardVideoAd.isAdEnable()) {
			mCuigengRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
				@Override
				public void onAdClicked() {
					Log.d(TAG, "激励视频广告点击");

				}

				@Override
				public void onPageDismiss() {
					Log.d(TAG, "激励视频广告关闭");
					enterCallback.enter();
				}

				@Override
				public void onVideoPlayError(int code, int extra) {
					Log.d(TAG, "激励视频广告播放出错");
					enterCallback.enter();
				}

				@Override
				public void onVideoPlayEnd() {
					Log.d(TAG, "激励视频广告播放完成");
				}

				@Override
				public void onVideoSkipToEnd(long playDuration) {
					Log.d(TAG, "激励视频广告跳过播放完成");
				}

				@Override
				public void onVideoPlayStart() {
					Log.d(TAG, "激励视频广告播放开始");
				}

				@Override
				public void onRewardStepVerify(int taskType, int currentTaskStatus) {

				}

				@Override
				public void onRewardVerify() {
					Log.d(TAG, "激励视频广告获取激励");
				}


			});
			mCuigengRewardVideoAd.showRewardVideoAd(activity,null);
		}else {
			Log.i(TAG,"暂无可用激励视频广告，请等待缓存加载或者重新刷新");
			enterCallback.enter();
		}
	}
	/**
	 * Shows the ad that requestRewardAd prefetched, if one is cached. Otherwise it falls back to
	 * requestAndShowRewardAd, which loads the ad and shows it in one step.
	 */
	public static void showRewardVideoAd(Activity activity) {
		Log.i(TAG, "showRewardVideoAd");
		if(enterCallback == null){
			Log.i(TAG, "enterCallback == null");
			return;
		}
		if(!hasCacheReward){
			Log.e(TAG, "showReward !hasCacheReward");
			requestAndShowRewardAd(activity);
			return;
		}

		hasCacheReward = false;
		if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
			mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
				@Override
				public void onAdClicked() {
					Log.d(TAG, "激励视频广告点击");

				}

				@Override
				public void onPageDismiss() {
					Log.d(TAG, "激励视频广告关闭");
					enterCallback.enter();
				}

				@Override
				public void onVideoPlayError(int code, int extra) {
					Log.d(TAG, "激励视频广告播放出错");
					enterCallback.enter();
				}

				@Override
				public void onVideoPlayEnd() {
					Log.d(TAG, "激励视频广告播放完成");
				}

				@Override
				public void onVideoSkipToEnd(long playDuration) {
					Log.d(TAG, "激励视频广告跳过播放完成");
				}

				@Override
				public void onVideoPlayStart() {
					Log.d(TAG, "激励视频广告播放开始");
				}

				@Override
				public void onRewardStepVerify(int taskType, int currentTaskStatus) {

				}

				@Override
				public void onRewardVerify() {
					Log.d(TAG, "激励视频广告获取激励");
				}


			});
			mRewardVideoAd.showRewardVideoAd(activity,null);
		}else {
			Log.i(TAG,"暂无可用激励视频广告，请等待缓存加载或者重新刷新");
			enterCallback.enter();
		}
	}
	/**
	 * True from a successful load into mRewardVideoAd until a show method consumes it. While it is
	 * true, requestRewardAd does not start a new load.
	 */
	private static boolean hasCacheReward = false;
	/**
	 * Prefetches one reward ad into mRewardVideoAd without showing it. Failures are only logged
	 * and enterCallback is never called, so no callback is needed to run it.
	 */
	public static void requestRewardAd() {
		if(hasCacheReward){
			Log.d(TAG, "hasCacheReward,return");
			return;
		}
		// This method only reaches here when nothing is cached, so it never replaces a prefetched
		// ad.
		mRewardVideoAd = null;

		if (StringUtil.isEmpty(POSID2)) {
			Log.i(TAG, "requestSplashScreenAd StringUtil.isEmpty(POSID)");
			return;
		}
		long posLong = Long.parseLong(POSID2);
		final KsScene scene = new KsScene.Builder(posLong)
				.setBackUrl("ksad://returnback")
				.screenOrientation(0)
				.build();

		if (KsAdSDK.getLoadManager() == null) {

			return;
		}

		KsAdSDK.getLoadManager().loadRewardVideoAd(
				scene, new KsLoadManager.RewardVideoAdListener() {
					@Override
					public void onError(int code, String msg) {

						Log.d(TAG, "激励视频广告请求失败" + code + msg);
					}

					@Override
					public void onRequestResult(int adNumber) {

						Log.d(TAG, "激励视频广告请求结果返回 " + adNumber);
					}

					@Override
					public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {

						if (list != null && list.size() > 0) {
							mRewardVideoAd = list.get(0);
							hasCacheReward = true;
							Log.i(TAG, "激励视频广告请求成功");
						}

					}
				});
	}
	//新信息流广告
	public static void requestXinxiliuAd(final Context context, final FrameLayout mNativeAdContainer) {

		// Loads feed ads for POSID3 and adds the view of the first one to the container. Each
		// failure is only logged, and no EnterCallback is involved.
		if (StringUtil.isEmpty(POSID3)) {
			Log.i(TAG, "requestAd StringUtil.isEmpty(POSID)");
			return;
		}
		long posLong = Long.parseLong(POSID3);
		Log.d(TAG, "requestXinxiliuAd posLong:" + posLong);
		// Three ads are asked for with adNum(3), but onFeedAdLoad displays only list.get(0).
		KsScene scene = new KsScene.Builder(posLong)
				.adNum(3)
				.build();

		if (KsAdSDK.getLoadManager() == null) {
			return;
		}
		KsAdSDK.getLoadManager().
				loadConfigFeedAd(scene,
						new KsLoadManager.FeedAdListener() {
							@Override
							public void onError(int code, String msg) {

								Log.d(TAG, "广告数据请求失败" + code + msg);
							}

							@Override
							public void onFeedAdLoad(List<KsFeedAd> list) {

								// A null or empty list leaves the container unchanged.
								if (list == null || list.isEmpty()) {
									Log.d(TAG, "广告数据为空");
									return;
								}
								Log.d(TAG, "requestAd onFeedAdLoad");
								KsFeedAd ksFeedAd = list.get(0);
								View view = ksFeedAd.getFeedView(context);
								// Appended without removing earlier children, so repeated calls
								// stack more feed views in the container.
								mNativeAdContainer.addView(view);
							}
						});
	}
}
