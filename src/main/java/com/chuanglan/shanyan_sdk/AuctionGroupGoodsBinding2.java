/*
 * Binds one AuctionGroupGoodsListBean to the views of a card layout through Android data binding.
 * The constructor fills an 11-slot view array with mapBindings, passes six views to the parent and
 * keeps five more, then calls invalidateAll so that the first executeBindings writes every view.
 * setGoods and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits, reads the bean once and pushes the derived
 * strings to the views. Bit 0x1 marks the goods variable and bit 0x2 marks a full refresh, and
 * either bit causes the same write of all seven views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentarex.yj.R;

public class AuctionGroupGoodsBinding2 extends AuctionGroupGoodsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are found by id, at slots 8 to 10. mapBindings fills the other
        // slots from the binding tags in the layout.
        sViewsWithIds.put(R.id.content_frame, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.iv_photo, 10);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final com.norvonor.widget.CusImageView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public AuctionGroupGoodsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array for slots 0 to 10, which covers both the tagged views and
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AuctionGroupGoodsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. Slots 8, 9, 10, 2, 5 and 1 go to the parent in the order its
        // constructor takes them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.norvonor.widget.TagTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the lookup marker that the layout left on the view once the
        // view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.norvonor.widget.CusImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        this.tagView.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // This queues a first pass that writes every view, even while goods is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which does no harm: 0x2 & 0x3 is
                // nonzero, so all views are still written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also returns true for the initial all-ones value that is present before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and routed to setGoods. Any other id changes nothing and
        // returns false.
        if (12 == variableId) {
            setGoods((com.zentarex.yj.common.bean.AuctionGroupGoodsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoods(@Nullable com.zentarex.yj.common.bean.AuctionGroupGoodsListBean Goods) {
        // goodsBean is an inherited field. It is stored before the dirty bit is set, so the next
        // pass reads the new bean.
        this.goodsBean = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // sets a fresh bit and schedules another rebind, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsOtherAvatarGoodsNo = null;
        java.lang.String goodsOtherMeetingName = null;
        java.lang.String goodsGetTaggedPriceStrmboundViewAndroi = null;
        java.lang.String goodsPriceStatusStr = null;
        // The bean is read once into a local, so every value in this pass comes from the same
        // object.
        com.zentarex.yj.common.bean.AuctionGroupGoodsListBean goods = this.goodsBean;
        java.lang.String goodsLabelmboundViewAn = null;
        java.lang.String goodsGetPriceStatusLabelM = null;
        java.lang.String goodsOtherAvatar = null;
        java.lang.String goodsPriceStatusGoodsNamemboundViewAndroi = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read stays null, so the views receive null text, bare
                // label prefixes and a null image url.
                if (goods != null) {
                    // read goods.statusStr
                    goodsLabelmboundViewAn = goods.getStatusStr();
                    // read goods.avatar
                    goodsOtherAvatar = goods.avatar;
                    // read goods.meetingName
                    goodsOtherMeetingName = goods.meetingName;
                    // read goods.taggedPriceStr
                    goodsGetTaggedPriceStrmboundViewAndroi = goods.getTaggedPriceStr();
                    // read goods.priceStatusLabel
                    goodsPriceStatusStr = goods.getPriceStatusLabel();
                    // read goods.goodsName
                    goodsPriceStatusGoodsNamemboundViewAndroi = goods.getGoodsName();
                    // read goods.goodsNo
                    goodsOtherAvatarGoodsNo = goods.getGoodsNo();
                }


                // read (goods.priceStatusLabel) + ("：")
                goodsGetPriceStatusLabelM = (goodsPriceStatusStr == null ? "" : goodsPriceStatusStr) + "\uff1a";
                // read ("编号：Lot ") + (goods.goodsNo)
                goodsPriceStatusStr = ("\u7f16\u53f7\uff1aLot ") + (goodsOtherAvatarGoodsNo == null ? "" : goodsOtherAvatarGoodsNo);
        }
        // The mask is the same as above, so every view is written whenever anything was computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // At this point goodsPriceStatusStr no longer holds the status label: it was
            // overwritten with the fixed lot prefix plus goodsNo. For example, goodsNo "A12" gives
            // the prefix followed by "A12", and a null goodsNo gives the prefix alone.
            TextViewBindingAdapter.setText(this.mboundView3, goodsPriceStatusStr);
            // The status label is followed by the full-width colon, so a null label leaves only
            // the colon.
            TextViewBindingAdapter.setText(this.mboundView4, goodsGetPriceStatusLabelM);
            // The avatar URL is passed with the three extra adapter arguments all null.
            BindingAdapters.setImageUrl(this.mboundView6, goodsOtherAvatar, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView7, goodsOtherMeetingName);
            TextViewBindingAdapter.setText(this.titleText, goodsPriceStatusGoodsNamemboundViewAndroi);
            // tagView is set through the project's BindingAdapters.setText, not
            // TextViewBindingAdapter.
            BindingAdapters.setText(this.tagView, goodsGetTaggedPriceStrmboundViewAndroi);
            // priceText receives getStatusStr(), not a price value.
            TextViewBindingAdapter.setText(this.priceText, goodsLabelmboundViewAn);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
