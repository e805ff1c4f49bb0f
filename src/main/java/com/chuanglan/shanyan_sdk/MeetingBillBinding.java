/*
 * Binds one MeetingBill to a set of views. The bill's title and time go straight into two text
 * views, the seller nickname and bill number get fixed prefixes, and two ShapeText badges each
 * receive a flag derived from the bill's read value. setBill or setVariable stores the bill, marks
 * a dirty bit and asks for a rebind; executeBindings later snapshots and clears the bits under the
 * lock and writes every view in one pass. The shared state is dirtyFlags: bit 1 means the bill
 * changed, bit 2 means everything is invalid, and any set bit makes hasPendingBindings true.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.ShapeText;
import com.zentarex.yj.common.bean.auction.MeetingBill;

public class MeetingBillBinding extends MeetingBillBindingBase {
    /**
     * {@link #setVariable(int, Object)}其参数id的映射,用于视图绑定
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Variable id 12 is the bill; any other id returns false so the caller knows it was not
        // handled, and a value of another type fails the cast with ClassCastException.
        if (12 == variableId) {
            setBill((MeetingBill) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Only the divider is looked up by resource id, at slot 7 of the bindings array; slots 0
        // to 6 are the views the constructor reads by position.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zentarex.yj.R.id.divider, 7);
    }

    /**
     * Starts at -1 so every bit is set; the constructor then overwrites it through invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView sellerView;
    @NonNull
    public final TextView billNoView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final ShapeText unreadBadge;
    @NonNull
    public final ShapeText readBadge;

    public MeetingBillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root and six bound views at 0 to 6, plus the divider at 7.
        this(bindingComponent, view, mapBindings(
                bindingComponent, view, 8, includes, viewsWithIds));
    }

    public MeetingBillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[7]                //分割线
        );
        rootLayout = (FrameLayout) bindings[0];
        // Each view's tag is cleared once it has been taken from the bindings array.
        rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        sellerView = (TextView) bindings[2];
        sellerView.setTag(null);
        billNoView = (TextView) bindings[3];
        billNoView.setTag(null);
        timeView = (TextView) bindings[4];
        timeView.setTag(null);
        unreadBadge = (ShapeText) bindings[5];
        unreadBadge.setTag(null);
        readBadge = (ShapeText) bindings[6];
        readBadge.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a setBill that lands while views
        // are being written sets its bit again and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        java.lang.String mViewModelSellerNicknameJavaLangObjectNull = null;
        java.lang.String stringJavaLangStringViewModelSellerNickname = null;
        java.lang.String viewModelTimeStr = null;
        int viewModelRead = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String mViewModelBillNoJavaLangObjectNull = null;
        java.lang.String stringJavaLangStringViewModelBillNo = null;
        boolean intViewModelReadEquals1 = false;

        MeetingBill viewModel = this.bill;
        boolean intViewModelReadEquals0 = false;

        // Mask 3 covers both the bill bit and the invalidate bit; for example after invalidateAll
        // (2) and then setBill (2|1=3) the test is 3, and once executeBindings has cleared them it
        // is 0 and nothing is written.
        long test = dirtyFlags & 3L;
        if (test != 0L) {
            // With a null bill every value keeps its default: texts null and read 0.
            if (viewModel != null) {
                // read iViewModel.read
                viewModelRead = viewModel.isRead();
                // read iViewModel.sellerNickname
                mViewModelSellerNicknameJavaLangObjectNull = viewModel.getSellerNickname();
                // read iViewModel.timeStr
                viewModelTimeStr = viewModel.getTimeStr();
                // read iViewModel.title
                viewModelTitle = viewModel.getTitle();
                // read iViewModel.billNo
                mViewModelBillNoJavaLangObjectNull = viewModel.getBillNo();
            }

            // read iViewModel.read == 0
            intViewModelReadEquals0 = viewModelRead == 0;
            // read iViewModel.read == 1
            intViewModelReadEquals1 = viewModelRead == 1;
            // read "发送方："
            stringJavaLangStringViewModelSellerNickname = ("发送方：") + (mViewModelSellerNicknameJavaLangObjectNull);
            // read "账单编号："
            stringJavaLangStringViewModelBillNo = ("账单编号：") + (mViewModelBillNoJavaLangObjectNull);
        }

        // Read 0 gives the unread badge true and the read badge false, read 1 the reverse, and any
        // other value gives both false; a null bill counts as read 0. The prefixed strings use
        // Java concatenation, so a null nickname or bill number becomes the prefix followed by the
        // word null.
        if (test != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            TextViewBindingAdapter.setText(this.sellerView, stringJavaLangStringViewModelSellerNickname);
            TextViewBindingAdapter.setText(this.billNoView, stringJavaLangStringViewModelBillNo);
            TextViewBindingAdapter.setText(this.timeView, viewModelTimeStr);
            BindingAdapters.setVisGone(this.unreadBadge, intViewModelReadEquals0);
            BindingAdapters.setVisGone(this.readBadge, intViewModelReadEquals1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each setBill
            // or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bill bit is replaced, but the value 2 still
            // passes mask 3 and rebinds every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never marks anything dirty.
        return false;
    }

    public void setBill(@Nullable MeetingBill bill) {
        this.bill = bill;
        synchronized (this) {
            // OR keeps any pending invalidate bit while adding the bill bit.
            dirtyFlags |= 0x1L;
        }
        // 12 is the same id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
