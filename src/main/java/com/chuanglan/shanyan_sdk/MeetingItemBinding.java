/*
 * Binds one meeting row layout to a WTPMeeting: cover image, user and group names, entrust and
 * revoke counts, remaining time and mode label. setMeeting stores the meeting, sets dirty bit
 * value 1 and requests a rebind. executeBindings then reads and clears the bits, and if the
 * meeting bit or the full-invalidation bit is set it rewrites every view at once. The binding
 * observes no fields inside the meeting. Changes made to the same WTPMeeting object therefore
 * appear only after setMeeting or invalidateAll is called again.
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

import com.norvonor.widget.ShapeText;
import com.norvonor.widget.VerticalImageView;
import com.zentarex.yj.common.bean.auction.WTPMeeting;

public class MeetingItemBinding extends MeetingItemBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Read and reset inside synchronized(this), so bits set by setMeeting during a binding pass
     * are kept for the next pass.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final TextView groupNameText;
    @NonNull
    public final TextView entrustText;
    @NonNull
    public final TextView revokeText;
    @NonNull
    public final TextView leftTimeText;
    @NonNull
    public final ShapeText modeText;

    public MeetingItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings collects 8 views into slots 0 to 7, and the second constructor unpacks them.
        // No ids or included layouts are needed.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int revokeNum;
        String modeStr;
        String username;
        int entrustNum;
        String viewImg;
        String leftTimeDesc;
        String groupName;
        String entrustDesc;
        String revokeDesc;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WTPMeeting meeting = this.meeting;
        // Bit 0: meeting changed, bit 1: full invalidation.
        long changed = dirtyFlags & 3;
        if (changed != 0) {
            // A null meeting leaves the text values null and both counts 0. The count labels
            // therefore still show zero instead of going blank.
            if (meeting != null) {
                int entrust = meeting.entrustNum;
                String mode = meeting.getModeStr();
                String image = meeting.viewImg;
                String leftTime = meeting.getLeftTimeDesc();
                String group = meeting.groupName;
                username = meeting.username;
                revokeNum = meeting.revokeNum;
                leftTimeDesc = leftTime;
                modeStr = mode;
                viewImg = image;
                groupName = group;
                entrustNum = entrust;
            } else {
                username = null;
                revokeNum = 0;
                modeStr = null;
                viewImg = null;
                leftTimeDesc = null;
                groupName = null;
                entrustNum = 0;
            }
            // The labels are built by concatenation. For example, entrustNum 3 and revokeNum 2
            // give "委托出价 3 件" and "撤销委托2件": the entrust label has spaces around the number and the
            // revoke label has none.
            entrustDesc = "委托出价 " + entrustNum;
            revokeDesc = "撤销委托" + revokeNum;
            String entrustWithUnit = entrustDesc + " 件";
            String revokeWithUnit = revokeDesc + "件";
            revokeDesc = revokeWithUnit;
            entrustDesc = entrustWithUnit;
        } else {
            entrustDesc = null;
            revokeDesc = null;
            modeStr = null;
            viewImg = null;
            leftTimeDesc = null;
            groupName = null;
            username = null;
        }
        if (changed != 0) {
            // setImageUrl gets the cover URL with null for its other three arguments. A null URL
            // is passed through as it is.
            BindingAdapters.setImageUrl(this.coverImage, viewImg, null, null, null);
            TextViewBindingAdapter.setText(this.usernameText, username);
            TextViewBindingAdapter.setText(this.groupNameText, groupName);
            TextViewBindingAdapter.setText(this.entrustText, entrustDesc);
            TextViewBindingAdapter.setText(this.revokeText, revokeDesc);
            TextViewBindingAdapter.setText(this.leftTimeText, leftTimeDesc);
            TextViewBindingAdapter.setText(this.modeText, modeStr);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 matches the mask 3 in executeBindings, so the next pass refreshes every
            // view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, since the constructor passes 0 local fields, so
        // there is never a field change to handle.
        return false;
    }

    public void setMeeting(@Nullable WTPMeeting wTPMeeting) {
        this.meeting = wTPMeeting;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 12 is the variable id that setVariable routes to setMeeting.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (12 != variableId) {
            return false;
        }
        setMeeting((WTPMeeting) value);
        return true;
    }

    public MeetingItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (VerticalImageView) bindings[1]);
        // -1 marks every bit until invalidateAll narrows it to the full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the marker mapBindings used, once the view is held in a field.
        this.coverImage.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.usernameText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.groupNameText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[4];
        this.entrustText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[5];
        this.revokeText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[6];
        this.leftTimeText = textView5;
        textView5.setTag(null);
        ShapeText shapeText = (ShapeText) bindings[7];
        this.modeText = shapeText;
        shapeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
