/*
 * Binds one recharge record to a list row: goods image, name, price type, price, deal type and
 * amount. setRechargeRecord stores the record and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads the record and writes every view whenever either bit is set. The image,
 * divider and price-frame views go to the superclass, and the rest are kept here as fields.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.common.bean.RechargeRecordBean;

public class RechargeRecordItemBinding extends RechargeRecordBindingBase  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the price frame and divider in slots 7 and 8 of the 9-slot array that mapBindings
     * fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zentarex.yj.R.id.price_frame, 7);
        sViewsWithIds.put(com.zentarex.yj.R.id.divider, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView goodsNameView;
    @NonNull
    public final TextView priceTypeView;
    @NonNull
    public final TagTextView goodsPriceView;
    @NonNull
    public final TextView dealTypeView;
    @NonNull
    public final TagTextView amountView;

    public RechargeRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RechargeRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Gives slot 8 (divider), slot 1 (image) and slot 7 (price frame) to the superclass; the
        // inherited image view is then untagged along with the five views kept here.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (CusImageView) bindings[1]
            , (LinearLayout) bindings[7]
            );
        this.goodsImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsNameView = (TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.priceTypeView = (TextView) bindings[3];
        this.priceTypeView.setTag(null);
        this.goodsPriceView = (TagTextView) bindings[4];
        this.goodsPriceView.setTag(null);
        this.dealTypeView = (TextView) bindings[5];
        this.dealTypeView.setTag(null);
        this.amountView = (TagTextView) bindings[6];
        this.amountView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so an invalidation rebinds every view even
                // when no record is set.
                mDirtyFlags = 0x2L;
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
        if (12 == variableId) {
            setRechargeRecord((RechargeRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRechargeRecord(@Nullable RechargeRecordBean rechargeRecord) {
        this.rechargeRecord = rechargeRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a record set during a pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rechargeRecordTagAmtStr = null;
        String rechargeRecordPriceType = null;
        RechargeRecordBean rechargeRecord = this.rechargeRecord;
        String rechargeRecordPriceTypeJavaLangObjectDefaultTe = null;
        String rechargeRecordDealType = null;
        String rechargeRecordGoodsName = null;
        String rechargeRecordTagGoodsPriceStr = null;
        String rechargeRecordDealTypeJavaLangObjectDefaultTe = null;
        String rechargeRecordGoodsImg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record every value read here stays null.
                if (rechargeRecord != null) {
                    // read rechargeRecord.goodsImg
                    rechargeRecordGoodsImg = rechargeRecord.goodsImg;
                    // read rechargeRecord.tagGoodsPriceStr
                    rechargeRecordTagGoodsPriceStr = rechargeRecord.getTagGoodsPriceStr();
                    // read rechargeRecord.tagAmtStr
                    rechargeRecordTagAmtStr = rechargeRecord.getTagAmtStr();
                    // read rechargeRecord.priceType
                    rechargeRecordPriceType = rechargeRecord.getPriceType();
                    // read rechargeRecord.goodsName
                    rechargeRecordGoodsName = rechargeRecord.goodsName;
                    // read rechargeRecord.dealType
                    rechargeRecordDealType = rechargeRecord.getDealType();
                }


                // read (rechargeRecord.priceType) + ("：")
                rechargeRecordPriceTypeJavaLangObjectDefaultTe = (rechargeRecordPriceType) + ("：");
                // read (rechargeRecord.dealType) + ("：")
                rechargeRecordDealTypeJavaLangObjectDefaultTe = (rechargeRecordDealType) + ("：");
        }
        // Uses the same mask as the read block, so views are written only in a pass that also
        // recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null for the three remaining adapter arguments.
            BindingAdapters.setImageUrl(this.goodsImageView, rechargeRecordGoodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.goodsNameView, rechargeRecordGoodsName);
            TextViewBindingAdapter.setText(this.priceTypeView, rechargeRecordPriceTypeJavaLangObjectDefaultTe);
            BindingAdapters.setText(this.goodsPriceView, rechargeRecordTagGoodsPriceStr);
            TextViewBindingAdapter.setText(this.dealTypeView, rechargeRecordDealTypeJavaLangObjectDefaultTe);
            BindingAdapters.setText(this.amountView, rechargeRecordTagAmtStr);
        }
    }
    // dirtyFlags: 0x1 rechargeRecord, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

}
