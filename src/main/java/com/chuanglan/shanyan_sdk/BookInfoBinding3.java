/*
 * Binds a BookInfo to a book card layout: product image, name, real price, fake price, and the
 * seller's avatar and name. A dirty-flag word records pending work: setBookInfo sets bit 0x1, and
 * invalidateAll resets the word to 0x2. executeBindings takes a snapshot of the flags under the
 * lock, clears them, reads every value from the current BookInfo, and pushes the values to the
 * views. The constructors map the inflated views into a nine-slot array, assign them to fields,
 * and then force a first full bind.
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

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;

public class BookInfoBinding3 extends BookInfoBaseBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views found by resource id rather than by binding tag, each mapped to its slot in
     * the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 8 is the LinearLayout passed to the base class; it is located by its id, tv3.
        sViewsWithIds.put(com.zentarex.yj.R.id.tv3, 8);
    }

    /**
     * This word holds the pending-bind bits: 0x1 means the BookInfo changed, 0x2 means a full
     * invalidation. It is read and written only inside synchronized blocks.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View fakePriceContainer;
    @NonNull
    public final CusImageView sellerHeadImage;
    @NonNull
    public final TextView sellerName;

    /**
     * The size argument 9 must cover the highest slot used (index 8), or filling and reading the
     * array would go out of bounds.
     */
    public BookInfoBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public BookInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the count of observable local fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (CusImageView) bindings[1], (TextView) bindings[2], (TagTextView) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[4]);
        // Clearing each bound view's tag drops the binding tag that mapBindings used to find it.
        // Only the tv3 view is skipped, because it was found by id.
        this.ivProduct.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fakePriceContainer = (View) bindings[5];
        this.fakePriceContainer.setTag(null);
        this.sellerHeadImage = (CusImageView) bindings[6];
        this.sellerHeadImage.setTag(null);
        this.sellerName = (TextView) bindings[7];
        this.sellerName.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRealPrice.setTag(null);
        this.tvFakePrice.setTag(null);
        setRootTag(root);
        // The first bind is forced here, so the views are filled (with nulls when no BookInfo has
        // been set) as soon as a rebind runs.
        invalidateAll();
    }

    /**
     * Stores the new BookInfo, which may be null, marks bit 0x1 and schedules a rebind. Calling it
     * several times before a frame leads to a single executeBindings that reads the latest value.
     */
    public void setBookInfo(@Nullable com.zentarex.yj.mall.bean.BookInfo bookInfo) {
        this.bookInfo = bookInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 12, the same id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Swapping the flags to zero under the lock means a setBookInfo that arrives during this
        // bind sets a fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String bookInfoProductImg = null;
        String bookInfoRealPriceStr = null;
        String bookInfoSellerHeadImg = null;
        String bookInfoProductName = null;
        String bookInfoSellerUsername = null;
        String bookInfoFakePriceStr = null;
        boolean bookInfoShowFakePrice = false;
        com.zentarex.yj.mall.bean.BookInfo bookInfo = this.bookInfo;

        // Mask 0x3 covers both bits. For example, flags of 0x2 after construction or 0x1 after
        // setBookInfo both pass, so all fields are read again.
        if ((dirtyFlags & 0x3L) != 0L) {

            // With a null BookInfo, every string stays null and showFakePrice stays false, so the
            // views below are cleared rather than left holding old values.
            if (bookInfo != null) {
                // read bookInfo.productImg
                bookInfoProductImg = bookInfo.getProductImg();
                // read bookInfo.realPriceStr
                bookInfoRealPriceStr = bookInfo.getRealPriceStr();
                // read bookInfo.sellerHeadImg
                bookInfoSellerHeadImg = bookInfo.getSellerHeadImg();
                // read bookInfo.productName
                bookInfoProductName = bookInfo.getProductName();
                // read bookInfo.sellerUsername
                bookInfoSellerUsername = bookInfo.getSellerUsername();
                // read bookInfo.fakePriceStr
                bookInfoFakePriceStr = bookInfo.getFakePriceStr();

                bookInfoShowFakePrice = bookInfo.showFakePrice();
            }
        }
        // Applying values is a separate step from reading them, so all views are updated from one
        // consistent snapshot of the BookInfo.
        if ((dirtyFlags & 0x3L) != 0L) {

            BindingAdapters.setImageUrl(this.ivProduct, bookInfoProductImg, null, null, null);
            // The fake-price container and the fake-price text both take the same flag, so they
            // are shown or hidden together.
            BindingAdapters.setVisGone(this.fakePriceContainer, bookInfoShowFakePrice);
            BindingAdapters.setImageUrl(this.sellerHeadImage, bookInfoSellerHeadImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerName, bookInfoSellerUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, bookInfoProductName);
            BindingAdapters.setText(this.tvRealPrice, bookInfoRealPriceStr);
            BindingAdapters.setVisGone(this.tvFakePrice, bookInfoShowFakePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFakePrice, bookInfoFakePriceStr);
        }
    }

    /**
     * Reports a pending bind while any flag bit remains set; this is true from construction until
     * the first executeBindings.
     */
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
     * Only variable id 12 is recognized, cast to BookInfo. Any other id returns false and leaves
     * the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setBookInfo((com.zentarex.yj.mall.bean.BookInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier 0x1 bit is replaced; the 0x3 mask still
            // makes this trigger a full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no observable fields to watch, so field changes never request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
