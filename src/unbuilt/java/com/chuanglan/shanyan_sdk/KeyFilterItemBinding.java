/*
 * Binds one KeyFilterBean to an item layout of a FrameLayout, a ShapeText and a TextView, with
 * both text views showing the bean's name. The ShapeText is visible when the bean is selected, and
 * the TextView when it is not. Changes are tracked as bits in dirtyFlags: 1 for a new bean or a
 * whole-bean change, 2 for bean field 19, and 4 for invalidateAll. setBean and invalidateAll set
 * bits under the object lock and request a rebind, while onChangeBean only sets bits and returns
 * true. executeBindings later takes and clears the bits and updates only the views those bits
 * cover.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.search.KeyFilterBean;

public class KeyFilterItemBinding extends BaseBinding6 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ShapeText shapeText;
    @NonNull
    public final TextView textView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long dirtyFlags;

    public KeyFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views from root with no included layouts and no extra id table, then hands
        // them in order to the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public KeyFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // All bits start set, and invalidateAll at the end of construction replaces them with 4.
        this.dirtyFlags = -1L;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag((Object) null);
        this.shapeText = (ShapeText) bindings[1];
        this.shapeText.setTag((Object) null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 4 alone passes both the &7 and &5 tests in executeBindings,
            // so every view is refreshed.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the bean, registered by updateRegistration(0, bean) in setBean.
                return onChangeBean((KeyFilterBean) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeBean(KeyFilterBean bean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 19:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12, the bean, belongs to this layout, and any other id returns false.
        if (12 == variableId) {
            setBean((KeyFilterBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable KeyFilterBean bean) {
        // Registering first moves change tracking to the new bean, so its later changes arrive at
        // onChangeBean.
        updateRegistration(0, bean);
        this.bean = bean;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean selected;
        String name;
        boolean notSelectedValue = false;
        long currentFlags = 0;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so changes made while binding runs set
            // new bits for the next pass.
            this.dirtyFlags = 0;
        }
        KeyFilterBean bean = this.bean;
        boolean notSelected = false;
        if ((currentFlags & 7) != 0) {
            String nameValue = null;
            if ((currentFlags & 5) != 0 && bean != null) {
                nameValue = bean.name;
            }
            // A null bean counts as not selected, so the TextView side is the one shown.
            if (bean == null) {
                selected = false;
            } else {
                selected = bean.isSelected();
            }
            if (!selected) {
                notSelectedValue = true;
            }
            notSelected = notSelectedValue;
            name = nameValue;
        } else {
            name = null;
            selected = false;
        }
        if ((currentFlags & 7) != 0) {
            BindingAdapters.setVisInv(this.shapeText, selected);
            BindingAdapters.setVisInv(this.textView, notSelected);
        }
        // Text needs bit 1 or 4. For example, flags 2 gives 2&7=2, so visibility is redone, but
        // 2&5=0, so the text is left as it was.
        if ((currentFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.shapeText, name);
            TextViewBindingAdapter.setText(this.textView, name);
        }
    }
}
