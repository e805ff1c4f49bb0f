/*
 * Fills an auction meeting list row from an AuctionMeetingList.Bean. Assigning the meeting stores
 * it in the inherited meetingBean field, sets dirty bit 0 and asks for a rebind. executeBindings
 * then reads every displayed value from the bean once, builds the goods-count and group-count
 * labels, loads the avatar and meeting images, and writes nine text views. The view references
 * come from a thirteen-slot array built by mapBindings, and some of those slots are handed to the
 * superclass constructor.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.common.bean.auction.AuctionMeetingList;

public class MeetingListItemBinding extends AuctionMeetingBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Places the view with id user_frame in slot 12 of the binding array, the last of the
        // thirteen slots that mapBindings allocates.
        sViewsWithIds.put(com.zentarex.yj.R.id.user_frame, 12);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView groupCountView;
    @NonNull
    public final com.norvonor.widget.ShapeText typeView;
    @NonNull
    public final android.widget.TextView usernameView;
    @NonNull
    public final android.widget.TextView zoneView;
    @NonNull
    public final android.widget.TextView meetingNameView;
    @NonNull
    public final android.widget.TextView timeNameView;
    @NonNull
    public final android.widget.TextView auctionTimeView;
    @NonNull
    public final android.widget.TextView goodsCountView;
    /**
     * Dirty bits: 0x1 is the meeting and 0x2 is a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    public MeetingListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the row's layout into a thirteen-entry array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public MeetingListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 4 (image views), slot 5 (a text view) and slot 12 (the user_frame layout) go
        // to the superclass constructor; the remaining slots are assigned to this class's fields
        // below.
        super(bindingComponent, root, 0
                , (com.norvonor.widget.CusImageView) bindings[1]
                , (com.norvonor.widget.CusImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
        );
        // Each bound view's tag is cleared after mapping, including the inherited firstImage,
        // secondImage and titleView.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupCountView = (android.widget.TextView) bindings[10];
        this.groupCountView.setTag(null);
        this.typeView = (com.norvonor.widget.ShapeText) bindings[11];
        this.typeView.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[2];
        this.usernameView.setTag(null);
        this.zoneView = (android.widget.TextView) bindings[3];
        this.zoneView.setTag(null);
        this.meetingNameView = (android.widget.TextView) bindings[6];
        this.meetingNameView.setTag(null);
        this.timeNameView = (android.widget.TextView) bindings[7];
        this.timeNameView.setTag(null);
        this.auctionTimeView = (android.widget.TextView) bindings[8];
        this.auctionTimeView.setTag(null);
        this.goodsCountView = (android.widget.TextView) bindings[9];
        this.goodsCountView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Leaves the row with a pending full rebind, so every view is filled on the first
        // executeBindings, even before a meeting is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit and drops any pending meeting bit; this does no
            // harm because both bits trigger the same rebind in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either dirty bit has not yet been cleared by executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 12 is accepted; the cast throws ClassCastException if an object that is not a
        // Bean is passed with that id.
        boolean variableSet = true;
        // 12 is the binding id of the meeting variable
        if (12 == variableId) {
            setMeeting((AuctionMeetingList.Bean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    public void setMeeting(@Nullable AuctionMeetingList.Bean Meeting) {
        this.meetingBean = Meeting;
        synchronized (this) {
            // Bit 0 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 1;
        }
        // Notifies listeners of property 12 before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together under the lock, so a setMeeting that arrives
            // during binding marks a new bit for the next pass.
            mDirtyFlags = 0;
        }
        AuctionMeetingList.Bean meeting = meetingBean;
        java.lang.String meetingAvatar = null;
        int meetingGoodsCnt = 0;
        java.lang.String meetingMeetingImg = null;
        java.lang.String meetingGetMeetingType = null;
        java.lang.String meetingZone = null;
        java.lang.String meetingGetTimeName = null;
        java.lang.String meetingMeetingName = null;
        int meetingGroupNum = 0;
        java.lang.String meetingGetStatusStr = null;
        java.lang.String meetingUsername = null;
        java.lang.String meetingGetAuctionTimeStr = null;
        java.lang.String javaLangStringMeetingGoodsCntMeetingGoodsCnt = null;
        // These defaults remain when the meeting is null: the images and texts receive null, and
        // the counts stay 0.
        java.lang.String javaLangStringMeetingGroupNumMeetingGroupNum = null;

        // Both bits share one mask, so a meeting change and a full invalidation rebuild the same
        // values.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null meeting the labels still come out as "0件拍品" and "共0场".
            if (meeting != null) {
                // read meeting.avatar
                meetingAvatar = meeting.avatar;
                // read meeting.getStatusStr()
                meetingGetStatusStr = meeting.getStatusStr();
                // read meeting.goodsCnt
                meetingGoodsCnt = meeting.goodsCnt;
                // read meeting.getMeetingType()
                meetingGetMeetingType = meeting.getMeetingType();
                // read meeting.zone
                meetingZone = meeting.zone;
                // read meeting.getTimeName()
                meetingGetTimeName = meeting.getTimeName();
                // read meeting.meetingName
                meetingMeetingName = meeting.meetingName;
                // read meeting.groupNum
                meetingGroupNum = meeting.groupNum;
                // read meeting.username
                meetingUsername = meeting.username;
                // read meeting.getAuctionTimeStr()
                meetingGetAuctionTimeStr = meeting.getAuctionTimeStr();
                // read meeting.meetingImg
                meetingMeetingImg = meeting.meetingImg;
            }


            // read (meeting.goodsCnt) + ("件拍品")
            javaLangStringMeetingGoodsCntMeetingGoodsCnt = (meetingGoodsCnt) + ("件拍品");
            // read ("共") + (meeting.groupNum)
            javaLangStringMeetingGroupNumMeetingGroupNum = ("共") + (meetingGroupNum);
            // read ((("共") + (meeting.groupNum)) + ("场"))
            javaLangStringMeetingGroupNumMeetingGroupNum = (javaLangStringMeetingGroupNumMeetingGroupNum) + ("场");
        }
        // For goodsCnt 8 and groupNum 3, the goods and group labels read "8件拍品" and "共3场".
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.firstImage, meetingAvatar, null, null, null);
            BindingAdapters.setImageUrl(this.secondImage, meetingMeetingImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupCountView, javaLangStringMeetingGroupNumMeetingGroupNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, meetingGetMeetingType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, meetingUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneView, meetingZone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingNameView, meetingMeetingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeNameView, meetingGetTimeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionTimeView, meetingGetAuctionTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCountView, javaLangStringMeetingGoodsCntMeetingGoodsCnt);
            // titleView, an inherited field, shows the status string from getStatusStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, meetingGetStatusStr);
        }
    }

    /* flag mapping
        flag 0 (0x1L): meeting
        flag 1 (0x2L): null
    flag mapping end*/
}
