/*
 * Single-method callback the ad flows call when the caller should continue.
 */
package com.tools.u123.tools123.ksad;

public interface EnterCallback {
    void enter();
}
