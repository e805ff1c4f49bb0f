package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import com.zentarex.yj.common.bean.auction.SharedGoodsDetail;
import com.zentarex.yj.R;

/**
 * Binding of activity_share_discount_detail: its views are found by id; the layout binds no expressions, so the
 * variables are only held for the screen.
 */
public class tg extends sg {
    public long mDirtyFlags = -1L;

    public tg(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.<RecyclerView>findViewById(R.id.list), root.<TextView>findViewById(R.id.tv_countdown));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void a(@Nullable SharedGoodsDetail mDetail) {
        this.mDetail = mDetail;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
