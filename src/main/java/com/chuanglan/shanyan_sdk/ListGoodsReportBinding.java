/*
 * Binds one GoodsReport to a list_goods_report row. mapBindings fills eight slots: slots 0 to 5
 * come from tagged views, which get their tags cleared, and slots 6 and 7 come from the id table.
 * setReport stores the report, ORs in bit 0x1 and notifies property 12, while invalidateAll sets
 * bit 0x2. executeBindings takes the flags under the lock, reads five report strings when a report
 * exists, and writes them into the image and four texts.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.norvonor.widget.CusImageView;
import com.zentarex.yj.common.bean.auction.GoodsReport;

/**
 * Binds one condition report of list_goods_report (id 12): goods photo, name, meeting, time and latest reply. The
 * check button (bn_check) and the divider are looked up by id; the screen sets their clicks and visibility.
 */
public class ListGoodsReportBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The numbers are slot indexes in the bindings array; they must match the casts to bnCheck
        // and divider in the constructor.
        sViewsWithIds.put(com.zentarex.yj.R.id.bn_check, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.divider, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CusImageView goodsImage;
    @NonNull
    public final TextView goodsNameText;
    @NonNull
    public final TextView meetingNameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView replyText;
    @NonNull
    public final TextView bnCheck;
    @NonNull
    public final View divider;
    @Nullable
    public GoodsReport report;
    // flags: 0x1L report, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListGoodsReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: six tagged views plus the two entries of the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListGoodsReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (CusImageView) bindings[1];
        this.goodsImage.setTag(null);
        this.goodsNameText = (TextView) bindings[2];
        this.goodsNameText.setTag(null);
        this.meetingNameText = (TextView) bindings[3];
        this.meetingNameText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.replyText = (TextView) bindings[5];
        this.replyText.setTag(null);
        this.bnCheck = (TextView) bindings[6];
        // bnCheck and divider get no setTag(null) because they are resolved through sViewsWithIds
        // rather than through a binding tag.
        this.divider = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment wipes a pending 0x1 bit, but 0x2 alone still passes the 0x3 mask, so
            // the report is still bound.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 12 is the same id that setReport notifies. Any other id returns false, and a non-null
        // value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setReport((GoodsReport) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReport(@Nullable GoodsReport value) {
        this.report = value;
        synchronized(this) {
            // Example: the flags are 0x2 after construction, setReport makes them 0x3, and one
            // executeBindings pass serves both bits.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsReport report = this.report;
        String goodsImg = null;
        String goodsName = null;
        String meetingName = null;
        String time = null;
        String reply = null;
        // The reads need both a dirty bit and a report; without a report the five locals stay
        // null.
        if ((dirtyFlags & 0x3L) != 0 && report != null) {
            goodsImg = report.getGoodsImg();
            goodsName = report.getGoodsName();
            meetingName = report.getMeetingName();
            time = report.getTimeStr();
            reply = report.getReplyStr();
        }
        // This block checks only the flags, so a null report clears the four texts and passes a
        // null URL to the image.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.goodsImage, goodsImg, null, null, null);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
            TextViewBindingAdapter.setText(this.meetingNameText, meetingName);
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.replyText, reply);
        }
    }
}
