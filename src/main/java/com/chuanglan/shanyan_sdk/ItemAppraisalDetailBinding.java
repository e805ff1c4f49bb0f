/*
 * Binds one appraisal detail record to an item layout, pushing its image URL into the cover image
 * and its goods name, expert name, goods age and reply text into four text views. Setting the
 * detail sets a dirty bit and requests a rebind. executeBindings later reads and clears the dirty
 * flags under the object's lock and only touches the views when the detail bit or the
 * full-invalidate bit is set. The view model is stored but marks nothing dirty, so changing it
 * alone triggers no rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.AppraisalDetailBean;

public class ItemAppraisalDetailBinding extends AppraisalDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 6 to 10 of the bindings array; the super constructor receives
        // these views, while slots 0 to 5 hold the root, the cover image and the text views bound
        // here.
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_apr, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.f1, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.f2, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.ivc, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv3, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView replyGoodsNameView;
    @NonNull
    public final android.widget.TextView expertNameView;
    @NonNull
    public final TextView replyGoodsAgeView;
    @NonNull
    public final TextView replyTextView;

    /**
     * Bit 0x1 means the detail changed and bit 0x4 means everything is invalid; the constructor's
     * call to invalidateAll replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemAppraisalDetailBinding(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Asks for 11 slots, enough for index 10, the highest id mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    public ItemAppraisalDetailBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[8],
                (CusImageView) bindings[1],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[9],
                (TextView) bindings[6])
        ;
        this.coverImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyGoodsNameView = (TextView) bindings[2];
        this.replyGoodsNameView.setTag(null);
        this.expertNameView = (TextView) bindings[3];
        this.expertNameView.setTag(null);
        this.replyGoodsAgeView = (TextView) bindings[4];
        this.replyGoodsAgeView.setTag(null);
        this.replyTextView = (TextView) bindings[5];
        this.replyTextView.setTag(null);
        // Attaches this binding to the root view, then schedules a first full bind through the 0x4
        // flag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, dropping a pending detail bit; 0x4 still passes the
                // 0x5 mask in executeBindings, so the detail is bound anyway.
                mDirtyFlags = 0x4L;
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
        // Id 12 selects the detail and id 28 the view model; any other id returns false so the
        // caller knows the variable was not handled here.
        if (12 == variableId) {
            setDetail((AppraisalDetailBean) variable);
        }
        else if (28 == variableId) {
            setViewModel((ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable AppraisalDetailBean Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 12, the same id setVariable maps to the detail.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ItemViewModel4 ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new view model only matters on a bind
        // triggered by something else.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setDetail that runs during this
        // bind re-marks the flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String age = null;
        AppraisalDetailBean detail = this.detail;
        String text = null;
        String name = null;
        String img = null;
        String expertName = null;

        // The mask 0x5 covers the detail bit and the full-invalidate bit; for example flags 0x4
        // after invalidateAll give 0x4 & 0x5 = 4, so the values are read.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null detail every local stays null, and the views below are still
                // updated, with null values.
                if (detail != null) {
                    text = detail.getReplyText();
                    age = detail.getReplyGoodsAge();
                    expertName = detail.getExpertName();
                    img = detail.getViewImg();
                    name = detail.getReplyGoodsName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImageUrl(this.coverImage, img, null, null, null);
            TextViewBindingAdapter.setText(this.replyGoodsNameView, name);
            TextViewBindingAdapter.setText(this.expertNameView, expertName);
            TextViewBindingAdapter.setText(this.replyGoodsAgeView, age);
            TextViewBindingAdapter.setText(this.replyTextView, text);
        }
    }
}
