/*
 * Observable view model for a recommend-library button, where one flag drives both the label and
 * the enabled state, and setAdded refreshes both bound properties at once.
 */
package com.zentarex.yj.common.bean.fenxiao;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class FxActionModel extends BaseObservable {

    private boolean isAdded;

    public FxActionModel(boolean isAdded) {
        this.isAdded = isAdded;
    }

    @Bindable
    public String getString() {
        return isAdded ? "已加推荐库" : "加推荐库";
    }

    @Bindable
    public boolean isEnabled() {
        // Enabled only while not yet added, so after setAdded(true) the button is disabled.
        return !isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
        // data binding ids of "string" and "enabled"
        notifyPropertyChanged(22);
        notifyPropertyChanged(8);
    }
}
