/*
 * Ties one list row's views to a GroupInfo item and a PcnMeetingDetailViewModel. The constructor
 * looks up the four views by id, wires a click on the root and schedules a first bind. setVariable
 * stores item or vm, but only an item change marks the row dirty; executeBindings then copies
 * cover, name, time and lot count into the views. The vm is read only when the row is tapped.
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
import com.zentarex.yj.auction.porcelain.PcnMeetingDetailViewModel;
import com.zentarex.yj.common.bean.porcelain.GroupInfo;

/**
 * Binding of list_pcn_group: a session of a porcelain meeting, with cover, name, time and lot count;
 * a tap runs the meeting page's item action.
 */
public class ListPcnGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView text0;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @Nullable
    public GroupInfo mItem;
    @Nullable
    public PcnMeetingDetailViewModel mVm;
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it; the constructor's invalidateAll narrows it to bit 1, the only
     * flag this binding uses.
     */
    public long mDirtyFlags = -1L;

    public ListPcnGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        img = root.findViewById(R.id.img);
        text0 = root.findViewById(R.id.tv_name);
        text1 = root.findViewById(R.id.tv_time);
        text2 = root.findViewById(R.id.tv_count);
        // A tap on the row opens the session through the meeting page's item action.
        root.setOnClickListener(v -> {
            // Both are read at tap time, so a tap before the variables are set does nothing, and a
            // later setVariable changes what the next tap reports.
            if (mVm != null && mItem != null) {
                mVm.getItemClickListener().onClick(v, mItem);
            }
        });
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
            // A value that is not a GroupInfo throws ClassCastException here; null is accepted and
            // simply binds nothing.
            mItem = (GroupInfo) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            super.requestRebind();
            return true;
        }
        if (BR.vm == variableId) {
            // No dirty bit is set here because no view shows vm data; it only feeds the click
            // listener. A value of another type is stored as null.
            mVm = variable instanceof PcnMeetingDetailViewModel ? (PcnMeetingDetailViewModel) variable : null;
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
        // With a null item nothing is written, so the views keep what they last showed.
        if (dirty != 0 && mItem != null) {
            GlideUtils.loadWithPlaceholder(img, mItem.getImages());
            text0.setText(mItem.getGroupName());
            text1.setText(mItem.getAuctionTime());
            // The count is turned into a string before display, e.g. 12 shows as "12".
            text2.setText(String.valueOf(mItem.getAuctionNums()));
        }
    }
}
