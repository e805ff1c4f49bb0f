/*
 * Observable view model for an off-shelf button, where the on flag picks both label and enabled
 * state, and setOnShelve notifies both bound properties.
 */
package com.zentarex.yj.common.bean.fenxiao;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class FxShelveModel extends BaseObservable {

    private boolean on;

    public FxShelveModel(boolean on) {
        this.on = on;
    }

    @Bindable
    public String getString() {
        return on ? "藏品下架" : "已下架";
    }

    @Bindable
    public boolean isEnabled() {
        // Enabled only while on shelf, so after setOnShelve(false) the button is disabled.
        return on;
    }

    public void setOnShelve(boolean on) {
        this.on = on;
        // data binding ids of "string" and "enabled"
        notifyPropertyChanged(22);
        notifyPropertyChanged(8);
    }
}
