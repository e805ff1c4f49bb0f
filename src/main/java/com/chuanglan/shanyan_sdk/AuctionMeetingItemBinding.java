/*
 * Binds one auction-meeting list item. The constructor maps six views from the inflated root,
 * setMeeting stores a meeting and raises a dirty bit, and executeBindings copies the meeting's
 * image, status, name, time and goods count into those views. A long of dirty bits, guarded by
 * synchronizing on the binding, is shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.auction.AuctionMeetingList;

public class AuctionMeetingItemBinding extends BindingBase {

    /**
     * With no included layouts and no id map, mapBindings fills its six slots from the layout's
     * binding tags alone. Slot 1 is the image view handed to the superclass.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 0x1 marks a new meeting and bit 0x2 a full invalidation. The starting value of -1 sets
     * every bit, and the constructor's invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ShapeText statusView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView goodsCountView;

    public AuctionMeetingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    public AuctionMeetingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Each view's tag is cleared once the view is stored, since the tag was used to locate the
        // view during mapping.
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.statusView = (ShapeText) bindings[2];
        this.statusView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.goodsCountView = (TextView) bindings[5];
        this.goodsCountView.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll requests the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any other bits. 0x2 alone still matches
                // executeBindings' 0x3 mask, so every view is rebound.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is held by this layout. Any other id returns false, so the caller
        // knows the variable was not applied.
        if (12 == variableId) {
            setMeeting((AuctionMeetingList.Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeeting(@Nullable AuctionMeetingList.Bean Meeting) {
        // The field is written before the dirty bit is set, so the bind pass requested below reads
        // the new meeting.
        this.meeting = Meeting;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // No observable fields are registered, so a field change never marks this binding
                // dirty.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during binding
        // therefore sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String timeWithPrefix = null;
        AuctionMeetingList.Bean meeting = this.meeting;
        java.lang.String meetingMeetingImg = null;
        java.lang.String statusStrJavaLangString = null;
        int meetingGoodsCnt = 0;
        java.lang.String goodsCntGoodsCnt = null;
        java.lang.String meetingMeetingName = null;

        // Either bit triggers a rebind. With a null meeting all strings stay null and the count
        // stays 0, so the count text becomes "0件拍品"; a goodsCnt of 3 gives "3件拍品".
        if ((dirtyFlags & 0x3L) != 0) {
            if (meeting != null) {
                // read meeting.statusStr
                statusStrJavaLangString = meeting.getStatusStr();
                // read meeting.meetingName
                meetingMeetingName = meeting.meetingName;
                // read meeting.timeWithPrefix
                timeWithPrefix = meeting.getTimeWithPrefix();
                // read meeting.meetingImg
                meetingMeetingImg = meeting.meetingImg;
                // read meeting.goodsCnt
                meetingGoodsCnt = meeting.goodsCnt;
            }


                // read meeting.goodsCnt + "件拍品"
                goodsCntGoodsCnt = meetingGoodsCnt + "件拍品";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL goes to the shared adapter with null for its three remaining
            // arguments, and the four texts go through the standard TextView adapter.
            BindingAdapters.setImageUrl(this.imageView, meetingMeetingImg, null, null, null);
            TextViewBindingAdapter.setText(this.statusView, statusStrJavaLangString);
            TextViewBindingAdapter.setText(this.nameView, meetingMeetingName);
            TextViewBindingAdapter.setText(this.timeView, timeWithPrefix);
            TextViewBindingAdapter.setText(this.goodsCountView, goodsCntGoodsCnt);
        }
    }
}
