/*
 * Data-binding class for an item layout that shows an ExpChangeBean: its goods name, break reason,
 * break time and change text. Setting the bean through setVariable with id 12, or through
 * setExpChange, marks a dirty bit and asks for a rebind. executeBindings later takes and clears
 * the flags under a lock and writes the four strings into their text views. Bit 0x1 means the bean
 * changed and 0x2 means a full rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpChangeBean;

public class ExpChangeBinding extends ExpChangeItemBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views that appear in the bindings array but carry no binding expression, placed at slots 5
     * and 6. Slots 1 to 4 are the tagged text views.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.img, 5);
        viewIdMap.put(R.id.rt, 6);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView breakReasonText;
    @NonNull
    public final TextView breakTimeText;
    @NonNull
    public final TextView expChangeText;

    public ExpChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public ExpChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields. The image, root layout and linear layout
        // come from slots 5, 0 and 6.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[6]
        );
        // Clears the tags that were used to find each bound view once it has been mapped.
        this.rootLayout.setTag(null);
        this.goodsNameText = (TextView) bindings[1];
        this.goodsNameText.setTag(null);
        this.breakReasonText = (TextView) bindings[2];
        this.breakReasonText.setTag(null);
        this.breakTimeText = (TextView) bindings[3];
        this.breakTimeText.setTag(null);
        this.expChangeText = (TextView) bindings[4];
        this.expChangeText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bean bit is replaced by the full-rebind bit,
            // which still covers every binding.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the variable id of the expChange variable. Any other id is rejected with false.
        if (12 == variableId) {
            setExpChange((ExpChangeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setExpChange(@Nullable ExpChangeBean ExpChange) {
        this.mExpChange = ExpChange;
        synchronized (this) {
            // OR keeps bits already pending from earlier calls.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that comes in during binding
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExpChangeBean expChange = this.mExpChange;
        String expChangeStr = null;
        String expChangeGoodsName = null;
        String expChangeBreakChangeReasonStr = null;
        String expChangeBreakChangeTimeStr = null;

        // 0x3 covers both bits. For example, after setExpChange the flags are 0x1, and 0x1 & 0x3
        // is 1, so the texts are rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean all four strings stay null, and every text view is set to null.
            if (expChange != null) {


                expChangeStr = expChange.getExpChangeStr();
                expChangeGoodsName = expChange.goodsName;
                expChangeBreakChangeReasonStr = expChange.getBreakChangeReasonStr();
                expChangeBreakChangeTimeStr = expChange.getBreakChangeTimeStr();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.goodsNameText, expChangeGoodsName);
            TextViewBindingAdapter.setText(this.breakReasonText, expChangeBreakChangeReasonStr);
            TextViewBindingAdapter.setText(this.breakTimeText, expChangeBreakChangeTimeStr);
            TextViewBindingAdapter.setText(this.expChangeText, expChangeStr);
        }
    }

}
