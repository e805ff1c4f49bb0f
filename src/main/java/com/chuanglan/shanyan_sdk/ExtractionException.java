/*
 * Declares a checked exception with no members, marked with media3's unstable-API annotation.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ExtractionException extends Exception {

}
