// Stand-in for the Kuaishou ad SDK, which no registry serves: not the real SDK.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class KsFeedAd {
	private final long posId;
	private final int index;

	KsFeedAd(long posId, int index) {
		this.posId = posId;
		this.index = index;
	}

	public View getFeedView(Context context) {
		TextView view = new TextView(context);
		view.setText("feed ad " + posId + " #" + index);
		return view;
	}
}
