/*
 * Binds one book listing item: a BookInfo supplies the product image, styled name, price string,
 * seller avatar and seller name, and a GMarketViewModel supplies two click actions, one for the
 * card and one for bookImage2. Each setter records its input as a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and reapplies only
 * the views that depend on them. Either input may be unset, and its values then stay null.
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

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.mall.bean.BookInfo;
import com.zentarex.yj.mall.ghost.GMarketViewModel;

public class BookItemBinding2 extends BookItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions get fixed slots in the ten-slot array built by
        // mapBindings: content_frame gets slot 8 and auction_price_layout gets slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.content_frame, 8);
        sViewsWithIds.put(com.zentarex.yj.R.id.auction_price_layout, 9);
    }
    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final CusImageView sellerAvatar;
    @NonNull
    public final TextView sellerNameText;

    public BookItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BookItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TagTextView) bindings[3]
            );
        this.bookImage2.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.sellerAvatar = (CusImageView) bindings[5];
        this.sellerAvatar.setTag(null);
        this.sellerNameText = (TextView) bindings[6];
        this.sellerNameText.setTag(null);
        this.bookImage4.setTag(null);
        this.bookImage5.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then marks everything
        // dirty so that the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only by full invalidation and is inside both masks used by
                // executeBindings (0x7 and 0x5), so every view group is reapplied.
                mDirtyFlags = 0x4L;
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
        // Any id other than 12 or 28 returns false, so the caller can tell that this layout has no
        // such variable.
        if (12 == variableId) {
            setBookInfo((BookInfo) variable);
        }
        else if (28 == variableId) {
            setActionHandler((GMarketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookInfo(@Nullable BookInfo BookInfo) {
        this.mBookInfo = BookInfo;
        synchronized(this) {
            // Bit 0x1 marks the book info dirty, and OR-ing it in keeps any bits still waiting
            // from earlier calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable GMarketViewModel ActionHandler) {
        this.mViewModel = ActionHandler;
        synchronized(this) {
            // With only bit 0x2 set, 0x2 & 0x5 is 0, so executeBindings reapplies the two click
            // listeners and skips the book views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this bind
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence bookInfoStyledName = null;
        java.lang.String bookInfoSellerHeadImg = null;
        ClickAction viewModelBadgeClickAction = null;
        java.lang.String bookInfoRealPriceStr = null;
        java.lang.String bookInfoProductImg = null;
        boolean sellerLayoutVisible = false;
        ClickAction viewModelItemClickAction = null;
        java.lang.String bookInfoSellerUsername = null;
        BookInfo bookInfo = this.mBookInfo;
        GMarketViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (bookInfo != null) {
                     bookInfoProductImg = bookInfo.getProductImg();
                     bookInfoRealPriceStr = bookInfo.getRealPriceStr();
                     bookInfoSellerHeadImg = bookInfo.getSellerHeadImg();
                     bookInfoSellerUsername = bookInfo.getSellerUsername();
                     bookInfoStyledName = bookInfo.getStyledName();
                }
                // a missing seller name counts as non-empty
                if (bookInfoSellerUsername != null) {
                    sellerLayoutVisible = bookInfoSellerUsername.isEmpty();
                }
                // The flip turns the emptiness test into a has-name flag: "abc" gives isEmpty
                // false, which flips to true, while "" gives true, which flips to false.
                sellerLayoutVisible ^= true;
            }
            // This runs whenever any bit is set, so a book change also refetches both actions, and
            // they stay null when no view model is set.
            if (viewModel != null) {
                viewModelItemClickAction = viewModel.getItemClick();
                viewModelBadgeClickAction = viewModel.getItemAction();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Both listeners also receive the current book info, so they are rebound when either
            // variable changes.
            BindingAdapters.setOnClickItem(this.bookImage2, viewModelBadgeClickAction, bookInfo);
            BindingAdapters.setOnClickItem(this.mboundView0, viewModelItemClickAction, bookInfo);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisGone(this.contentLayout, sellerLayoutVisible);
            BindingAdapters.setImageUrl(this.iconImage, bookInfoProductImg, null, null, null);
            BindingAdapters.setImageUrl(this.sellerAvatar, bookInfoSellerHeadImg, null, null, null);
            TextViewBindingAdapter.setText(this.sellerNameText, bookInfoSellerUsername);
            TextViewBindingAdapter.setText(this.bookImage4, bookInfoStyledName);
            BindingAdapters.setText(this.bookImage5, bookInfoRealPriceStr);
        }
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
