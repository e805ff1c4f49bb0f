/*
 * Tab model for data binding that pairs an amount and a count with their labels, turns them into
 * display text and keeps an observable selection flag.
 */
package com.zentarex.yj.common.bean.auction;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.AppCommonUtils;

public class ReportsTabData extends BaseObservable {
    public String amountLabel;
    public String countLabel;
    public long amount;
    public long count;
    private boolean selected;

    public ReportsTabData(String amountLabel, String countLabel) {
        this.amountLabel = amountLabel;
        this.countLabel = countLabel;
    }

    /**
     * A negative amount shows as "-" instead of a figure; zero and above are formatted by
     * formatYuan.
     */
    public String getAmountStr() {
        return amount < 0 ? "-" : AppCommonUtils.formatYuan(amount);
    }

    /**
     * As with the amount, a negative count shows as "-".
     */
    public String getCountStr() {
        return count < 0 ? "-" : String.valueOf(count);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(19);
    }
}
