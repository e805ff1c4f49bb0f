/*
 * Binds a MeetingInfo bean to a layout with a toolbar, an image, a meeting name and an auction
 * start time. mapBindings fills 6 view slots: slots 0-3 come from tagged views, and slots 4 and 5
 * come from the two ids in sViewsWithIds. The mDirtyFlags bitmask tracks pending work: bit 1 means
 * the bean changed and bit 2 means a full rebind. setBean and invalidateAll set these bits and
 * request a rebind; executeBindings takes and clears the bits under the lock, then writes the
 * image URL and both texts.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.ShapeText;
import com.google.android.material.appbar.MaterialToolbar;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.MeetingInfo;

public class MeetingInfoBinding2 extends InsetMeetingItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView meetingNameText;
    @NonNull
    public final TextView auctionTimeText;
    public long mDirtyFlags;

    public MeetingInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves 6 views from the root; the second constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MeetingInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 1 go to the superclass as ShapeText, LinearLayout and CusImageView; 0
        // local fields are observed, which matches onFieldChange ignoring everything.
        super(bindingComponent, root, 0, (ShapeText) bindings[4], (LinearLayout) bindings[5], (CusImageView) bindings[1]);
        // Marks every bit dirty at first; invalidateAll below then sets the value to 2.
        this.mDirtyFlags = -1L;
        // Clears the tags on views that were found through their tags during mapping.
        this.meetingImage.setTag((Object) null);
        this.toolbar = (MaterialToolbar) bindings[0];
        this.toolbar.setTag((Object) null);
        this.meetingNameText = (TextView) bindings[2];
        this.meetingNameText.setTag((Object) null);
        this.auctionTimeText = (TextView) bindings[3];
        this.auctionTimeText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists while any dirty bit remains.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 means the whole layout must rebind; it falls inside the mask of 3 that
            // executeBindings uses.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted, as the bean; any other id returns false so the caller
        // knows it was not set.
        if (12 == variableId) {
            this.setBean((MeetingInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setBean(@Nullable MeetingInfo Bean) {
        this.bean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies id 12 before requesting the rebind, so property listeners see the change in the
        // same call.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock; a setBean that runs during binding sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MeetingInfo Bean = this.bean;
        // Mask 3 covers the bean bit (1) and the full-rebind bit (2); after only setBean the flags
        // are 1, and 1 & 3 = 1, so the views are rebound.
        long bindFlags = dirtyFlags & 3L;
        String auctionTimeStr = null;
        String meetingName = null;
        String imgUrl = null;
        if (bindFlags != 0L) {
            String auctionTime = null;
            if (Bean != null) {
                meetingName = Bean.meetingName;
                auctionTime = Bean.auctionStartTime;
                imgUrl = Bean.meetingImg;
            }

            // The label prefix is joined to auctionStartTime here, and the resulting text goes to
            // auctionTimeText.
            auctionTimeStr = "拍卖时间：" + auctionTime;
        }

        if (bindFlags != 0L) {
            // The meeting image URL is passed with three null extra arguments; when the bean is
            // null, the URL is null as well.
            BindingAdapters.setImageUrl(this.meetingImage, imgUrl, null, null,null);
            TextViewBindingAdapter.setText(this.meetingNameText, meetingName);
            TextViewBindingAdapter.setText(this.auctionTimeText, auctionTimeStr);
        }

    }

    static {
        // Maps view ids to slots 4 and 5, which the constructor passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bn_send, 4);
        sViewsWithIds.put(R.id.f2, 5);
    }
}
