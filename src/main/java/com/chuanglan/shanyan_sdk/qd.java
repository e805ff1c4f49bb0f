package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.zentarex.yj.R;

/**
 * Binding of act_resale_section: its views are found by id; the layout binds no expressions, so the
 * binding only holds them.
 */
public class qd extends pd {
    public long mDirtyFlags = -1L;

    public qd(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.<Toolbar>findViewById(R.id.toolbar), root.<TextView>findViewById(R.id.tv_title), root.<ImageView>findViewById(R.id.bn_share), root.<TextView>findViewById(R.id.tv_sort1), root.<TextView>findViewById(R.id.tv_sort2), root.<TextView>findViewById(R.id.tv_sort3), root.<RadioGroup>findViewById(R.id.rg_sort), root.<ViewGroup>findViewById(R.id.ll_indicator), root.<RecyclerView>findViewById(R.id.rv));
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
