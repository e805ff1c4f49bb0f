/*
 * Holds an optional loadable and a pending flag, and clear resets both so the holder can be
 * reused.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ReusableMediaHolder {
    public boolean pending;
    @Nullable
    public DataSourceLoadable mediaItem;

    public void clear() {
        mediaItem = null;
        pending = false;
    }

}
