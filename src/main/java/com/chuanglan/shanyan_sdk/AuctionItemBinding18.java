/*
 * Binds one BookInfo to an auction item card: cover image, title, price tag text, seller avatar
 * and seller name. The right container's visibility follows whether the seller username is empty.
 * Two bits in mDirtyFlags drive rebinding: setBookInfo sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes a snapshot of the flags, clears them under the lock, and pushes every
 * value whenever either bit is set. The field initializer sets mDirtyFlags to all ones, but the
 * constructor's invalidateAll call then replaces that with 0x2.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.mall.bean.BookInfo;

public class AuctionItemBinding18 extends BookInfoItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 7 and 8 are views that have ids but no binding expressions, so mapBindings can
        // only find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 7);
        sViewsWithIds.put(R.id.auction_price_layout, 8);
    }

    @NonNull
    public final CardView cardView;
    @NonNull
    public final CusImageView sellerHeadView;
    @NonNull
    public final TextView sellerNameView;

    public AuctionItemBinding18(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the slot array (slots 0 to 8), which must match the highest index used
        // here and in the other constructor.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public AuctionItemBinding18(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by mapBindings: 8 is the price layout, 4 the right container, 7
        // the content frame, 1 the cover image, 2 the title and 3 the tag text.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[7], (ImageView) bindings[1], (TextView) bindings[2]
                , (TagTextView) bindings[3]);
        // Clears the tag each bound view carried in the layout, after mapBindings has used it to
        // place that view in its slot.
        this.rightContainer.setTag(null);
        this.coverImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.sellerHeadView = (CusImageView) bindings[5];
        this.sellerHeadView.setTag(null);
        this.sellerNameView = (TextView) bindings[6];
        this.sellerNameView.setTag(null);
        this.titleText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first frame is bound even if
        // setBookInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them, so a pending 0x1 is folded into the full
            // invalidate bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the binding-variable id that this layout uses for bookInfo. Any other id returns
        // false, so the caller can tell that the variable is unknown here.
        if (12 == variableId) {
            setBookInfo((BookInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no observable fields, so a field change never forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means that a setBookInfo
            // racing with this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mBookInfoRealPriceStr = null;
        java.lang.String mBookInfoSellerUsername = null;
        boolean sellerNameBooleanIsEmpty = false;
        java.lang.String mBookInfoProductName = null;
        java.lang.String mBookInfoSellerHeadImg = null;
        java.lang.String mBookInfoProductImg = null;
        BookInfo bookInfo = this.bookInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bookInfo every string stays null and the empty flag stays false, so the
            // views are bound with null text and null image URLs.
            if (bookInfo != null) {
                // read bookInfo.productImg
                mBookInfoProductImg = bookInfo.getProductImg();
                // read bookInfo.realPriceStr
                mBookInfoRealPriceStr = bookInfo.getRealPriceStr();
                // read bookInfo.sellerHeadImg
                mBookInfoSellerHeadImg = bookInfo.getSellerHeadImg();
                // read bookInfo.productName
                mBookInfoProductName = bookInfo.getProductName();
                // read bookInfo.sellerUsername
                mBookInfoSellerUsername = bookInfo.getSellerUsername();
            }


            // read bookInfo.sellerUsername.isEmpty()
            if (mBookInfoSellerUsername != null) {
                // A null username leaves the flag false, the same as a non-empty one. Only ""
                // gives true, for example.
                sellerNameBooleanIsEmpty = mBookInfoSellerUsername.isEmpty();
            }
        }
        // Both bits share mask 0x3, so an invalidateAll (0x2) and a new bookInfo (0x1) each
        // refresh all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the "seller name is empty" result straight to the adapter for the right
            // container.
            BindingAdapters.setVisGone(this.rightContainer, sellerNameBooleanIsEmpty);
            BindingAdapters.setImageUrl(this.coverImage, mBookInfoProductImg, null, null, null);
            BindingAdapters.setImageUrl(this.sellerHeadView, mBookInfoSellerHeadImg, null, null, null);
            TextViewBindingAdapter.setText(this.sellerNameView, mBookInfoSellerUsername);
            TextViewBindingAdapter.setText(this.titleText, mBookInfoProductName);
            BindingAdapters.setText(this.tagText, mBookInfoRealPriceStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores the new object, marks bit 0x1, notifies listeners of property 12, and asks for a
     * rebind. The views update on the next executeBindings, not here.
     */
    public void setBookInfo(@Nullable BookInfo BookInfo) {
        this.bookInfo = BookInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
