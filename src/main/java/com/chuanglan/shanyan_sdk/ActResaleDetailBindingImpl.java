/*
 * Copies the mapped act_resale_detail views into fields and re-applies only the parts whose dirty
 * bits are set. The setters and onFieldChange OR bits into mDirtyFlags. executeBindings takes and
 * zeroes the flags under the lock, then runs each block whose mask hits a set bit. Every mask
 * includes 0x40, so a full rebind runs them all. Observed values are registered in slots 0 to 13,
 * so their changes come back through onFieldChange.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.widget.AutoToolbar;
import com.zentarex.yj.R;
import com.zentarex.yj.auction.detail.AuctionDetailViewModel;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.AuctionDetailBean;
import com.zentarex.yj.common.bean.SellerInfoBean;

/**
 * Binding of act_resale_detail. It keeps the auction, its detail and its seller the screen sets,
 * and binds from the view model the buy-now and bid clicks, both buttons' enabled state (inBid),
 * the tips block's visibility (soldOut) and the status text of an ended lot (statusText); from the
 * auction, the fixed-price block (with the buy button) shows for a fixed-price lot, the bid button
 * for any other, and the status once the lot is over. The toolbar's 首页, 足迹 and 举报, the bottom
 * bar's 收藏 (collected) and the rows over it bind the view model's other actions: the owner's
 * (ownerEditable) 下架, or
 * 取消上拍 while the lot waits to start, and 拍品管理; the owner's deposit (depositRequired, priceText)
 * with 保证金规则 and, unpaid (applyPaid), 缴纳保证金; in distribution mode (fxVisible) 推荐库 with its
 * count, the add button (fxActionEvent) and, once added, the take-down button (shelveEvent).
 * Dirty bits: 0x1 inBid changed, 0x2 soldOut changed, 0x4 auction, 0x8 view model, 0x10 detail,
 * 0x20 seller, 0x40 full rebind, 0x80 statusText changed, 0x100 another observed value changed.
 */
public class ActResaleDetailBindingImpl extends AuctionDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bn_back, 4);
        sViewsWithIds.put(R.id.top_price_frame, 5);
        sViewsWithIds.put(R.id.bn_top, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * The bid button, mapped from slot 13.
     */
    @NonNull
    public final TextView bidButton;
    // binding_14..30: the toolbar's, the bottom bar's and the rows' actions
    @NonNull
    public final View[] mboundViews = new View[31];

    /**
     * Starts at -1, and the constructor's invalidateAll replaces it with 0x40. It is read and
     * written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActResaleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 31 slots: slot 0 is the root, slots 1 to 6 are found by the ids above, and
        // the rest are the other mapped views up to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public ActResaleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observed slots, matching registration ids 0 to 13 in
        // executeBindings. The views follow, in the order the base constructor takes them.
        super(bindingComponent, root, 14
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (AutoToolbar) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bidButton = (TextView) bindings[13];
        this.bidButton.setTag(null);
        // Each array index equals its binding slot, so mboundViews[17] is slot 17. Indices 0 to 13
        // stay null, and executeBindings reads only 14 to 30.
        for (int i = 14; i < 31; i++) {
            this.mboundViews[i] = (View) bindings[i];
            this.mboundViews[i].setTag(null);
        }
        this.fixedBlock.setTag(null);
        this.buyNowButton.setTag(null);
        this.depositBlock.setTag(null);
        this.nameText.setTag(null);
        this.loadingView.setTag(null);
        this.tipBlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-rebind bit, and every block in executeBindings tests it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id goes to its own setter and returns true. An unknown id returns false and
        // changes nothing.
        if (com.zentarex.yj.BR.item == variableId) {
            setAuction((AuctionBean) variable);
        } else if (com.zentarex.yj.BR.vm == variableId) {
            setViewModel((AuctionDetailViewModel) variable);
        } else if (com.zentarex.yj.BR.detail == variableId) {
            setAuctionDetail((AuctionDetailBean) variable);
        } else if (com.zentarex.yj.BR.seller == variableId) {
            setSellerInfo((SellerInfoBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAuction(@Nullable AuctionBean auction) {
        this.auction = auction;
        markDirty(0x4L, com.zentarex.yj.BR.item);
    }

    public void setViewModel(@Nullable AuctionDetailViewModel viewModel) {
        this.viewModel = viewModel;
        markDirty(0x8L, com.zentarex.yj.BR.vm);
    }

    @Override
    public void setAuctionDetail(@Nullable AuctionDetailBean auctionDetail) {
        this.auctionDetail = auctionDetail;
        markDirty(0x10L, com.zentarex.yj.BR.detail);
    }

    @Override
    public void setSellerInfo(@Nullable SellerInfoBean sellerInfo) {
        this.sellerInfo = sellerInfo;
        markDirty(0x20L, com.zentarex.yj.BR.seller);
    }

    /**
     * Sets the variable's bit and notifies listeners of that property, then asks for a rebind. For
     * example, setAuction gives 0x4, so the next pass runs the 0x14c and 0x44 blocks and skips the
     * rest.
     */
    private void markDirty(long flag, int variableId) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 3 to 13 all share bit 0x100, which only the 0x14c block tests, whatever property
        // changed.
        if (localFieldId >= 3) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Slots 0 to 2 count only a whole-object change (BR._all). Any other fieldId falls through
        // to false.
        if (localFieldId >= 0 && fieldId == com.zentarex.yj.BR._all) {
            synchronized(this) {
                // Slot 0 maps to 0x1 and slot 1 to 0x2. Slot 2 maps to 0x80 because 1<<2 would be
                // 0x4, which already means auction.
                mDirtyFlags |= localFieldId == 2 ? 0x80L : 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and zeroes it inside the lock. A change arriving while the views
            // are being set marks new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm may be null. Every getter below is guarded, so with no view model the click listeners
        // become null and the flags fall back to false.
        AuctionDetailViewModel vm = this.viewModel;
        // 0x48 is the view-model or full-rebind bit. The listeners depend on nothing else.
        if ((dirtyFlags & 0x48L) != 0) {
            this.buyNowButton.setOnClickListener(vm != null ? vm.getBuyNowClick() : null);
            this.bidButton.setOnClickListener(vm != null ? vm.getBidClick() : null);
            this.mboundViews[14].setOnClickListener(vm != null ? vm.getHomeClick() : null);
            this.mboundViews[15].setOnClickListener(vm != null ? vm.getFootmarkClick() : null);
            this.mboundViews[16].setOnClickListener(vm != null ? vm.getReportClick() : null);
            this.mboundViews[17].setOnClickListener(vm != null ? vm.getCollectClick() : null);
            this.mboundViews[19].setOnClickListener(vm != null ? vm.getOffShelfClick() : null);
            this.mboundViews[20].setOnClickListener(vm != null ? vm.getCancelAuctionClick() : null);
            this.mboundViews[21].setOnClickListener(vm != null ? vm.getAuctionManageClick() : null);
            this.mboundViews[24].setOnClickListener(vm != null ? vm.getDepositRuleClick() : null);
            this.mboundViews[25].setOnClickListener(vm != null ? vm.getPayApplyDepositClick() : null);
            this.mboundViews[27].setOnClickListener(vm != null ? vm.getFxStoreClick() : null);
            this.mboundViews[28].setOnClickListener(vm != null ? vm.getAddToFxStoreClick() : null);
            this.mboundViews[29].setOnClickListener(vm != null ? vm.getFxOffShelveClick() : null);
        }
        // 0x14c covers auction, view model, full rebind, and any observed slot from 3 up.
        if ((dirtyFlags & 0x14cL) != 0) {
            AuctionBean lot = this.auction;
            ObservableField<Boolean> collected = vm != null ? vm.getCollected() : null;
            // updateRegistration drops whatever slot 3 watched before, so replacing the view model
            // moves the listener to the new field.
            updateRegistration(3, collected);
            // safeUnbox turns a null Boolean into false, so a missing field reads as not
            // collected.
            boolean isCollected = safeUnbox(collected != null ? collected.get() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.mboundViews[17], isCollected ? "已收藏" : "收藏");
            ObservableField<Boolean> owner = vm != null ? vm.getOwnerEditable() : null;
            updateRegistration(4, owner);
            boolean preview = lot != null && lot.isAuctionInPreview();
            BindingAdapters.setVisGone(this.mboundViews[18], safeUnbox(owner != null ? owner.get() : null));
            // Rows 19 and 20 always get opposite flags from the same preview test. A null lot
            // counts as not in preview.
            BindingAdapters.setVisGone(this.mboundViews[19], !preview);
            BindingAdapters.setVisGone(this.mboundViews[20], preview);
            ObservableField<Boolean> depositRequired = vm != null ? vm.getDepositRequired() : null;
            updateRegistration(5, depositRequired);
            ObservableField<Boolean> applyPaid = vm != null ? vm.getApplyPaid() : null;
            updateRegistration(6, applyPaid);
            ObservableField<String> deposit = vm != null ? vm.getPriceText() : null;
            updateRegistration(7, deposit);
            BindingAdapters.setVisGone(this.mboundViews[22], safeUnbox(depositRequired != null ? depositRequired.get() : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.mboundViews[23], deposit != null ? deposit.get() : null);
            // Negated, so the pay button's flag is true only while applyPaid is false or null.
            BindingAdapters.setVisGone(this.mboundViews[25], !safeUnbox(applyPaid != null ? applyPaid.get() : null));
            androidx.lifecycle.LiveData<Boolean> fxVisible = vm != null ? vm.getFxVisible() : null;
            updateLiveDataRegistration(8, fxVisible);
            BindingAdapters.setVisGone(this.mboundViews[26], safeUnbox(fxVisible != null ? fxVisible.getValue() : null));
            androidx.lifecycle.LiveData<String> count = vm != null ? vm.getFxStatusText() : null;
            updateLiveDataRegistration(13, count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.mboundViews[30], count != null ? count.getValue() : null);
            androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.fenxiao.FxActionModel> action = vm != null ? vm.getFxActionEvent() : null;
            updateLiveDataRegistration(9, action);
            // The event's current value is also registered, in slot 10. A new event value and a
            // change inside the model both trigger a rebind.
            com.zentarex.yj.common.bean.fenxiao.FxActionModel added = action != null ? action.getValue() : null;
            updateRegistration(10, added);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.mboundViews[28], added != null ? added.getString() : null);
            // Row 28's text and enabled state both come from the add-action model. With no value
            // it gets null text and is disabled.
            this.mboundViews[28].setEnabled(added != null && added.isEnabled());
            androidx.lifecycle.MutableLiveData<com.zentarex.yj.common.bean.fenxiao.FxShelveModel> shelve = vm != null ? vm.getShelveEvent() : null;
            updateLiveDataRegistration(11, shelve);
            com.zentarex.yj.common.bean.fenxiao.FxShelveModel onShelve = shelve != null ? shelve.getValue() : null;
            updateRegistration(12, onShelve);
            // The take-down button's flag comes from the add-action model: true only when a value
            // exists and is disabled. Its text and enabled state come from the shelve model.
            BindingAdapters.setVisGone(this.mboundViews[29], added != null && !added.isEnabled());
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.mboundViews[29], onShelve != null ? onShelve.getString() : null);
            this.mboundViews[29].setEnabled(onShelve != null && onShelve.isEnabled());
        }
        // 0x49 covers inBid, view model and full rebind.
        if ((dirtyFlags & 0x49L) != 0) {
            ObservableField<Boolean> inBid = vm != null ? vm.getInBid() : null;
            updateRegistration(0, inBid);
            // Both purchase buttons share the single inBid value, so they are always enabled
            // together.
            this.buyNowButton.setEnabled(safeUnbox(inBid != null ? inBid.get() : null));
            this.bidButton.setEnabled(safeUnbox(inBid != null ? inBid.get() : null));
        }
        // 0x44 covers auction and full rebind. With a null lot, all three flags are false.
        if ((dirtyFlags & 0x44L) != 0) {
            AuctionBean lot = this.auction;
            BindingAdapters.setVisGone(this.fixedBlock, lot != null && lot.isFixedAuction());
            // fixedBlock and bidButton get opposite flags when a lot is set. For a fixed-price
            // lot, fixedBlock gets true and bidButton gets false.
            BindingAdapters.setVisGone(this.bidButton, lot != null && !lot.isFixedAuction());
            BindingAdapters.setVisGone(this.nameText, lot != null && lot.isOver());
        }
        // 0xc8 covers statusText, view model and full rebind. nameText's text comes from here,
        // while its flag comes from the 0x44 block.
        if ((dirtyFlags & 0xc8L) != 0) {
            ObservableField<String> statusText = vm != null ? vm.getStatusText() : null;
            updateRegistration(2, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, statusText != null ? statusText.get() : null);
        }
        // 0x4a covers soldOut, view model and full rebind.
        if ((dirtyFlags & 0x4aL) != 0) {
            ObservableField<Boolean> soldOut = vm != null ? vm.getSoldOut() : null;
            updateRegistration(1, soldOut);
            BindingAdapters.setVisGone(this.tipBlock, safeUnbox(soldOut != null ? soldOut.get() : null));
        }
    }
}
