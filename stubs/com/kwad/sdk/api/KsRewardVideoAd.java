// Stand-in for the Kuaishou ad SDK, which no registry serves: not the real SDK.
package com.kwad.sdk.api;

import android.app.Activity;

public final class KsRewardVideoAd {
	public interface RewardAdInteractionListener {
		void onAdClicked();

		void onPageDismiss();

		void onVideoPlayError(int code, int extra);

		void onVideoPlayEnd();

		void onVideoSkipToEnd(long playDuration);

		void onVideoPlayStart();

		void onRewardStepVerify(int taskType, int currentTaskStatus);

		void onRewardVerify();
	}

	private RewardAdInteractionListener listener;
	private boolean shown = false;

	//true until the ad has been shown
	public boolean isAdEnable() {
		return !shown;
	}

	public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
		this.listener = listener;
	}

	//plays the whole video to the listener at once
	public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
		shown = true;
		listener.onVideoPlayStart();
		listener.onVideoPlayEnd();
		listener.onRewardVerify();
		listener.onPageDismiss();
	}
}
