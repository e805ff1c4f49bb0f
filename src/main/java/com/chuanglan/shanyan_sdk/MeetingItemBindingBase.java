/*
 * Holds what a generated meeting-row binding shares: the constructor keeps the cover image view it
 * is handed, and a concrete subclass decides how setMeeting fills the bindable meeting field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.widget.VerticalImageView;
import com.zentarex.yj.common.bean.auction.WTPMeeting;

/**
 * Abstract binding of the WTP meeting row (list_wtp_meeting): the cover image and the meeting.
 */
public abstract class MeetingItemBindingBase extends ViewDataBinding {
    @NonNull
    public final VerticalImageView coverImage;
    @Bindable
    @Nullable
    public WTPMeeting meeting;

    public MeetingItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, VerticalImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }

    /**
     * Left to the subclass; until it runs, the meeting field is null.
     */
    public abstract void setMeeting(@Nullable WTPMeeting meeting);
}
