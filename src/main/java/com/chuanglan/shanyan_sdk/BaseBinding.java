package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of apperance_desc: the close button, the title and the grid of appearance
 * grades, bound to an AppearanceDescViewModel. ContentBinding is its generated implementation.
 */
public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bnClose;
    @NonNull
    public final GridLayout pxFrame;
    @NonNull
    public final TextView pxTitle;

    @Bindable
    public AppearanceDescPage.AppearanceDescViewModel viewModel;

    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bnClose, GridLayout pxFrame, TextView pxTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnClose = bnClose;
        this.pxFrame = pxFrame;
        this.pxTitle = pxTitle;
    }
}
