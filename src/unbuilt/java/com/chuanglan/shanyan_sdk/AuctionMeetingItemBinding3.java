/*
 * Data-binding class for an auction meeting list item: it caches eighteen layout slots, some as
 * its own fields and the rest handed to the parent constructor, and copies one meeting object's
 * values into them. setMeeting stores the meeting, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and reads every
 * meeting value in one pass when either bit is set. It applies a theme colour to the status icon
 * only on full invalidation.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AuctionMeetingItemBinding3 extends AuctionMeetingItemBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.tkv, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.user_frame, 14);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_follow, 15);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_unfollow, 16);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_photo, 17);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView usernameView;
    @NonNull
    public final android.widget.TextView zoneView;
    @NonNull
    public final com.example.commonlibrary.baseadapter.VerticalImageView meetingImageView;
    @NonNull
    public final android.widget.TextView meetingNameView;
    @NonNull
    public final com.norvonor.widget.ShapeText groupNumsView;
    @NonNull
    public final android.widget.TextView goodsCountView;
    @NonNull
    public final android.widget.LinearLayout liveStatusLayout;

    public AuctionMeetingItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indexes 0 to 17, enough for the highest id-table index, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public AuctionMeetingItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives ten views by index, including all five id-mapped slots; the
        // remaining slots 0, 2 to 4 and 6 to 9 become fields here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Only five of the parent's ten views have their tags cleared here; the others are not
        // touched.
        this.coverImage.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[2];
        this.usernameView.setTag(null);
        this.zoneView = (android.widget.TextView) bindings[3];
        this.zoneView.setTag(null);
        this.meetingImageView = (com.example.commonlibrary.baseadapter.VerticalImageView) bindings[4];
        this.meetingImageView.setTag(null);
        this.meetingNameView = (android.widget.TextView) bindings[6];
        this.meetingNameView.setTag(null);
        this.groupNumsView = (com.norvonor.widget.ShapeText) bindings[7];
        this.groupNumsView.setTag(null);
        this.goodsCountView = (android.widget.TextView) bindings[8];
        this.goodsCountView.setTag(null);
        this.liveStatusLayout = (android.widget.LinearLayout) bindings[9];
        this.liveStatusLayout.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit so the first pass also sets the status icon
        // colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, discarding a pending 0x1; 0x2 alone still passes the 0x3
            // mask, so the meeting fields are rebound anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a setter or invalidateAll ran since the last
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted; the object is cast to the meeting bean, so a value of
        // another type throws ClassCastException.
        if (12 == variableId) {
            setMeeting((com.zentarex.yj.common.bean.auction.AuctionMeetingList.Bean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMeeting(@Nullable com.zentarex.yj.common.bean.auction.AuctionMeetingList.Bean Meeting) {
        this.mMeeting = Meeting;
        synchronized (this) {
            // ORed so a pending full invalidation survives: 0x2 then setMeeting gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setMeeting during binding sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meetingStatusStr = null;
        boolean meetingLive = false;
        java.lang.String meetingAvatar = null;
        int androidColorWhiteMeetingStatusColor = 0;
        java.lang.String meetingUsername = null;
        java.lang.String meetingMeetingName = null;
        com.zentarex.yj.common.bean.auction.AuctionMeetingList.Bean Meeting = mMeeting;
        java.lang.String meetingZone = null;
        java.lang.String meetingGroupNums = null;
        java.lang.String meetingMeetingImg = null;
        java.lang.String meetingGoodsCntStr = null;
        boolean meetingInAuction = false;
        java.lang.String meetingAuctionTimeStr = null;
        java.lang.String meetingTimeName = null;
        int meetingLiveStatus = 0;

        // Any dirty bit reads the whole meeting. A null meeting leaves every string null, the
        // flags false and liveStatus 0. The live flag is true only when liveStatus equals 1, so a
        // status of 2 or a null meeting gives false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Meeting != null) {
                    // read Meeting.statusStr
                    meetingStatusStr = Meeting.getStatusStr();
                    // read Meeting.username
                    meetingUsername = Meeting.username;
                    // read Meeting.zone
                    meetingZone = Meeting.zone;
                    // read Meeting.liveStatus
                    meetingLiveStatus = Meeting.liveStatus;
                    // read Meeting.avatar
                    meetingAvatar = Meeting.avatar;
                    // read Meeting.meetingName
                    meetingMeetingName = Meeting.meetingName;
                    // read Meeting.meetingImg
                    meetingMeetingImg = Meeting.meetingImg;
                    // read Meeting.groupNums
                    meetingGroupNums = Meeting.getGroupNums();
                    // read Meeting.goodsCntStr
                    meetingGoodsCntStr = Meeting.getGoodsCntStr();
                    // read Meeting.inAuction
                    meetingInAuction = Meeting.isInAuction();
                    // read Meeting.auctionTimeStr
                    meetingAuctionTimeStr = Meeting.getAuctionTimeStr();
                    // read Meeting.timeName
                    meetingTimeName = Meeting.getTimeName();
                }


                // read Meeting.live
                meetingLive = (meetingLiveStatus) == (1);
        }
        // The status colour does not depend on the meeting, so it is fetched only on full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                androidColorWhiteMeetingStatusColor = ThemeColors.INSTANCE.getColor();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.onImageUrl(this.coverImage, meetingAvatar, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, meetingUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneView, meetingZone);
            BindingAdapters.onImageUrl(this.meetingImageView, meetingMeetingImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingNameView, meetingMeetingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNumsView, meetingGroupNums);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsCountView, meetingGoodsCntStr);
            // The visibility of liveStatusLayout follows the live flag computed above.
            BindingAdapters.showByBoolean(this.liveStatusLayout, meetingLive);
            // priceText and countText show the auction time string and the time name, not price or
            // count values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, meetingAuctionTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, meetingTimeName);
            // Two adapters act on dateText: setFlag with the in-auction flag first, then setText
            // with the status string.
            BindingAdapters.setFlag(this.dateText, meetingInAuction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, meetingStatusStr);
        }
        // Example: setMeeting after the first pass gives 0x1, so the texts refresh but the status
        // icon background is not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.onBackgroundColor(this.statusIcon, androidColorWhiteMeetingStatusColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meeting
        flag 1 (0x2L): null
    flag mapping end*/
}
