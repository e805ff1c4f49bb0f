/*
 * Binds the resale detail header. Item, seller and view model each arrive through setVariable, or
 * through setItem and b; each sets its own dirty bit and requests a rebind. executeBindings takes
 * and clears the flags under the lock. It then runs only the groups whose variable changed or that
 * the full-rebind bit covers: item texts and visibilities, view-model click listeners, and the
 * seller nickname. Last, it runs the bindings of the banner and video stubs once those stubs are
 * inflated.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Binding of resale_detail, the header of the resale detail list (ResaleDetailActivity): the
 * voice row and its icon, the photo list and bid records, the banner and video stubs, the top
 * token, the countdown, superior-product image and coupon panel the screen looks up by id, and
 * the goods name, current price, seller nickname and (for a lot with one) the voice button of the
 * bound item (id 12) and seller; the view model (vm, the list's presenter) gives 品相说明, 服务保障,
 * 截拍规则 and, for an appraised lot (taskId), 鉴定报告 and 鉴定视频.
 * Dirty bits: 0x1 item, 0x2 seller, 0x4 full rebind, 0x8 view model.
 */
public class ResaleDetailBindingImpl extends ResaleDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 16 are the views found by id. Slot 0 is the root, 1 to 3 are the bound texts,
        // and 17 to 22 are the views stored in mboundViews. Of the id views, 4 to 10 go to the
        // base class, while 11 to 16 are not kept by this binding.
        sViewsWithIds.put(com.zentarex.yj.R.id.resale_voice, 4);
        sViewsWithIds.put(com.zentarex.yj.R.id.ic_sound, 5);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_photo, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.resale_records, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.stub_banner, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.stub_video, 9);
        sViewsWithIds.put(com.zentarex.yj.R.id.top_token, 10);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_left_time, 11);
        sViewsWithIds.put(com.zentarex.yj.R.id.iv_superior_product, 12);
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_coupon, 13);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_getcoupon, 14);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_coupon1, 15);
        sViewsWithIds.put(com.zentarex.yj.R.id.tv_coupon2, 16);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView sellerNameText;
    // binding_17..22: the lot's worded actions and the appraisal row
    @NonNull
    public final View[] mboundViews = new View[23];
    /**
     * mVm is set only through setVariable under BR.vm and read only in executeBindings; it has no
     * setter of its own.
     */
    @Nullable
    public com.zentarex.yj.auction.detail.AuctionDetailViewModel mVm;

    public long mDirtyFlags = -1L;

    public ResaleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 23 slots, which matches the array size and the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public ResaleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[9])
            , (View) bindings[10]
        );
        // Each stub proxy gets this binding as its container; once a stub inflates, its binding is
        // what getBinding returns in executeBindings.
        this.j.setContainingBinding(this);
        this.k.setContainingBinding(this);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.goodsNameText = (TextView) bindings[1];
        this.goodsNameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.sellerNameText = (TextView) bindings[3];
        this.sellerNameText.setTag(null);
        // Only indices 17 to 22 of mboundViews are filled; indices 0 to 16 stay null, so code must
        // index only 17 to 22.
        for (int i = 17; i < 23; i++) {
            this.mboundViews[i] = (View) bindings[i];
            this.mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.zentarex.yj.BR.item == variableId) {
            setItem((AuctionBean) variable);
            return true;
        }
        if (com.zentarex.yj.BR.vm == variableId) {
            this.mVm = (com.zentarex.yj.auction.detail.AuctionDetailViewModel) variable;
            synchronized(this) {
                // The view model has its own bit, 0x8, so a new vm rebinds only the click
                // listeners, not the texts.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(com.zentarex.yj.BR.vm);
            super.requestRebind();
            return true;
        }
        if (com.zentarex.yj.BR.seller == variableId) {
            b((SellerInfoBean) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable AuctionBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.item);
        super.requestRebind();
    }

    @Override
    public void b(@Nullable SellerInfoBean seller) {
        this.mSeller = seller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zentarex.yj.BR.seller);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionBean item = this.mItem;
        SellerInfoBean seller = this.mSeller;
        // The mask 0x5 means item or full rebind. For example, after setItem alone the flags are
        // 0x1, so this group runs while the listener group (0xc) and the seller group (0x6) are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameText, item != null ? item.getGoodsName() : null);
            TextViewBindingAdapter.setText(this.priceText, item != null ? item.getCurPriceStr() : null);
            // The voice button shows only for a lot that has a voice introduction.
            BindingAdapters.setVisGone(this.a, item != null && !android.text.TextUtils.isEmpty(item.getVoiceUrl()));
            // mboundViews[22] is shown only for an item with a positive taskId; a null item or a
            // taskId of 0 passes false to setVisGone.
            BindingAdapters.setVisGone(this.mboundViews[22], item != null && item.getTaskId() > 0);
        }
        // The mask 0xc means full rebind or view model. With a null vm each listener is set to
        // null, which removes any earlier click handler.
        if ((dirtyFlags & 0xcL) != 0) {
            com.zentarex.yj.auction.detail.AuctionDetailViewModel vm = this.mVm;
            this.mboundViews[17].setOnClickListener(vm != null ? vm.getTipsDialogClick() : null);
            this.mboundViews[18].setOnClickListener(vm != null ? vm.getGuaranteeClick() : null);
            this.mboundViews[19].setOnClickListener(vm != null ? vm.getEndRuleClick() : null);
            this.mboundViews[20].setOnClickListener(vm != null ? vm.getAppraisalReportClick() : null);
            this.mboundViews[21].setOnClickListener(vm != null ? vm.getVideoClick() : null);
        }
        // The mask 0x6 means seller or full rebind; a null seller clears the nickname.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.sellerNameText, seller != null ? seller.getNickname() : null);
        }
        // A stub binding exists only after its stub inflates; before that getBinding is null and
        // the stub is skipped. This step runs on every pass, whatever the flags.
        if (this.j.getBinding() != null) {
            executeBindingsOn(this.j.getBinding());
        }
        if (this.k.getBinding() != null) {
            executeBindingsOn(this.k.getBinding());
        }
    }
}
