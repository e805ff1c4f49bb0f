/*
 * Binds a live-mall goods row to a LiveMallGoods item and to a LiveMallViewModel that supplies
 * click actions. setGoods, setClickHandler and invalidateAll each set one of three dirty bits.
 * executeBindings then turns the goods state into visibility flags, texts and the product image,
 * and attaches the view model's click actions to six views with the goods item as argument. No
 * observable fields are watched, so the views change only when a variable is set again or the
 * whole binding is invalidated, and the badge image is set only on a full invalidation.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvonor.recycler.ClickAction;

public class LiveGoodsItemBinding extends LiveMallGoodsItemBinding {

    /**
     * Both tables are null, so all 18 views are located through binding tags by mapBindings, and
     * none by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView soldOutImage;
    @NonNull
    public final com.norvonor.widget.TagTextView realPriceText;
    @NonNull
    public final android.widget.LinearLayout customerPanel;
    @NonNull
    public final android.widget.TextView shareText;
    @NonNull
    public final com.norvonor.widget.ShapeText buyButton;
    @NonNull
    public final android.widget.TextView liveStatusText;
    @NonNull
    public final android.widget.LinearLayout buyerPanel;
    @NonNull
    public final android.widget.TextView addToCartText;
    @NonNull
    public final android.widget.TextView unavailableText;
    @NonNull
    public final LinearLayout liveBanner;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final FrameLayout priceFrame;
    @NonNull
    public final LinearLayout soldOutPanel;
    @NonNull
    public final TextView leftStockText;

    /**
     * Starts at -1L, so hasPendingBindings is true before the constructor's invalidateAll narrows
     * it to 0x4; the bits are laid out in the flag mapping at the end.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }


    public LiveGoodsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // 18 is the bindings array length, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    public LiveGoodsItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // There are no listener slots because onFieldChange handles none; slots 2, 7 and 8 become
        // the superclass's imageView, nameView and actionButton.
        super(bindingComponent, root, 0, (com.norvonor.widget.CusImageView) bindings[2], (android.widget.TextView) bindings[7], (com.norvonor.widget.ShapeText) bindings[8]);

        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.soldOutImage = (android.widget.ImageView) bindings[1];
        this.soldOutImage.setTag(null);
        this.realPriceText = (com.norvonor.widget.TagTextView) bindings[10];
        this.realPriceText.setTag(null);
        this.customerPanel = (android.widget.LinearLayout) bindings[11];
        this.customerPanel.setTag(null);
        this.shareText = (android.widget.TextView) bindings[12];
        this.shareText.setTag(null);
        this.buyButton = (com.norvonor.widget.ShapeText) bindings[13];
        this.buyButton.setTag(null);
        this.liveStatusText = (android.widget.TextView) bindings[14];
        this.liveStatusText.setTag(null);
        this.buyerPanel = (android.widget.LinearLayout) bindings[15];
        this.buyerPanel.setTag(null);
        this.addToCartText = (android.widget.TextView) bindings[16];
        this.addToCartText.setTag(null);
        this.unavailableText = (android.widget.TextView) bindings[17];
        this.unavailableText.setTag(null);
        this.liveBanner = (LinearLayout) bindings[3];
        this.liveBanner.setTag(null);
        this.badgeImage = (ImageView) bindings[4];
        this.badgeImage.setTag(null);
        this.priceFrame = (FrameLayout) bindings[5];
        this.priceFrame.setTag(null);
        this.soldOutPanel = (LinearLayout) bindings[6];
        this.soldOutPanel.setTag(null);
        this.leftStockText = (TextView) bindings[9];
        this.leftStockText.setTag(null);
        this.nameView.setTag(null);
        this.actionButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x4 is the only bit that makes executeBindings fetch and apply the badge
                    // resource, and it also satisfies the goods mask 0x5 and the combined mask
                    // 0x7.
                    dirtyFlags = 0x4L;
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

    /**
     * Id 12 takes the goods item and id 28 takes the click-handler view model; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setGoods((com.zentarex.yj.mall.bean.LiveMallGoods) variable);
        }
        else if (28 == variableId) {
            setClickHandler((com.zentarex.yj.mall.LiveMallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which repaints every goods-driven view and reattaches each click action with
     * the new item, but leaves the badge image alone.
     */
    public void setGoods(@Nullable com.zentarex.yj.mall.bean.LiveMallGoods Goods) {
        this.goods = Goods;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * The handler is stored in the viewModel field. Bit 0x2 only reaches the click-action block,
     * so texts and visibility are not recomputed.
     */
    public void setClickHandler(@Nullable com.zentarex.yj.mall.LiveMallViewModel ClickHandler) {
        this.viewModel = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Always false, because no observable field is registered and so no field change triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zentarex.yj.mall.bean.LiveMallGoods goods = this.goods;
        com.zentarex.yj.mall.LiveMallViewModel viewModel = this.viewModel;
        // Non-zero when any of the three bits is set. It guards both reading and attaching the
        // click actions, so every pass with pending bits rebinds them.
        long goodsOrViewModelDirty = dirtyFlags & 0x7L;
        java.lang.String goodsRealPriceStr = null;
        java.lang.String goodsProductName = null;
        boolean goodsBuyerMode = false;
        boolean goodsIsInLive = false;
        java.lang.String goodsLeftStr = null;
        boolean goodsIsNotInSell = false;
        boolean goodsIsSoldOut = false;
        java.lang.String goodsProductImg = null;
        java.lang.String goodsFreeExpressStr = null;
        boolean goodsIsInSell = false;
        boolean goodsNotBuyerMode = false;
        boolean goodsNotInLive = false;
        ClickAction viewModelItemClick = null;
        ClickAction viewModelBuyClick = null;
        ClickAction viewModelLiveClick = null;
        ClickAction viewModelShareClick = null;
        ClickAction viewModelOffSellClick = null;
        ClickAction viewModelAddCartClick = null;

        if (goodsOrViewModelDirty != 0) {
            // With a null goods item, every boolean stays false and every string stays null, so
            // goodsNotBuyerMode and goodsNotInLive both come out true. Example: goods in buyer
            // mode and not in live give goodsBuyerMode true, goodsNotBuyerMode false,
            // goodsIsInLive false and goodsNotInLive true.
            if ((dirtyFlags & 0x5L) != 0) {
                if (goods != null) {
                    // read goods.getRealPriceStr()
                    goodsRealPriceStr = goods.getRealPriceStr();
                    // read goods.getProductName()
                    goodsProductName = goods.getProductName();
                    // read goods.getBuyerMode()
                    goodsBuyerMode = goods.getBuyerMode();
                    // read goods.isInLive()
                    goodsIsInLive = goods.isInLive();
                    // read goods.getLeftStr()
                    goodsLeftStr = goods.getLeftStr();
                    // read goods.isNotInSell()
                    goodsIsNotInSell = goods.isNotInSell();
                    // read goods.isSoldOut()
                    goodsIsSoldOut = goods.isSoldOut();
                    // read goods.getProductImg()
                    goodsProductImg = goods.getProductImg();
                    // read goods.freeExpressStr()
                    goodsFreeExpressStr = goods.freeExpressStr();
                    // read goods.isInSell()
                    goodsIsInSell = goods.isInSell();
                }
                // read !goods.getBuyerMode()
                goodsNotBuyerMode = !goodsBuyerMode;
                // read !goods.isInLive()
                goodsNotInLive = !goodsIsInLive;
            }
            // A null view model leaves all six actions null, and they are still passed to
            // setOnClickItem below.
            if (viewModel != null) {
                viewModelItemClick = viewModel.getItemClick();
                viewModelBuyClick = viewModel.getBuyClick();
                viewModelLiveClick = viewModel.getLiveClick();
                viewModelShareClick = viewModel.getShareClick();
                viewModelOffSellClick = viewModel.getOffSellClick();
                viewModelAddCartClick = viewModel.getAddCartClick();
            }
        }
        long picResDirty = dirtyFlags & 0x4L;
        // The icon resource is fetched only when bit 0x4 is set; otherwise picRes stays 0 and goes
        // unused.
        int picRes = picResDirty != 0 ? ColorUtils3.ColorEvaluatorHolder.getIconRes() : 0;
        // buyButton and liveStatusText get opposite flags (goodsNotInLive versus goodsIsInLive),
        // as do customerPanel and buyerPanel, so exactly one of each pair receives true.
        // liveBanner shares liveStatusText's flag, priceFrame shares customerPanel's, and
        // soldOutPanel shares unavailableText's.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setImageUrl(this.imageView, goodsProductImg, null, null, null);
            BindingAdapters.setVisGone(this.soldOutImage, goodsIsSoldOut);
            BindingAdapters.setText(this.realPriceText, goodsRealPriceStr);
            BindingAdapters.setVisGone(this.customerPanel, goodsNotBuyerMode);
            BindingAdapters.setVisGone(this.buyButton, goodsNotInLive);
            BindingAdapters.setVisGone(this.liveStatusText, goodsIsInLive);
            BindingAdapters.setVisGone(this.buyerPanel, goodsBuyerMode);
            BindingAdapters.setVisGone(this.addToCartText, goodsIsInSell);
            BindingAdapters.setVisGone(this.unavailableText, goodsIsNotInSell);
            BindingAdapters.setVisGone(this.liveBanner, goodsIsInLive);
            BindingAdapters.setVisGone(this.priceFrame, goodsNotBuyerMode);
            BindingAdapters.setVisGone(this.soldOutPanel, goodsIsNotInSell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftStockText, goodsLeftStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, goodsFreeExpressStr);
        }
        // Passes the goods item read at the start, which may be null, so each click action
        // receives the item that was current at bind time.
        if (goodsOrViewModelDirty != 0) {
            BindingAdapters.setOnClickItem(this.rootLayout, viewModelItemClick, goods);
            BindingAdapters.setOnClickItem(this.shareText, viewModelShareClick, goods);
            BindingAdapters.setOnClickItem(this.buyButton, viewModelBuyClick, goods);
            BindingAdapters.setOnClickItem(this.liveStatusText, viewModelLiveClick, goods);
            BindingAdapters.setOnClickItem(this.addToCartText, viewModelAddCartClick, goods);
            BindingAdapters.setOnClickItem(this.soldOutPanel, viewModelOffSellClick, goods);
        }
        // Only full invalidations reach here, so setGoods and setClickHandler alone never change
        // badgeImage.
        if (picResDirty != 0) {
            BindingAdapters.setImageResource(this.badgeImage, picRes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
