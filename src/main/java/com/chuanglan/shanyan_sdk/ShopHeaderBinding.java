/*
 * Binds a shop header layout to a UserGMarketInfo, writing the seller name, the slogan and a
 * stock-count sentence built from prodNum into three TextViews. setMarketInfo sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the bits and
 * rewrites all three texts when either bit is set. No LiveData or observable fields are tracked,
 * and the view model is stored without triggering a rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShopHeaderBinding extends ShopHeaderBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // Four views found by id, mapped to slots 4 to 7, which the second constructor passes to
        // the base class; slots 0 to 3 are the tagged root and text views.
        viewIdMap.put(com.zentarex.yj.R.id.iv1, 4);
        viewIdMap.put(com.zentarex.yj.R.id.iv_avatar, 5);
        viewIdMap.put(com.zentarex.yj.R.id.fm, 6);
        viewIdMap.put(com.zentarex.yj.R.id.ivc, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView sellerNameView;
    @NonNull
    public final android.widget.TextView onlineCountView;
    @NonNull
    public final android.widget.TextView sloganView;

    public ShopHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an eight-slot array for the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    public ShopHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellerNameView = (android.widget.TextView) bindings[1];
        this.sellerNameView.setTag(null);
        this.onlineCountView = (android.widget.TextView) bindings[2];
        this.onlineCountView.setTag(null);
        this.sloganView = (android.widget.TextView) bindings[3];
        this.sloganView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which lies in the 0x5 mask, so the next pass
                // rewrites all three texts.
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
        // Accepts the market info id and the view model id; any other id returns false.
        if (12 == variableId) {
            setMarketInfo((com.zentarex.yj.mall.bean.UserGMarketInfo) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.chuanglan.shanyan_sdk.ItemViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketInfo(@Nullable com.zentarex.yj.mall.bean.UserGMarketInfo MarketInfo) {
        this.marketInfo = MarketInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.chuanglan.shanyan_sdk.ItemViewModel4 ViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so with no observed fields every change report returns false.
        switch (localFieldId) {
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
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMarketInfoProdNum = null;
        com.zentarex.yj.mall.bean.UserGMarketInfo marketInfo = this.marketInfo;
        int androidXDatabindingViewDataBindingSafeUnboxMarketInfoProdNumInt3 = 0;
        java.lang.String marketInfoSellerUsername = null;
        java.lang.String marketInfoSlogan = null;

        // 0x5 covers market info (0x1) and full refresh (0x4); nothing in this class sets bit 0x2.
        if ((dirtyFlags & 0x5L) != 0) {



                // Example: prodNum 3 gives 摊位当前有3件藏品在线. Null market info leaves the name and
                // slogan null and the count at 0, giving 摊位当前有0件藏品在线.
                if (marketInfo != null) {
                    // read marketInfo.sellerUsername
                    marketInfoSellerUsername = marketInfo.getSellerUsername();
                    // read marketInfo.slogan
                    marketInfoSlogan = marketInfo.getSlogan();
                    // read marketInfo.prodNum
                    androidXDatabindingViewDataBindingSafeUnboxMarketInfoProdNumInt3 = marketInfo.getProdNum();
                }


                // read "摊位当前有" + marketInfo.prodNum + "件藏品在线"
                androidXDatabindingViewDataBindingSafeUnboxMarketInfoProdNum = ("摊位当前有" + androidXDatabindingViewDataBindingSafeUnboxMarketInfoProdNumInt3) + "件藏品在线";
        }
        // Uses the same mask as the read block, so the texts are only written on a pass that also
        // recomputed them.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerNameView, marketInfoSellerUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineCountView, androidXDatabindingViewDataBindingSafeUnboxMarketInfoProdNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sloganView, marketInfoSlogan);
        }
    }
    /**
     * All bits are set at construction; invalidateAll in the constructor then narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
