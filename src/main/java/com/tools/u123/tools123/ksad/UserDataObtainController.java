/*
 * Keeps one shared instance of the SDK's custom controller; its agreement flag starts false and is
 * set through a setter that returns the instance, so calls can be chained.
 */
package com.tools.u123.tools123.ksad;

import com.kwad.sdk.api.KsCustomController;

//the SDK's custom controller; keeps whether the user agreed
public final class UserDataObtainController extends KsCustomController {
	private static final UserDataObtainController instance = new UserDataObtainController();
	private boolean userAgree = false;

	public static UserDataObtainController getInstance() {
		return instance;
	}

	public UserDataObtainController setUserAgree(boolean userAgree) {
		this.userAgree = userAgree;
		return this;
	}
}
