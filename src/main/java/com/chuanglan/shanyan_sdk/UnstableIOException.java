/*
 * Declares an empty checked IOException subtype annotated as unstable media3 API.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;

import java.io.IOException;

@UnstableApi
public final class UnstableIOException extends IOException {}
