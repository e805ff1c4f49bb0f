/*
 * Abstract binding for a rank level list item, exposing the levelText view and two bindable
 * variables: the level bean and the RankLevelDialog that acts as its view model.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.RankListBean;

public abstract class RankLevelItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView levelText;

    @Bindable
    public RankListBean.Level mLevel;

    @Bindable
    public RankLevelDialog mViewModel;

    /**
     * The subclass passes in the TextView it found, so levelText is final and set once.
     */
    public RankLevelItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount,TextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelText = levelText;
    }

}
