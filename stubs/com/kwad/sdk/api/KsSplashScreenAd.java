// Stand-in for the Kuaishou ad SDK, which no registry serves: not the real SDK.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class KsSplashScreenAd {
	public interface SplashScreenAdInteractionListener {
		void onAdClicked();

		void onAdShowError(int code, String extra);

		void onAdShowEnd();

		void onAdShowStart();

		void onSkippedAd();

		void onDownloadTipsDialogShow();

		void onDownloadTipsDialogDismiss();

		void onDownloadTipsDialogCancel();
	}

	//how long the ad shows before it ends by itself
	static final long SHOW_MILLIS = 5000;
	private final long posId;

	KsSplashScreenAd(long posId) {
		this.posId = posId;
	}

	//the ad with a skip control; the show starts once it is on screen
	public View getView(Context context, final SplashScreenAdInteractionListener listener) {
		final FrameLayout view = new FrameLayout(context);
		TextView text = new TextView(context);
		text.setText("splash ad " + posId);
		view.addView(text);
		Button skip = new Button(context);
		skip.setText("Skip");
		view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));

		final Runnable end = listener::onAdShowEnd;
		view.setOnClickListener(v -> listener.onAdClicked());
		skip.setOnClickListener(v -> {
			view.removeCallbacks(end);
			listener.onSkippedAd();
		});
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				view.removeOnAttachStateChangeListener(this);
				listener.onAdShowStart();
				view.postDelayed(end, SHOW_MILLIS);
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
			}
		});
		return view;
	}
}
