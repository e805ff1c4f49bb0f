/*
 * Shows a topic member's nickname. The constructor finds the name view by id and schedules a first
 * bind. setVariable stores a SimpleUser for the item id and sets bit 1, and executeBindings copies
 * the nickname into the view.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.SimpleUser;

/**
 * Binding of list_topic_member: one participant of a topic, shown by name.
 */
public class ListTopicMemberBindingImpl extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @Nullable
    public SimpleUser mItem;
    /**
     * All bits are set until the first executeBindings; invalidateAll narrows this to 1.
     */
    public long mDirtyFlags = -1L;

    public ListTopicMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        name = root.findViewById(R.id.tv_name);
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
            // A value that is not a SimpleUser throws ClassCastException; other ids return false.
            mItem = (SimpleUser) variable;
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
        // With a null item the view keeps its last text.
        if (dirty != 0 && mItem != null) {
            name.setText(mItem.nickname);
        }
    }
}
