/*
 * Binds a book listing row. The constructor takes the row's views from the array built by
 * mapBindings, hands six to the superclass and keeps the root, seller image and seller name for
 * itself. setBookInfo and invalidateAll each set a bit in dirtyFlags under a lock on this, then
 * request a rebind. executeBindings then writes both image URLs, the seller name, the product name
 * and both price strings into the views.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class BookInfoItemBinding extends BookItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views with these ids carry no binding expression, so they get fixed slots 7 and 8 in the
     * nine-slot bindings array. The constructor passes slot 8 as the LinearLayout and slot 7 as
     * the ShapeText.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_rank, 7);
        viewIdMap.put(R.id.tv33, 8);
    }

    /**
     * Bit 0x1 marks a new BookInfo and bit 0x2 a full invalidate. The starting value of -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    @NonNull
    public final com.norvonor.widget.CusImageView sellerHeadImage;

    @NonNull
    public final android.widget.TextView sellerNameText; public BookInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public BookInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (com.norvonor.widget.CusImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.norvonor.widget.TagTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.norvonor.widget.ShapeText) bindings[7]
            , (android.widget.TextView) bindings[4]
            );

        // Each bound view's tag is cleared once mapBindings has used it to build the array.
        this.coverImage.setTag(null);

        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);

        this.sellerHeadImage = (com.norvonor.widget.CusImageView) bindings[5];
        this.sellerHeadImage.setTag(null);

        this.sellerNameText = (android.widget.TextView) bindings[6];
        this.sellerNameText.setTag(null);

        this.titleView.setTag(null);
        this.tagView.setTag(null);
        this.descriptionView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still
                // passes the 0x3 test in executeBindings, so every view is refreshed anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id for bookInfo. Any other id leaves the binding unchanged and
        // returns false, so the caller knows it was not handled.
        if (12 == variableId) {
            setBookInfo((com.zentarex.yj.mall.bean.BookInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookInfo(@Nullable com.zentarex.yj.mall.bean.BookInfo bookInfo) {
        this.BookInfo = bookInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Taking the flags and zeroing them under the lock means a setter that runs during this
        // pass sets a fresh bit and requests another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bookInfoSellerHeadImg = null;
        java.lang.String bookInfoProductImg = null;
        java.lang.String bookInfoSellerUsername = null;
        java.lang.String bookInfoRealPriceStr = null;
        java.lang.String bookInfoFakePriceStr = null;
        java.lang.String bookInfoProductName = null;
        com.zentarex.yj.mall.bean.BookInfo bookInfo = this.BookInfo;

        // Example: right after construction the flags are 0x2, and after setBookInfo they are 0x3.
        // Either way 0x3 & flags is nonzero, so all six views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null BookInfo every local stays null, so each view is handed null.
                if (bookInfo != null) {
                    // read bookInfo.sellerHeadImg
                    bookInfoSellerHeadImg = bookInfo.getSellerHeadImg();
                    // read bookInfo.productImg
                    bookInfoProductImg = bookInfo.getProductImg();
                    // read bookInfo.sellerUsername
                    bookInfoSellerUsername = bookInfo.getSellerUsername();
                    // read bookInfo.realPriceStr
                    bookInfoRealPriceStr = bookInfo.getRealPriceStr();
                    // read bookInfo.fakePriceStr
                    bookInfoFakePriceStr = bookInfo.getFakePriceStr();
                    // read bookInfo.productName
                    bookInfoProductName = bookInfo.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setImageUrl(this.coverImage, bookInfoProductImg, null, null, null);
            BindingAdapters.setImageUrl(this.sellerHeadImage, bookInfoSellerHeadImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerNameText, bookInfoSellerUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, bookInfoProductName);
            BindingAdapters.setText(this.tagView, bookInfoRealPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, bookInfoFakePriceStr);
        }
    }
}
