/*
 * Binds a book detail layout to a BookDetailViewModel. The constructors look up a sixteen-slot
 * array of views, keep them, and call invalidateAll to schedule a first full pass. Changes arrive
 * three ways: setViewModel, the bookModel observable field and the book LiveData. Each sets its
 * own bit in mDirtyFlags under the object lock. executeBindings takes and clears those bits,
 * re-reads and re-registers only the values whose bits are set, and pushes the results to the
 * views through BindingAdapters and TextViewBindingAdapter. Bit 0x8 marks a full refresh and is
 * the only bit that also applies the constant line dividers.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookDetailBinding extends BookDetailBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the banner id to slot 15 of the bindings array, which the second constructor hands
        // to the base class as the XBanner.
        viewsWithIds.put(com.zentarex.yj.R.id.banner, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView storeNameView;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final com.norvonor.widget.CusImageView sellerAvatarView;
    @NonNull
    public final android.widget.TextView sellerNameView;
    @NonNull
    public final android.widget.TextView leftTextView;

    public BookDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-entry array covering slots 0 to 15, and that array feeds the
        // three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    public BookDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable ids, matching ids 0 and 1 used by
        // updateRegistration and updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (com.stx.xhb.androidx.XBanner) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (com.norvonor.widget.CollapseTextLayout) bindings[2]
            , (com.norvonor.widget.TagTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Every view taken from the array, including the base-class ones below, has its tag set to
        // null once it is assigned.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeNameView = (android.widget.TextView) bindings[14];
        this.storeNameView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.dividerView = (android.view.View) bindings[6];
        this.dividerView.setTag(null);
        this.sellerAvatarView = (com.norvonor.widget.CusImageView) bindings[7];
        this.sellerAvatarView.setTag(null);
        this.sellerNameView = (android.widget.TextView) bindings[8];
        this.sellerNameView.setTag(null);
        this.leftTextView = (android.widget.TextView) bindings[9];
        this.leftTextView.setTag(null);
        this.b.setTag(null);
        this.c.setTag(null);
        this.d.setTag(null);
        this.e.setTag(null);
        this.f.setTag(null);
        this.g.setTag(null);
        this.h.setTag(null);
        this.i.setTag(null);
        // invalidateAll comes last so that the first pass runs only after every view field has
        // been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with only the
                // full-refresh bit. Because masks 0xd and 0xe both include 0x8, the next pass
                // re-reads everything.
                mDirtyFlags = 0x8L;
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
        // Only variable id 28 is accepted; any other id returns false and leaves the binding
        // unchanged. A non-null object of another type throws ClassCastException at the cast.
        if (28 == variableId) {
            setViewModel((BookDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 passes both the 0xd and 0xe masks, so bookModel and book are re-read and
     * re-registered from the new model, while the 0x8 divider block is not run.
     */
    public void setViewModel(@Nullable BookDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id it was registered under: 0 is the bookModel field and 1
        // is the book LiveData. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBook((androidx.lifecycle.LiveData<com.zentarex.yj.mall.bean.BookDetailInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelBookModel(androidx.databinding.ObservableField<java.lang.Boolean> viewModelBookModel, int fieldId) {
        // Only fieldId 0, a whole-value change, marks bit 0x1, and returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBook(androidx.lifecycle.LiveData<com.zentarex.yj.mall.bean.BookDetailInfo> viewModelBook, int fieldId) {
        // The same rule applies to the LiveData: a new value sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands while this pass
        // runs sets fresh bits and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookLeftStr = null;
        java.lang.String viewModelBookProductName = null;
        boolean viewModelBookNotNull = false;
        boolean viewModelBookProductDescNotEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBookModelGet = false;
        java.lang.Boolean viewModelBookModelGet = null;
        java.lang.String viewModelBookRealPriceStr = null;
        java.lang.String viewModelBookSellerUsername = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBookModel = null;
        java.lang.String viewModelBookSellerHeadImg = null;
        java.lang.String viewModelBookFakePriceStr = null;
        boolean viewModelBookShowFakePrice = false;
        androidx.lifecycle.LiveData viewModelBook = null;
        java.lang.String viewModelBookProductDesc = null;
        com.zentarex.yj.mall.bean.BookDetailInfo viewModelBookGet = null;
        BookDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means bookModel, viewModel or full refresh. Example: if only bookModel
            // changes, the flags are 0x1, so this block runs, the 0xe block is skipped, and the
            // book-derived views keep their values.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookModel
                        viewModelBookModel = viewModel.getBookMode();
                    }
                    // This is called even when the field is null, which drops the earlier
                    // registration under id 0. A replaced model's field then no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelBookModel);


                    if (viewModelBookModel != null) {
                        // read viewModel.bookModel.get()
                        viewModelBookModelGet = viewModelBookModel.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookModel.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBookModelGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookModelGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.book
                        viewModelBook = viewModel.getBookDetail();
                    }
                    // Registering under id 1 routes later LiveData updates to
                    // onChangeViewModelBook.
                    updateLiveDataRegistration(1, viewModelBook);


                    if (viewModelBook != null) {
                        // read viewModel.book's current value
                        viewModelBookGet = (com.zentarex.yj.mall.bean.BookDetailInfo) viewModelBook.getValue();
                    }


                    // With no model, no LiveData or no current value, every derived string stays
                    // null and showFakePrice stays false.
                    if (viewModelBookGet != null) {
                        // read viewModel.book.get().leftStr
                        viewModelBookLeftStr = viewModelBookGet.getLeftStr();
                        // read viewModel.book.get().productName
                        viewModelBookProductName = viewModelBookGet.getProductName();
                        // read viewModel.book.get().sellerHeadImg
                        viewModelBookSellerHeadImg = viewModelBookGet.getSellerHeadImg();
                        // read viewModel.book.get().fakePriceStr
                        viewModelBookFakePriceStr = viewModelBookGet.getFakePriceStr();
                        // read viewModel.book.get().sellerUsername
                        viewModelBookSellerUsername = viewModelBookGet.getSellerUsername();
                        // read viewModel.book.get().productDesc
                        viewModelBookProductDesc = viewModelBookGet.getProductDesc();
                        // read viewModel.book.get().realPriceStr
                        viewModelBookRealPriceStr = viewModelBookGet.getRealPriceStr();
                        // read viewModel.book.get().showFakePrice()
                        viewModelBookShowFakePrice = viewModelBookGet.showFakePrice();
                    }


                    // read viewModel.book.get() != null
                    viewModelBookNotNull = viewModelBookGet != null;


                    // read !viewModel.book.get().productDesc.isEmpty(), a null description counting as not empty
                    viewModelBookProductDescNotEmpty = !(viewModelBookProductDesc != null ? viewModelBookProductDesc.isEmpty() : false);
            }
        }
        // These views are written whenever bit 0x2, 0x4 or 0x8 is set, even when no book was read.
        // In that case they receive nulls and false rather than keeping stale values.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setVisInv(this.rootLayout, viewModelBookNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelBookProductDesc);
            BindingAdapters.setVisGone(this.dividerView, viewModelBookShowFakePrice);
            BindingAdapters.setImageUrl(this.sellerAvatarView, viewModelBookSellerHeadImg, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerNameView, viewModelBookSellerUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTextView, viewModelBookLeftStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.e, viewModelBookProductName);
            BindingAdapters.setVisGone(this.f, viewModelBookProductDescNotEmpty);
            BindingAdapters.setText(this.g, viewModelBookRealPriceStr);
            BindingAdapters.setVisGone(this.i, viewModelBookShowFakePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.i, viewModelBookFakePriceStr);
        }
        // Both views follow bookModel after safeUnbox, which turns a null Boolean into false.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisGone(this.storeNameView, androidxDatabindingViewDataBindingSafeUnboxViewModelBookModelGet);
            BindingAdapters.setVisGone(this.h, androidxDatabindingViewDataBindingSafeUnboxViewModelBookModelGet);
        }
        // The dividers take constant arguments, so they are applied only on a full refresh such as
        // the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setLineDivider(this.b, "16,12,16", 0);
            BindingAdapters.setLineDivider(this.c, "10,10,10", 0);
            BindingAdapters.setLineDivider(this.d, "12,8,16", 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookModel
        flag 1 (0x2L): viewModel.book
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
    flag mapping end*/
}
