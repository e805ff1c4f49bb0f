package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zentarex.yj.widget.SwipeMenuLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.zentarex.yj.R;

/**
 * Binding of list_fx_goods: its views are found by id; the layout binds no expressions, so the
 * binding only holds them.
 */
public class n24 extends com.zentarex.yj.databinding.ListFxGoodsBinding {
    public long mDirtyFlags = -1L;

    public n24(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.<SwipeMenuLayout>findViewById(R.id.swipe_menu), root.<View>findViewById(R.id.frame_root), root.<View>findViewById(R.id.constraint_root), root.<ImageView>findViewById(R.id.iv_icon), root.<View>findViewById(R.id.divider), root.<View>findViewById(R.id.layout_menu_content), root.<ImageView>findViewById(R.id.iv_arrow), root.<View>findViewById(R.id.bn_up_shelve), root.<View>findViewById(R.id.on_shelve), root.<View>findViewById(R.id.layout_bottom), root.<TextView>findViewById(R.id.tv_title), root.<View>findViewById(R.id.layout_action), root.<TextView>findViewById(R.id.tv_price), root.<View>findViewById(R.id.bn_chat));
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
