/*
 * Holds one recommended expert's display fields plus a selection flag for data binding;
 * setSelected stores the flag before raising the change notification.
 */
package com.zentarex.yj.common.bean.auction;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class RcmdExpert extends BaseObservable {
    public String headImg;
    public String realName;
    public String slogan;
    public String goodFiled;
    public int expertId;
    private boolean selected;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(19);
    }
}
