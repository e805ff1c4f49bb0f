package com.zentarex.yj.common.bean.search;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One key of a filter list (a letter or an area). selected is bindable, so the list's rows redraw
 * when an adapter selects or deselects the key.
 */
public class KeyFilterBean extends BaseObservable {
    public final String name;
    public boolean selected;

    public KeyFilterBean(String name) {
        this.name = name;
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
