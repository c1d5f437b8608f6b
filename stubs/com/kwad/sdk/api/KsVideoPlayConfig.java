// Stand-in for the Kuaishou ad SDK, which no registry serves: not the real SDK.
package com.kwad.sdk.api;

//play settings for a video ad; null means the defaults
public final class KsVideoPlayConfig {
}
