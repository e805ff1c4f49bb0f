/*
 * Binds a content-detail layout to a UGCDetailVM, wiring the root layout, the comment-count text
 * and two included layouts (description and goods) into the data-binding cycle. Changes arrive
 * through setViewModel or through onFieldChange callbacks from the observed LiveData and bean;
 * each sets a bit in mDirtyFlags under the object lock. executeBindings then snapshots and clears
 * the flags and reads the view model's LiveData value. It pushes only the values whose bits are
 * set to the views and included bindings, then runs those bindings' own pending work.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.circle.detail.UGCDetailVM;
import com.zentarex.yj.common.bean.ugc.UGCBean;

public class UgcDetailBinding extends UgcDetailBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, whose two included layouts fill slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"ugc_detail_desc", "inset_goods"}, new int[] {2, 3}, new int[] {com.zentarex.yj.R.layout.ugc_detail_desc, com.zentarex.yj.R.layout.inset_goods});
        sViewsWithIds = new SparseIntArray();
        // The banner and tv_all_cmt views take slots 4 and 5, which the second constructor passes
        // up to the base class.
        sViewsWithIds.put(com.zentarex.yj.R.id.banner, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_all_cmt, 5);
    }
    @Nullable
    public final UgcDetailDescBinding ugcDetailDescBinding;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final InsetGoodsBinding insetGoodsBinding;
    @NonNull
    public final TextView commentCountText;

    public UgcDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UgcDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Slot 0 observes the UGCBean and slot 1 observes the
        // LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.stx.xhb.androidx.XBanner) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.ugcDetailDescBinding = (UgcDetailDescBinding) bindings[2];
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.ugcDetailDescBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.insetGoodsBinding = (InsetGoodsBinding) bindings[3];
        setContainedBinding(this.insetGoodsBinding);
        this.commentCountText = (android.widget.TextView) bindings[1];
        this.commentCountText.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 falls inside every mask that executeBindings
                // tests, so all branches run anyway.
                mDirtyFlags = 0x10L;
        }
        ugcDetailDescBinding.invalidateAll();
        insetGoodsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either included layout counts as pending for this binding too.
        if (ugcDetailDescBinding.hasPendingBindings()) {
            return true;
        }
        if (insetGoodsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 is the viewModel variable. Any other id returns false so the caller knows it was
        // not handled.
        if (28 == variableId) {
            setViewModel((UGCDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UGCDetailVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // Bit 0x4 marks the view model. The rebind request that follows schedules
                // executeBindings.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        ugcDetailDescBinding.setLifecycleOwner(lifecycleOwner);
        insetGoodsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.zentarex.yj.common.bean.ugc.UGCBean) object, fieldId);
            case 1 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.ugc.UGCBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(com.zentarex.yj.common.bean.ugc.UGCBean Bean, int fieldId) {
        // Field id 0 marks the whole bean (bit 0x1). Field id 2 sets 0x8, which only the 0x1f mask
        // covers, so it refreshes nothing but the comment-count text.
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
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCmtCountStr = null;
        com.zentarex.yj.common.bean.AuctionBean viewModelDataAuctionInfo = null;
        boolean viewModelDataShowGoods = false;
        com.zentarex.yj.common.bean.ugc.UGCBean viewModelData = null;
        com.zentarex.yj.circle.detail.UGCDetailVM viewModel = mViewModel;
        LiveData viewModelDetailLiveData = null;
        android.view.View.OnClickListener viewModelCommentClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailLiveData
                        viewModelDetailLiveData = viewModel.getUgcBean();
                    }
                    // Moves observer slot 1 to the current LiveData. A null view model gives null
                    // here, which leaves the slot observing nothing.
                    updateLiveDataRegistration(1, viewModelDetailLiveData);


                    if (viewModelDetailLiveData != null) {
                        // read viewModel.detailLiveData.getValue()
                        viewModelData = (UGCBean) viewModelDetailLiveData.getValue();
                    }
                    // Observes the bean itself in slot 0, so its property changes reach
                    // onChangeBean.
                    updateRegistration(0, viewModelData);


                    // Mask 0x17 covers bean, LiveData, view model and full invalidation, but not
                    // the 0x8 auctionInfo bit.
                    if ((dirtyFlags & 0x17L) != 0) {

                        if (viewModelData != null) {
                            // read viewModel.detailLiveData.getValue().showGoods()
                            viewModelDataShowGoods = viewModelData.showGoods();
                            // read viewModel.detailLiveData.getValue().auctionInfo
                            viewModelDataAuctionInfo = viewModelData.auctionInfo;
                        }
                    }

                    if (viewModelData != null) {
                        // read viewModel.detailLiveData.getValue().cmtCountStr
                        viewModelCmtCountStr = viewModelData.getCmtCountStr();
                    }

            // The click listener is re-read only when the view model changes or everything is
            // invalidated.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentClickListener
                        viewModelCommentClickListener = viewModel.getAuctionClick();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ugcDetailDescBinding.setViewModel(viewModel);
            this.insetGoodsBinding.getRoot().setOnClickListener(viewModelCommentClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Expansion is forced only on a full invalidation (bit 0x10), never on later data
            // changes.
            this.ugcDetailDescBinding.setExpanded(true);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // When the bean is null, viewModelDataShowGoods stays false and is passed as such to
            // setVisGone.
            BindingAdapters.setVisGone(this.insetGoodsBinding.getRoot(), viewModelDataShowGoods);
            this.insetGoodsBinding.setAuctionInfo(viewModelDataAuctionInfo);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, viewModelCmtCountStr);
        }
        // Included layouts run their pending bindings after this binding has pushed its values
        // into them.
        executeBindingsOn(ugcDetailDescBinding);
        executeBindingsOn(insetGoodsBinding);
    }
    // dirty flag bits: 0x1 bean, 0x2 live data, 0x4 view model, 0x8 bean.auctionInfo, 0x10 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
