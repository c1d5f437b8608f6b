// Stand-in for the Kuaishou ad SDK, which no registry serves: not the real SDK.
package com.kwad.sdk.api;

public final class KsScene {
	long posId;
	String backUrl;
	int screenOrientation;
	int adNum = 1;

	public static final class Builder {
		private final KsScene scene = new KsScene();

		public Builder(long posId) {
			scene.posId = posId;
		}

		public Builder setBackUrl(String backUrl) {
			scene.backUrl = backUrl;
			return this;
		}

		public Builder screenOrientation(int screenOrientation) {
			scene.screenOrientation = screenOrientation;
			return this;
		}

		public Builder adNum(int adNum) {
			scene.adNum = adNum;
			return this;
		}

		public KsScene build() {
			return scene;
		}
	}
}
