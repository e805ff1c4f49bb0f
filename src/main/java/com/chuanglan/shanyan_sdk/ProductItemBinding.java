/*
 * Binds a BookInfo to a product card that shows its cover image, product name and real price
 * string. mapBindings fills six slots: the CardView root at 0, the image, title and price views at
 * 1 to 3, and the content frame and auction price layout at 4 and 5 from the id table. The
 * superclass receives slots 5, 4, 1, 2 and 3 in that order. setBookInfo marks bit 0x1 and requests
 * a rebind, and executeBindings writes all three views whenever bit 0x1 or 0x2 is set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.mall.bean.BookInfo;

public class ProductItemBinding extends BookInfoBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views are found by id at indices 4 and 5 and are only handed to the
        // superclass, never bound.
        sViewsWithIds.put(com.zentarex.yj.R.id.content_frame, 4);


        sViewsWithIds.put(com.zentarex.yj.R.id.auction_price_layout, 5);
    }

    @NonNull public final CardView cardView;

    /**
     * Bit 0x1 means a new BookInfo and bit 0x2 means full invalidation. The initial -1 is replaced
     * by 2 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.norvonor.widget.TagTextView) bindings[3]
            );
        // The superclass constructor assigns coverImage, titleText and tagText from slots 1 to 3,
        // so their tags can only be cleared after super returns.
        this.coverImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 2 forces the next executeBindings to pass the 0x3 mask and refresh every
                // view.
                dirtyFlags = 2L;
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
        // Id 12 selects BookInfo here; any other id returns false.
        if (12 == variableId) {
            setBookInfo((BookInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookInfo(@Nullable BookInfo bookInfo) {
        // Sets the field before raising the dirty bit, so the next executeBindings reads the new
        // value.
        this.mBookInfo = bookInfo;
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
    // The flags are snapshotted and zeroed under the lock, so a setBookInfo arriving during
    // binding schedules a fresh pass.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    String bookInfoRealPriceStr = null;


    java.lang.String bookInfoProductName = null;
    com.zentarex.yj.mall.bean.BookInfo bookInfo = this.mBookInfo;
    java.lang.String bookInfoProductImg = null;


    if ((dirtyFlags & 0x3L) != 0) {



            // For a null bookInfo the image URL, title and price all stay null, and those nulls
            // are written to the views.
            if (bookInfo != null) {
                // read bookInfo.realPriceStr
                bookInfoRealPriceStr = bookInfo.getRealPriceStr();

                // read bookInfo.productName
                bookInfoProductName = bookInfo.getProductName();
                // read bookInfo.productImg
                bookInfoProductImg = bookInfo.getProductImg();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Passes the product image URL and leaves the three remaining adapter arguments null.
        BindingAdapters.setImageUrl(this.coverImage, bookInfoProductImg, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bookInfoProductName);
        BindingAdapters.setText(this.tagText, bookInfoRealPriceStr);
    }
}
}
