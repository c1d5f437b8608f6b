// Stand-in for the Kuaishou ad SDK, which no registry serves: not the real SDK.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
	private static Context context;
	private static SdkConfig config;
	private static KsLoadManager loadManager;

	//keeps the context and config; loads work only once an app id is given
	public static void init(Context context, SdkConfig config) {
		KsAdSDK.context = context;
		KsAdSDK.config = config;
		boolean hasAppId = config.appId != null && config.appId.length() > 0;
		loadManager = hasAppId ? new KsLoadManager() : null;
	}

	public static KsLoadManager getLoadManager() {
		return loadManager;
	}
}
