/*
 * Binds the goods detail layout to a GhostDetailViewModel set as BR.vm. Five observed sources sit
 * in local field slots: data (0), buyText (1), collected (2), isSelf (3) and the shelf text (4). A
 * change in any of them, a new view model or invalidateAll sets dirty bits, and executeBindings
 * redoes only the groups those bits cover. Texts and listeners fall back to null when the view
 * model or its values are absent.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.zentarex.yj.BR;
import com.zentarex.yj.R;
import com.zentarex.yj.mall.bean.BookDetailInfo;

/**
 * Binding of act_gmgoods_detail (GMallGoodsDetailActivity): the image banner and the detail list in its refresh layout,
 * which the screen fills itself, and the goods as GhostDetailViewModel holds them: name, price and seller from data
 * (the seller opens the stall), the buy button's text from buyText and its tap to buyClick; 首页 (homeClick), 收藏 /
 * 已收藏 (collected, collectClick) and, for the seller's own goods (isSelf), 下架 (shelfText, offShelfClick) in place
 * of the buy button.
 * No implementation of it was found among the restored files, so this one is written from its users.
 */
public class ActGmgoodsDetailBindingImpl extends ActGmgoodsDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.swipe, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final TextView buyText;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final TextView homeText;
    @NonNull
    public final TextView collectText;
    @NonNull
    public final TextView shelfText;
    @Nullable
    public com.zentarex.yj.mall.ghost.GhostDetailViewModel viewModel;
    /* flags: 0x1 data, 0x2 buyText, 0x4 view model, 0x8 full rebind, 0x10 collected, isSelf or shelfText */
    public long dirtyFlags = -1L;

    public ActGmgoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the four text views at 1 to 4, the three id views at 5 to
        // 7, and three more tagged texts at 8 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    public ActGmgoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives the observer slots 0 to 4 that executeBindings registers.
        super(bindingComponent, root, 5, (XBanner) bindings[5], (RecyclerView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.sellerText = (TextView) bindings[3];
        this.sellerText.setTag(null);
        this.buyText = (TextView) bindings[4];
        this.buyText.setTag(null);
        this.swipeLayout = (SwipeRefreshLayout) bindings[7];
        this.homeText = (TextView) bindings[8];
        this.homeText.setTag(null);
        this.collectText = (TextView) bindings[9];
        this.collectText.setTag(null);
        this.shelfText = (TextView) bindings[10];
        this.shelfText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone stands for a full rebind: every group mask in executeBindings (0xd, 0xe,
            // 0xc, 0x1c) includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((com.zentarex.yj.mall.ghost.GhostDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.zentarex.yj.mall.ghost.GhostDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is also in every group mask, so a new view model re-reads every value and
            // re-registers all five observers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notices count; any other field id leaves the flags alone and
        // returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 0x1 and slot 1 sets 0x2, while slots 2, 3 and 4 share 0x10. So a change
            // in collected, isSelf or the shelf text refreshes all three together: isSelf in slot
            // 3 changing sets 0x10, which only mask 0x1c covers.
            dirtyFlags |= localFieldId == 0 ? 0x1L : localFieldId == 1 ? 0x2L : 0x10L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the bits under the lock lets a change that arrives during the
            // rebind set fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        com.zentarex.yj.mall.ghost.GhostDetailViewModel vm = viewModel;
        String name = null;
        String price = null;
        String seller = null;
        String buy = null;
        View.OnClickListener sellerClick = null;
        View.OnClickListener buyClick = null;
        // 0xd is data 0x1 plus 0x4 plus 0x8; re-registering slot 0 moves the observer to the
        // current view model's LiveData, or drops it when there is none.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<BookDetailInfo> data = vm != null ? vm.getData() : null;
            updateLiveDataRegistration(0, data);
            BookDetailInfo info = data != null ? data.getValue() : null;
            if (info != null) {
                name = info.getProductName();
                price = info.getRealPriceStr();
                seller = info.getSellerUsername();
            }
        }
        // 0xe is buyText 0x2 plus 0x4 and 0x8, so a change in buyText alone redoes only the buy
        // button's text.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> buyTextData = vm != null ? vm.getBuyText() : null;
            updateLiveDataRegistration(1, buyTextData);
            buy = buyTextData != null ? buyTextData.getValue() : null;
        }
        // Listeners depend only on the view model, so only 0x4 or 0x8 reach them, and they stay
        // null without one.
        if ((dirtyFlags & 0xcL) != 0 && vm != null) {
            sellerClick = vm.getSellerClick();
            buyClick = vm.getBuyClick();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.sellerText, seller);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.buyText, buy);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.sellerText.setOnClickListener(sellerClick);
            this.buyText.setOnClickListener(buyClick);
            this.homeText.setOnClickListener(vm != null ? vm.getHomeClick() : null);
            this.collectText.setOnClickListener(vm != null ? vm.getCollectClick() : null);
            this.shelfText.setOnClickListener(vm != null ? vm.getOffShelfClick() : null);
        }
        // 0x1c adds the shared bit 0x10 to 0x4 and 0x8. The buy text gets !own and the shelf text
        // gets own, so the two are always passed opposite values; a null or missing isSelf counts
        // as false.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<Boolean> collected = vm != null ? vm.getCollected() : null;
            updateRegistration(2, collected);
            // A null or false value shows 收藏; only Boolean.TRUE shows 已收藏.
            TextViewBindingAdapter.setText(this.collectText, collected != null && Boolean.TRUE.equals(collected.get()) ? "已收藏" : "收藏");
            LiveData<Boolean> isSelf = vm != null ? vm.isSelf() : null;
            updateLiveDataRegistration(3, isSelf);
            boolean own = isSelf != null && Boolean.TRUE.equals(isSelf.getValue());
            BindingAdapters.setVisGone(this.buyText, !own);
            BindingAdapters.setVisGone(this.shelfText, own);
            LiveData<String> shelf = vm != null ? vm.getShelfText() : null;
            updateLiveDataRegistration(4, shelf);
            TextViewBindingAdapter.setText(this.shelfText, shelf != null ? shelf.getValue() : null);
        }
    }
}
