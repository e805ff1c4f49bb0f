package com.zentarex.yj.common.bean.fenxiao;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Only selected is observable; the user fields are plain fields that do not notify bound views
 * when changed.
 */
public class FxUserBean extends BaseObservable {
    public String username;// (string): 用户名 ,
    public String userImg;// (string): 头像地址 ,
    public long userId;// (integer): 用户ID
    private boolean selected;

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // data binding id of "selected"
        notifyPropertyChanged(19);
    }
}
