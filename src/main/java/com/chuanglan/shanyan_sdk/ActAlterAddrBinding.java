/*
 * Abstract binding base for the change-address screen. It keeps the icon and the three text views
 * that a subclass finds and passes in, plus a bindable model field. It declares no setter and no
 * binding logic of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

/**
 * Base binding of act_alter_addr (AlterAddressActivity): the order's current address (name, phone,
 * full address) beside the address icon, and the screen's model.
 */
public abstract class ActAlterAddrBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dizhiIcon;
    @NonNull
    public final TextView fullAddressText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final AutofitTextView phoneNumberText;
    @Bindable
    @Nullable
    public AlterAddressVM mViewModel;

    public ActAlterAddrBinding(Object bindingComponent, View root, int localFieldCount, ImageView dizhiIcon,
            TextView fullAddressText, TextView userNameText, AutofitTextView phoneNumberText) {
        super(bindingComponent, root, localFieldCount);
        this.dizhiIcon = dizhiIcon;
        this.fullAddressText = fullAddressText;
        this.userNameText = userNameText;
        this.phoneNumberText = phoneNumberText;
    }
}
