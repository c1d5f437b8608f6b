/*
 * A null-safe emptiness check; a string of only whitespace counts as not empty.
 */
package com.tools.u123.tools123.util;

public final class StringUtil {
	//null or ""
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
