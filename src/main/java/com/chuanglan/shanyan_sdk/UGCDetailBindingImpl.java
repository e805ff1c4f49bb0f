/*
 * Binds a comment-section layout to a UGCDetailVM. It reads the view model's LiveData of UGCBean,
 * shows the bean's comment-count string in a TextView and sets the view model's auth click
 * listener on the action layout. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and refreshes just the parts whose
 * masks they hit. The bean is observed as local field 0 and the LiveData as field 1.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.circle.detail.UGCDetailVM;
import com.zentarex.yj.common.listener.AuthClickListener;

public class UGCDetailBindingImpl extends UgcDetailCommentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tv_all_cmt and rv views get slots 3 and 4 of the five-slot array that mapBindings fills.
     * Slots 0 to 2 hold the root, the text view and the action layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_all_cmt, 3);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public UGCDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UGCDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 2 becomes actionLayout, slot 4 the
        // RecyclerView and slot 3 the LinearLayout.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.actionLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x10, which lies inside both masks of executeBindings, so the
        // first pass sets both the text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 28: id of the view model variable
        if (28 == variableId) {
            setViewModel((UGCDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UGCDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 hits both masks, so a new view model both refreshes the text and replaces the
            // click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration indices used in executeBindings: 0 for the bean
        // and 1 for the LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.zentarex.yj.common.bean.ugc.UGCBean) object, fieldId);
            case 1 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(com.zentarex.yj.common.bean.ugc.UGCBean Bean, int fieldId) {
        // fieldId 0 is a change of the whole bean and 2 is its cmtCountStr. Returning true tells
        // ViewDataBinding to schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.ugc.UGCBean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive while binding runs
        // therefore set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cmtCountStrJavaLangStringB = null;
        com.zentarex.yj.common.bean.ugc.UGCBean bean = null;
        LiveData liveData = null;
        java.lang.String cmtCountStr = null;
        AuthClickListener vMOnClickAndroidViewViewOnClickListener = null;
        com.zentarex.yj.circle.detail.UGCDetailVM viewModel = mViewModel;

        // Any of the five bits re-reads the whole chain. For example, a cmtCountStr change sets
        // 0x8, which passes 0x1f but not 0x14, so only the text is updated.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.data
                    liveData = viewModel.getUgcBean();
                }
            // Registration is repeated on every pass, so a replaced LiveData or bean is observed
            // in place of the old one. A null value stops observing that slot.
            updateLiveDataRegistration(1, liveData);


            if (liveData != null) {
                // read viewModel.data.value
                bean = (com.zentarex.yj.common.bean.ugc.UGCBean) liveData.getValue();
            }
            updateRegistration(0, bean);


                if (bean != null) {
                    // read viewModel.data.value.cmtCountStr
                    cmtCountStrJavaLangStringB = bean.getCmtCountStr();
                }
                cmtCountStr = cmtCountStrJavaLangStringB;
        }
        // Only a view model change or a full invalidation replaces the listener. With a null view
        // model, the listener is set to null.
        if ((dirtyFlags & 0x14L) != 0) {

            if (viewModel != null) {
                // read viewModel click listener
                vMOnClickAndroidViewViewOnClickListener = viewModel.getAuthClick();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.actionLayout.setOnClickListener(vMOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // A null view model, LiveData value or bean leaves cmtCountStr null, and that null is
            // passed to the adapter.
            TextViewBindingAdapter.setText(this.mboundView1, cmtCountStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data.value
        flag 1 (0x2L): viewModel.data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.data.value.cmtCountStr
        flag 4 (0x10L): null
    flag mapping end*/
}
