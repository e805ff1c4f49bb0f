package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;

/**
 * Abstract binding of act_lift_blacklist: the user's picture, name and rank line, bound to a
 * BlacklistViewModel. CheckSwitchBinding is its generated implementation.
 */
public abstract class CheckSwitchBindingBase extends ViewDataBinding {
    @NonNull
    public final CusImageView userImage;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final TextView rankLabel;

    @Bindable
    public BlacklistViewModel mViewModel;

    public CheckSwitchBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CusImageView userImage, TextView usernameText, TextView rankLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userImage = userImage;
        this.usernameText = usernameText;
        this.rankLabel = rankLabel;
    }
}
