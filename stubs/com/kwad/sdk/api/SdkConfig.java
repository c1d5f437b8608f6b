// Stand-in for the Kuaishou ad SDK, which no registry serves: not the real SDK.
package com.kwad.sdk.api;

public final class SdkConfig {
	String appId;
	String appName;
	String nightThemeStyleAssetsFileName;
	boolean showNotification;
	KsCustomController customController;
	boolean debug;

	public static final class Builder {
		private final SdkConfig config = new SdkConfig();

		public Builder appId(String appId) {
			config.appId = appId;
			return this;
		}

		public Builder appName(String appName) {
			config.appName = appName;
			return this;
		}

		public Builder nightThemeStyleAssetsFileName(String name) {
			config.nightThemeStyleAssetsFileName = name;
			return this;
		}

		public Builder showNotification(boolean showNotification) {
			config.showNotification = showNotification;
			return this;
		}

		public Builder customController(KsCustomController customController) {
			config.customController = customController;
			return this;
		}

		public Builder debug(boolean debug) {
			config.debug = debug;
			return this;
		}

		public SdkConfig build() {
			return config;
		}
	}
}
