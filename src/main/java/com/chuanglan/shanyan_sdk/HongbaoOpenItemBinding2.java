/*
 * Data binding for an item showing a LiveHongbaoOpenRcBean. Bit 0x1 of mDirtyFlags marks a new
 * bean, and bit 0x2 marks a full invalidation. setHongbao or invalidateAll set a bit and request a
 * rebind. executeBindings takes and clears the flags under a lock, then writes the receiver name
 * and amount text into the two TextViews. The bean is not observed, so changes inside it are not
 * shown until setHongbao is called again.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveHongbaoOpenRcBean;
import com.zentarex.yj.widget.view.CircleImageView;

public class HongbaoOpenItemBinding2 extends HongbaoOpenItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 3);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public HongbaoOpenItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 and 2 are the TextViews, 3 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HongbaoOpenItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Tags are cleared once each bound view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the next executeBindings to rewrite every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not set.
        if (12 == variableId) {
            setHongbao((LiveHongbaoOpenRcBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHongbao(@Nullable LiveHongbaoOpenRcBean Hongbao) {
        // No observable registration is made, which is why onFieldChange always returns false.
        this.openRcBean = Hongbao;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set during binding leads to another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String openRcBeanReceiveUserName = null;
        java.lang.String openRcBeanGetAmountStr = null;

        // 0x3 matches either the bean bit or the invalidate bit. A null bean leaves both strings
        // null, which blanks both TextViews.
        if ((dirtyFlags & 0x3L) != 0) {

                if (openRcBean != null) {
                    // read openRcBean.receiveUserName
                    openRcBeanReceiveUserName = openRcBean.receiveUserName;
                    // read openRcBean.getAmountStr()
                    openRcBeanGetAmountStr = openRcBean.getAmountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, openRcBeanReceiveUserName);
                TextViewBindingAdapter.setText(this.mboundView2, openRcBeanGetAmountStr);
        }
    }
}
