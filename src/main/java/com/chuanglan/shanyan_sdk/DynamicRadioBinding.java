/*
 * Abstract data-binding base for a layout with a title TextView, a content LinearLayout and two
 * DynamicRadioView options, bound to an ExpertCommentViewModel. The constructor passes root and
 * index to ViewDataBinding and keeps all four views for direct access.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.DynamicRadioView;

public abstract class DynamicRadioBinding extends ViewDataBinding {

    @Bindable
    public ExpertCommentViewModel viewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final DynamicRadioView firstRadio;
    @NonNull
    public final DynamicRadioView secondRadio;

    public DynamicRadioBinding(Object o, View root, int index
            , TextView titleView
            , LinearLayout contentLayout
            , DynamicRadioView firstRadio
            , DynamicRadioView secondRadio
    ) {
        super((Object) o, root, index);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }
}
