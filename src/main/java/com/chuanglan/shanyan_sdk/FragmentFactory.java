package com.chuanglan.shanyan_sdk;

import androidx.fragment.app.Fragment;

/**
 * The page a host dialog shows for a page key: the red-packet record list of that kind
 * (AppConfig.TYPE_RECEIVED or TYPE_SENT) for an award type (0 money, otherwise points).
 */
public final class FragmentFactory {

    public static Fragment createFragment(int pageKey, int type) {
        return RedpackRecordFragment.Companion.newInstance(pageKey, type);
    }
}
