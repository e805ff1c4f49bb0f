/*
 * Binds a tab header to FenXiaoHomeViewModel. It sets the title text, shows tuiguang or
 * unreadEmptyContainer from the pick-mode boolean LiveData, and attaches the square click listener
 * to tuiguang and unreadView. Flag bits: 0x1 means the title LiveData changed, 0x2 the pick-mode
 * LiveData changed, 0x4 the view model was replaced, and 0x8 invalidate-all. The two LiveData
 * objects occupy observer slots 0 and 1. onFieldChange turns their change events into dirty bits,
 * and executeBindings then recomputes only the outputs whose masks intersect those bits.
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
import androidx.lifecycle.LiveData;

public class FenxiaoTabBinding extends FenxiaoTabBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tab and pager have IDs but no expressions; they land in slots 5 and 6 and go to the base
        // constructor.
        sViewsWithIds.put(com.zentarex.yj.R.id.tab, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.pager, 6);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tuiguang;
    @NonNull
    public final FrameLayout unreadEmptyContainer;
    @NonNull
    public final TextView unreadView;

    public long mDirtyFlags = -1;

    public FenxiaoTabBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 7 slots: 0 is the root, 1–4 are the bound views, and 5–6 are the ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FenxiaoTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observer slots, matching the two updateLiveDataRegistration indices
        // used below.
        super(bindingComponent, root, 2
                , (androidx.viewpager.widget.ViewPager) bindings[6]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.tuiguang = (android.widget.TextView) bindings[2];
        this.tuiguang.setTag(null);
        this.unreadEmptyContainer = (android.widget.FrameLayout) bindings[3];
        this.unreadEmptyContainer.setTag(null);
        this.unreadView = (android.widget.TextView) bindings[4];
        this.unreadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of every mask used in executeBindings (0xf, 0xd, 0xe, 0xc), so this
            // single bit refreshes all outputs.
            mDirtyFlags = 0x8L;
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
        // Variable id 28 selects the view model; other ids return false.
        if (28 == variableId) {
            setViewModel((com.zentarex.yj.auction.fenxiao.FenXiaoHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.zentarex.yj.auction.fenxiao.FenXiaoHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new view model refreshes the title, the
            // visibility and the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title LiveData and slot 1 the pick-mode LiveData, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.auction.fenxiao.FenXiaoHomeViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGet = false;
        boolean viewModelNotLoading = false;
        java.lang.String viewModelTitleValue = null;
        android.view.View.OnClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1 | 0x4 | 0x8, so a pick-mode-only change (flags 0x2, and 0x2 & 0xd = 0)
            // skips re-reading the title.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Points observer slot 0 at the current title LiveData, so later value changes
                // arrive through onTitleChanged; a null view model passes null here.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            // The listener depends only on the view model, so its mask 0xc leaves out both
            // LiveData bits.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelClickListener = viewModel.getSquareClickListener();
            }
            // 0xe = 0x2 | 0x4 | 0x8; with flags 0x1 (title only), 0x1 & 0xe = 0, so the visibility
            // work is skipped.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getPickMode();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // safeUnbox turns a null LiveData or a null value into false, so with no view
                // model the result is false, and the next line gives true.
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                viewModelNotLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoadingGet));
            }
        }
        // Uses the same mask as the read above, so the text view is only written when the title
        // value was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The two views always receive opposite flags, so exactly one of them gets true.
            BindingAdapters.setVisGone(this.tuiguang, viewModelLoadingGet);
            BindingAdapters.setVisGone(this.unreadEmptyContainer, viewModelNotLoading);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both views share one listener; when the view model is null the listener is null,
            // which removes any previous one.
            this.tuiguang.setOnClickListener(viewModelClickListener);
            this.unreadView.setOnClickListener(viewModelClickListener);
        }
    }
}
