/*
 * Empty final class carrying Media3's @UnstableApi annotation.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class r33 {
}
