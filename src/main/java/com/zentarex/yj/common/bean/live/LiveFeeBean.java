package com.zentarex.yj.common.bean.live;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * One live-streaming service fee option: the price (in fen) for a period of days. It extends
 * BaseObservable so a change to selected reaches data-bound views.
 */
public class LiveFeeBean extends BaseObservable implements Serializable {
    public long amount;
    public int period;
    private boolean selected;

    public String getPeriodStr() {
        return period + "天";
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // binding id of the selected property
        notifyPropertyChanged(19);
    }
}
