/*
 * Binds one attribute row from a MallSpuAttr and an untyped vm. Any variable change sets the
 * single dirty bit. executeBindings rewrites the name, hint and value and decides whether the
 * input can be typed in. Optional attributes are made unfocusable and routed to the view model's
 * click action when vm is a PublishGoodsViewModel.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zentarex.yj.BR;
import com.zentarex.yj.mall.bean.MallSpuAttr;

/**
 * Binding of list_spu_attr: the attribute's name, and its value in the input with the attribute's
 * hint. An attribute with choices is not typed: a tap on the input goes to the view model's
 * attrClickAction.
 */
public class ListSpuAttrBindingImpl extends ListSpuAttrBinding {
    @NonNull
    public final TextView nameText;

    @Nullable
    public MallSpuAttr item;
    @Nullable
    public Object vm;

    public ListSpuAttrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three views: the root at 0, the name at 1 and the input at 2, which goes
        // to the base class as et.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListSpuAttrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[2]);
        this.nameText = (TextView) bindings[1];
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            item = (MallSpuAttr) variable;
        } else if (BR.vm == variableId) {
            vm = variable;
        } else {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, so every pass rewrites all views from the
        // current item.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final MallSpuAttr attr = item;
        // With no item the row keeps what it showed before.
        if (attr == null) return;
        nameText.setText(attr.getSpuAttrName());
        et.setHint(attr.getHint());
        // setText replaces whatever is in the input with the stored value on each bind.
        et.setText(attr.getSpuAttrValue());
        boolean optional = attr.isOptional();
        // An optional attribute's input cannot take focus, so tapping it raises no keyboard and
        // the click listener below handles the tap.
        et.setFocusable(!optional);
        et.setFocusableInTouchMode(!optional);
        if (optional && vm instanceof PublishGoodsViewModel) {
            final PublishGoodsViewModel model = (PublishGoodsViewModel) vm;
            // attr is captured at bind time, so a tap reports the attribute that was bound when
            // the listener was set.
            et.setOnClickListener(v -> model.getAttrClickAction().onClick(v, attr));
        } else {
            // The listener is cleared in every other case, so a reused row does not keep one from
            // an earlier optional attribute.
            et.setOnClickListener(null);
        }
    }

    /**
     * Initialized with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
