/*
 * Removes a system property, ignoring any failure, and returns an empty string either way.
 */
package com.chuanglan.shanyan_sdk;

public final class SystemPropertyUtil {

	public static String clearSystemProperty(String key) {
		try {
			System.clearProperty(key);
		} catch (Throwable ignore) {
			return "";
		}
		return "";
	}
}
