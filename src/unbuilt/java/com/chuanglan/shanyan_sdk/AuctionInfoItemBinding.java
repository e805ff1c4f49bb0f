/*
 * Data-binding class that shows one AuctionInfoListBean in an item layout built on
 * AuctionItemBinding. setAuctionInfo stores the bean and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and both request a rebind. executeBindings later takes and clears the flags under the
 * object's lock, reads the bean's getters, and pushes text, an image URL, visibility and a colour
 * value into the views. mDirtyFlags is the state shared between the setters and the binding pass,
 * and each access to it is synchronized.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class AuctionInfoItemBinding extends AuctionItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id iv_photo is found by mapBindings at index 8 and has no binding
        // expressions; it becomes the CardView handed to the superclass.
        sViewsWithIds.put(R.id.iv_photo, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.example.commonlibrary.baseadapter.VerticalImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;

    public long mDirtyFlags = -1L;

    public AuctionInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 views of the layout into an array indexed as the constructor
        // below expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Indices 6, 8, 7 and 2 go to the superclass fields; image, title and price are then read back
     * from it.
     */
    public AuctionInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) { super(bindingComponent, root, 0,(android.widget.ImageView) bindings[6],(androidx.cardview.widget.CardView) bindings[8],(android.widget.TextView) bindings[7],(android.widget.TextView) bindings[2]);

        // The lookup tags placed on the layout are removed once each view is held in a field.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.commonlibrary.baseadapter.VerticalImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Marks the views dirty so the first pass binds all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2, yet executeBindings still rebinds the bean views, because its
                // bean checks use the mask 0x3, which includes this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this class uses for the auction info variable; any other id is reported as
        // not set.
        if (12 == variableId) {
            setAuctionInfo((com.zentarex.yj.common.bean.AuctionInfoListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuctionInfo(@Nullable com.zentarex.yj.common.bean.AuctionInfoListBean AuctionInfo) {
        // The bean is stored in the superclass field, which executeBindings reads.
        this.bean = AuctionInfo;
        synchronized(this) {
            // Sets only the bean bit, so a new bean does not refresh the colour taken from
            // ColorEvaluatorHolder.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter called during this pass
            // queues another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGoodsCnt = null;
        java.lang.String beanStatusStr = null;
        // The bean is read once into a local, so every view in this pass sees the same bean.
        com.zentarex.yj.common.bean.AuctionInfoListBean bean = this.bean;
        int colorInt = 0;
        java.lang.String beanViewImg = null;
        java.lang.String auctionGroupCount = null;
        boolean isLiveAuction = false;
        java.lang.String auctionStartTimeStr = null;
        java.lang.String auctionGroupName = null;
        java.lang.String beanNumRange = null;
        int beanLiveId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and liveId stays 0.
                if (bean != null) {
                    // read bean.statusStr
                    beanStatusStr = bean.getStatusStr();
                    // read bean.auctionStartTimeStr
                    auctionStartTimeStr = bean.getAuctionStartTimeStr();
                    // read bean.liveId
                    beanLiveId = bean.liveId;
                    // read bean.numRange
                    beanNumRange = bean.getNumRange();
                    // read bean.viewImg
                    beanViewImg = bean.getViewImg();
                    // read bean.groupName
                    auctionGroupName = bean.getGroupName();
                    // read bean.goodsCnt
                    beanGoodsCnt = bean.getGoodsCnt();
                }


                // read bean.liveId > 0
                isLiveAuction = beanLiveId > 0;
                // String concatenation turns null parts into the text "null"; for example,
                // numRange "1-20" and goodsCnt "20" give "编号：1-20\n总数：20", while a null bean gives
                // "编号：null\n总数：null".
                auctionGroupCount = "编号：" + beanNumRange;
                auctionGroupCount = auctionGroupCount + "\n总数：";
                auctionGroupCount = auctionGroupCount + beanGoodsCnt;
        }
        // The colour is fetched only when bit 0x2 is set, which happens after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {



                // read ColorEvaluatorHolder.INSTANCE.getColor()
                colorInt = ColorEvaluatorHolder.INSTANCE.getColor();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The fetched value is passed as an image resource to the inherited image view.
            BindingAdapters.setImageResource(this.image, colorInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes through BindingAdapters.setImageUrl, with the other three
            // arguments null.
            BindingAdapters.setImageUrl(this.mboundView1, beanViewImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, auctionGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, auctionGroupCount);
            // isLiveAuction is true only when liveId is above 0; a liveId of 0 or a null bean
            // gives false.
            BindingAdapters.setVisGone(this.mboundView5, isLiveAuction);
            // title shows the start time, and price shows the status text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, auctionStartTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, beanStatusStr);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): ColorEvaluatorHolder.INSTANCE.getColor()
    flag mapping end*/
}
