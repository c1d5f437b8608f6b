// Stand-in for the Kuaishou ad SDK, which no registry serves: not the real SDK.
package com.kwad.sdk.api;

//what the app lets the SDK do; the app extends it
public abstract class KsCustomController {
}
