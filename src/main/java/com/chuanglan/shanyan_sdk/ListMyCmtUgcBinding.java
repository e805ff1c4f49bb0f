/*
 * Binds one comment row: the constructor finds the comment and time views by id and puts a click
 * listener on the root. setVariable stores either the comment bean or the view model, sets bit 1
 * and asks for a rebind. executeBindings then fills the two texts from the bean.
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
import com.zentarex.yj.common.bean.ugc.MyCommentBean;

/**
 * Binding of list_my_cmt_ugc: one of the user's comments (item) and its time; a tap on the row
 * goes to the list model's (vm) item click.
 */
public class ListMyCmtUgcBinding extends ViewDataBinding {
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView time;
    @Nullable
    public MyCommentBean mItem;
    @Nullable
    public MyCommentViewModel mVm;
    public long mDirtyFlags = -1L;

    public ListMyCmtUgcBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        comment = root.findViewById(R.id.tv_comment);
        time = root.findViewById(R.id.tv_time);
        // The listener reads mVm and mItem at tap time, so it uses the latest values set through
        // setVariable without being attached again. If either is null, the tap does nothing.
        root.setOnClickListener(v -> {
            if (mVm != null && mItem != null) {
                mVm.getItemClickAction().onClick(v, mItem);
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
            mItem = (MyCommentBean) variable;
        } else if (BR.vm == variableId) {
            mVm = (MyCommentViewModel) variable;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
        return true;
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
        // Nothing here reads mVm, and a null item leaves the previous texts in place.
        if (dirty != 0 && mItem != null) {
            comment.setText(mItem.getMyComment());
            // commentTime is read as a field, not through a getter.
            time.setText(mItem.commentTime);
        }
    }
}
