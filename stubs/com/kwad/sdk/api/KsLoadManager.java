// Stand-in for the Kuaishou ad SDK, which no registry serves: not the real SDK.
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;

//fills every load on the caller's thread
public final class KsLoadManager {
	public interface SplashScreenAdListener {
		void onError(int code, String msg);

		void onRequestResult(int adNumber);

		void onSplashScreenAdLoad(KsSplashScreenAd ad);
	}

	public interface RewardVideoAdListener {
		void onError(int code, String msg);

		void onRequestResult(int adNumber);

		void onRewardVideoAdLoad(List<KsRewardVideoAd> list);
	}

	public interface FeedAdListener {
		void onError(int code, String msg);

		void onFeedAdLoad(List<KsFeedAd> list);
	}

	KsLoadManager() {
	}

	/**
	 * This stub never calls onError, so every load succeeds, unlike the real SDK, whose network
	 * loads can fail.
	 */
	public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
		listener.onRequestResult(1);
		listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene.posId));
	}

	public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
		List<KsRewardVideoAd> list = new ArrayList<>();
		for (int i = 1; i <= scene.adNum; i++) {
			list.add(new KsRewardVideoAd());
		}
		listener.onRequestResult(list.size());
		listener.onRewardVideoAdLoad(list);
	}

	public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
		List<KsFeedAd> list = new ArrayList<>();
		for (int i = 1; i <= scene.adNum; i++) {
			list.add(new KsFeedAd(scene.posId, i));
		}
		listener.onFeedAdLoad(list);
	}
}
