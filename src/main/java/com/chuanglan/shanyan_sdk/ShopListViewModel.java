package com.chuanglan.shanyan_sdk;

import androidx.databinding.ObservableField;

/**
 * View model of the shop ranking screen (ShopListActivity): whether the first ranking page is the
 * one shown, for the layout to follow.
 */
public class ShopListViewModel extends ActivityHost {
    private final ObservableField<Boolean> firstPageShown = new ObservableField<>(true);

    public ObservableField<Boolean> getFirstPageShown() {
        return firstPageShown;
    }
}
