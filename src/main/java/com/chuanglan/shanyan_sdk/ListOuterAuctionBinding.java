/*
 * Binds one auction meeting row and its host: five views are found by id, and the avatar and name
 * are found by their binding tags. setVariable with the item id stores the bean, sets bit 1 and
 * asks for a rebind. executeBindings then loads both pictures with placeholders and fills the five
 * texts from the bean, using both getters and public fields.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.auction.AuctionMeetingList.Bean;

/**
 * Binding of list_outer_auction: an auction meeting with its picture, name, time, goods count and status,
 * and its host's avatar and name.
 */
public class ListOuterAuctionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView text0;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView userName;
    @Nullable
    public Bean mItem;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 1, so a pass is
     * pending from the start.
     */
    public long mDirtyFlags = -1L;

    public ListOuterAuctionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        img = root.findViewById(R.id.img);
        text0 = root.findViewById(R.id.tv_name);
        text1 = root.findViewById(R.id.tv_time);
        text2 = root.findViewById(R.id.tv_count);
        text3 = root.findViewById(R.id.tv_status);
        // These two views are looked up by tag, and the tags are never cleared here, so the same
        // lookup still finds them if it runs again on this root.
        avatar = root.findViewWithTag("binding_6");
        userName = root.findViewWithTag("binding_7");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            mItem = (Bean) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any nonzero flag redoes all seven views; with a null item none are touched and the old
        // values stay.
        if (dirty != 0 && mItem != null) {
            GlideUtils.loadWithPlaceholder(img, mItem.meetingImg);
            text0.setText(mItem.meetingName);
            text1.setText(mItem.getTimeWithPrefix());
            text2.setText(mItem.getGoodsCntStr());
            text3.setText(mItem.getStatusStr());
            // The host avatar goes through the same placeholder loader as the meeting picture.
            GlideUtils.loadWithPlaceholder(avatar, mItem.avatar);
            userName.setText(mItem.username);
        }
    }
}
