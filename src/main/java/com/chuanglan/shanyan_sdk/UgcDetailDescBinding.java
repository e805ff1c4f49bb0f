/*
 * Abstract binding that stores the description block's eleven views in public final fields, in the
 * order the constructor receives them. It declares two bindable variables, the UGCDetailVM and a
 * Boolean expanded flag, whose setters the concrete binding must supply.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.zentarex.yj.circle.detail.UGCDetailVM;
import com.zentarex.yj.widget.CollapsedFrameView;

/**
 * Base binding of ugc_detail_desc, the description block of a post: its three topic labels, the
 * collapsible text frame, the title, follow, author and date texts and the author toolbar, with
 * the bound UGCDetailVM and expanded flag.
 */
public abstract class UgcDetailDescBinding extends ViewDataBinding {
    @NonNull
    public final TextView topic1Text;
    @NonNull
    public final TextView topic2Text;
    @NonNull
    public final TextView topic3Text;
    @NonNull
    public final CollapsedFrameView textFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView userDescText;
    @NonNull
    public final TextView userUgcTitleText;
    @NonNull
    public final TextView validDateText;
    @NonNull
    public final MaterialToolbar toolbar;

    @Bindable
    protected UGCDetailVM viewModel;
    /**
     * Boxed, so null is possible besides true and false; code that unboxes it must allow for null.
     */
    @Bindable
    protected Boolean expanded;

    /**
     * Argument order matters: the three topic labels come first and the toolbar last, and swapping
     * two TextView arguments would still compile but wire the wrong views.
     */
    public UgcDetailDescBinding(Object bindingComponent, View root, int localFieldCount, TextView topic1Text,
            TextView topic2Text, TextView topic3Text, CollapsedFrameView textFrame, TextView titleText,
            TextView followText, TextView nickNameText, TextView userDescText, TextView userUgcTitleText,
            TextView validDateText, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.topic1Text = topic1Text;
        this.topic2Text = topic2Text;
        this.topic3Text = topic3Text;
        this.textFrame = textFrame;
        this.titleText = titleText;
        this.followText = followText;
        this.nickNameText = nickNameText;
        this.userDescText = userDescText;
        this.userUgcTitleText = userUgcTitleText;
        this.validDateText = validDateText;
        this.toolbar = toolbar;
    }

    /**
     * Both setters accept null, so a subclass must handle a cleared view model or flag.
     */
    public abstract void setViewModel(@Nullable UGCDetailVM viewModel);

    public abstract void setExpanded(@Nullable Boolean expanded);
}
