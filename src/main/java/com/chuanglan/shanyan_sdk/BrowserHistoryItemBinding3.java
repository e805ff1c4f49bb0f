/*
 * Data binding for a browsing history row: it maps the row's views, holds one MyBrowserHistoryBean
 * variable, and copies the bean's image, bid count, current price, price name, bargain flag and
 * goods name into the views. Setting the bean or invalidating sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the object's lock, and it writes
 * every view when either bit is set. The lock keeps that read-and-clear from interleaving with a
 * setter's bit update.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

public class BrowserHistoryItemBinding3 extends BrowserHistoryItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only end_time gets an explicit slot, 7. mapBindings fills the other slots of the 8-entry
        // array from the layout, and the private constructor reads slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.end_time, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView currentPriceView;
    @NonNull
    private final TextView bargainView;
    /**
     * Bit 0x1 marks a bean change and bit 0x2 a full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public BrowserHistoryItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into an array of 8 views and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the bean before setting bit 0x1 under the lock, so the rebind it requests reads the
     * new value.
     */
    public void setBrowserHistoryBean(@Nullable com.zentarex.yj.common.bean.MyBrowserHistoryBean BrowserHistoryBean) {
        this.browserHistoryBean = BrowserHistoryBean;
        synchronized (this) {
            mDirtyFlags |= (long) 1;
        }
        // Notifies listeners under the same variable id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made during this pass sets a
        // fresh bit and requests another rebind instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.common.bean.MyBrowserHistoryBean browserHistoryBean = this.browserHistoryBean;

        java.lang.String bidCntBrowserHistoryBeanBidCntStr = null;
        java.lang.String activityGoodsImgBrowserHistoryBeanGoodsImg = null;
        boolean bidCntViewViewVISIBLEBrowserHistoryBeanShowBidCntInt0 = false;
        java.lang.String activityGoodsImgBrowserHistoryBeanPriceName = null;
        boolean activityBargainViewViewVISIBLEBrowserHistoryBeanIsBargain = false;
        java.lang.String currentPriceViewAndroidStringCurrentPriceBrowserHistoryBeanCurrentPriceStr = null;
        java.lang.String activityGoodsNameBrowserHistoryBeanGoodsName = null;

        // Both bits share mask 0x3. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2 is
        // nonzero, so the bean is read. With a null bean every value stays null or false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (browserHistoryBean != null) {
                    // read browserHistoryBean.bidCntStr
                    bidCntBrowserHistoryBeanBidCntStr = browserHistoryBean.getBidCntStr();
                    // read browserHistoryBean.goodsImg
                    activityGoodsImgBrowserHistoryBeanGoodsImg = browserHistoryBean.goodsImg;
                    // read browserHistoryBean.showBidCnt()
                    boolean browserHistoryBeanShowBidCnt0 = browserHistoryBean.showBidCnt();


                    bidCntViewViewVISIBLEBrowserHistoryBeanShowBidCntInt0 = browserHistoryBeanShowBidCnt0;
                    // read browserHistoryBean.priceName
                    activityGoodsImgBrowserHistoryBeanPriceName = browserHistoryBean.getPriceName();
                    // read browserHistoryBean.isBargainable()
                    boolean browserHistoryBeanIsBargain = browserHistoryBean.isBargainable();


                    activityBargainViewViewVISIBLEBrowserHistoryBeanIsBargain = browserHistoryBeanIsBargain;
                    // read browserHistoryBean.currentPriceStr
                    currentPriceViewAndroidStringCurrentPriceBrowserHistoryBeanCurrentPriceStr = browserHistoryBean.getCurrentPriceStr();
                    // read browserHistoryBean.goodsName
                    activityGoodsNameBrowserHistoryBeanGoodsName = browserHistoryBean.goodsName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes all seven view properties in one block; the image adapter gets the bean's
            // goodsImg followed by three null arguments.
            BindingAdapters.setImageUrl(this.goodsImageView, activityGoodsImgBrowserHistoryBeanGoodsImg, null, null, null);
            BindingAdapters.setVisGone(this.bidCntView, bidCntViewViewVISIBLEBrowserHistoryBeanShowBidCntInt0);
            TextViewBindingAdapter.setText(this.bidCntView, bidCntBrowserHistoryBeanBidCntStr);
            TextViewBindingAdapter.setText(this.currentPriceView, currentPriceViewAndroidStringCurrentPriceBrowserHistoryBeanCurrentPriceStr);
            BindingAdapters.setVisGone(this.bargainView, activityBargainViewViewVISIBLEBrowserHistoryBeanIsBargain);
            TextViewBindingAdapter.setText(this.goodsNameView, activityGoodsNameBrowserHistoryBeanGoodsName);
            TextViewBindingAdapter.setText(this.priceNameView, activityGoodsImgBrowserHistoryBeanPriceName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with the full-invalidation bit, which the 0x3 mask in
                // executeBindings treats the same as a bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0, so no field change
        // asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and routed to setBrowserHistoryBean. The cast throws
        // ClassCastException for an object of another type, and any other id returns false.
        if (12 == variableId) {
            setBrowserHistoryBean((com.zentarex.yj.common.bean.MyBrowserHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private BrowserHistoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 1, 5, 2 and 3 go to the base class's views. Slots 0, 4 and 6 stay here as the
        // root, current price and bargain views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each mapped view's tag, then tags the root with this binding so the view can be
        // linked back to it.
        this.goodsImageView.setTag(null);
        this.bidCntView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currentPriceView = (android.widget.TextView) bindings[4];
        this.currentPriceView.setTag(null);
        this.bargainView = (android.widget.TextView) bindings[6];
        this.bargainView.setTag(null);
        this.goodsNameView.setTag(null);
        this.priceNameView.setTag(null);
        setRootTag(root);
        // Invalidating last means the first executeBindings writes every view.
        invalidateAll();
    }

}
