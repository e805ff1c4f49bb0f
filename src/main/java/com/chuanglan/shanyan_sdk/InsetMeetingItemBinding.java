/*
 * Abstract base that stores a meeting card's send button, container and image as final view fields
 * and declares the bindable MeetingInfo. The constructor only forwards the binding component, root
 * and field count to ViewDataBinding and keeps the three views. setBean is left to the subclass,
 * which decides how the bean reaches the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.auction.MeetingInfo;

/**
 * Base binding of inset_meeting_item: the meeting card inset in a UGC post (send button, frame,
 * meeting image) and its bindable MeetingInfo.
 */
public abstract class InsetMeetingItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeText sendButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CusImageView meetingImage;

    @Bindable
    protected MeetingInfo bean;

    public InsetMeetingItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   ShapeText sendButton, LinearLayout container, CusImageView meetingImage) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.container = container;
        this.meetingImage = meetingImage;
    }

    public abstract void setBean(@Nullable MeetingInfo bean);
}
