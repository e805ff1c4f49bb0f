/*
 * Binds a TopicBean to the topic member screen. b, or setVariable with BR.data, stores the topic,
 * marks it dirty and requests a rebind; executeBindings then writes the topic title into c. The
 * app bar and the list are only located and handed to the base. Dirty bit 0x1 marks a new topic
 * and 0x2 a full invalidate, and either one refreshes the title.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zentarex.yj.BR;
import com.zentarex.yj.common.bean.TopicBean;

/**
 * Binding of act_topic_member: the app bar (app_bar), the topic title (tv_title) that shows the
 * bound topic, and the participant list (recycler).
 */
public class ActTopicMemberBindingImpl extends ActTopicMemberBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title is not listed here; slot 2 is filled from its binding tag when mapBindings
        // runs.
        sViewsWithIds.put(com.zentarex.yj.R.id.app_bar, 1);
        sViewsWithIds.put(com.zentarex.yj.R.id.recycler, 3);
    }
    public long mDirtyFlags = -1L;

    public ActTopicMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, app bar 1, title 2 and list 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public ActTopicMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Clears the title's binding tag once it has been mapped.
        this.c.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void b(@Nullable TopicBean data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            b((TopicBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirty & 0x3L) != 0) {
            // A null topic sets null text on the title rather than keeping the previous one.
            c.setText(mData == null ? null : mData.getTopicTitle());
        }
    }
}
