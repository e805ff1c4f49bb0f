/*
 * Binds a book detail screen from two sources. A directly set BookDetailInfo supplies the price
 * and product name. A view model supplies the rest: its detail LiveData drives the in-store and
 * out-of-store visibility, and its clicker handles taps on the in-store text. The LiveData is
 * observed as local field 0, so its updates come back through onFieldChange and
 * onObservableChanged. The dirty bits are 0x1 LiveData changed, 0x2 book detail set, 0x4 view
 * model set and 0x8 full refresh; executeBindings groups them into masks so each source rewrites
 * only its own views.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zentarex.yj.common.listener.SyncClicker;
import com.zentarex.yj.mall.bean.BookDetailInfo;

public class BookDetailBinding3 extends BookDetailBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two views found by id rather than by binding tag are placed at array slots 6 and 7
        // by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentarex.yj.R.id.banner, 6);
        sViewsWithIds.put(com.zentarex.yj.R.id.rv_photo, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.norvonor.widget.TagTextView priceText;
    @NonNull
    public final android.widget.TextView productNameText;
    @NonNull
    public final android.widget.TextView inStoreText;
    @NonNull
    public final android.widget.TextView outStoreText;
    // end views
    // dirty flag
    public  long dirtyFlags = -1;
    // end dirty flag

    @Override
    public void setBookDetail(@Nullable BookDetailInfo bookDetailInfo) {
        // The object is not registered for change callbacks, so its views refresh only when this
        // setter runs again or all bindings are invalidated.
        this.bookDetail = bookDetailInfo;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public final boolean onObservableChanged(ObservableLiveData<BookDetailInfo> data, int fieldId){
        // Only fieldId 0, the LiveData value change, marks bit 0x1; other ids return false and
        // request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
    public void setViewModel(@Nullable BookDetailViewModel2 viewModel) {
        // Bit 0x4 makes the next pass fetch the LiveData and the clicker again from the new view
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public BookDetailBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots: six tag-mapped views at 0 to 5 and two id-mapped views at 6 and 7.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BookDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot that executeBindings uses for the
        // LiveData.
        super(bindingComponent, root, 1
            , (com.stx.xhb.androidx.XBanner) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (com.norvonor.widget.TagTextView) bindings[1];
        this.priceText.setTag(null);
        this.productNameText = (android.widget.TextView) bindings[2];
        this.productNameText.setTag(null);
        this.inStoreText = (android.widget.TextView) bindings[4];
        this.inStoreText.setTag(null);
        this.outStoreText = (android.widget.TextView) bindings[5];
        this.outStoreText.setTag(null);
        this.chapterList.setTag(null);
        setRootTag(root);
        // Starts with only 0x8, which every mask in executeBindings includes, so the first pass
        // runs every branch.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookDetailInfo bookDetail = this.bookDetail;
        BookDetailViewModel2 viewModel = this.viewModel;
        SyncClicker mClick = null;
        java.lang.String realPriceStr = null;
        java.lang.String productName = null;
        boolean isOut = false;
        boolean isIn = false;

        // Mask 0xa is book-detail-set or full refresh; LiveData or view-model changes leave these
        // texts untouched.
        if((dirtyFlags & 0xaL) != 0 && bookDetail != null) {
            realPriceStr = bookDetail.getRealPriceStr();
            productName = bookDetail.getProductName();
        }

        // Mask 0xd covers LiveData, view-model and full-refresh changes. Example: when the
        // LiveData emits, the flags are 0x1; 0x1 & 0xd is non-zero, so the value is read and both
        // visibilities update, while 0x1 & 0xc and 0x1 & 0xa are zero, so the listener and the
        // texts stay as they were.
        if((dirtyFlags & 0xdL) != 0) {
            LiveData detailData = viewModel != null ? viewModel.getDetailData() : null;
            // Registering on each such pass moves observation to the current view model's
            // LiveData; a null view model registers null, which drops the old observer.
            updateLiveDataRegistration(0, detailData);
            BookDetailInfo detail = detailData != null ? (BookDetailInfo) detailData.getValue() : null;
            // A null LiveData or a null value leaves both flags false.
            if (detail != null) {
                isOut = detail.isOutStore();
                isIn = detail.isInStore();
            }
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                mClick = viewModel.getClicker();
            }
        }

        if((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.priceText, realPriceStr);
            TextViewBindingAdapter.setText(this.productNameText, productName);
        }

        if((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisGone(this.inStoreText, isIn);
            BindingAdapters.setVisGone(this.outStoreText, isOut);
        }
        if((dirtyFlags & 0xcL) != 0) {
            this.inStoreText.setOnClickListener(mClick);
        }

        // The divider is applied only on a full refresh, normally just the first pass after
        // construction.
        if((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setLineDivider(this.chapterList, "12,12,16", 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 12 goes to setBookDetail and 28 to setViewModel; any other id reports false.
        if(12 == variableId){
            setBookDetail((BookDetailInfo) variable);
        } else if(28 == variableId) {
            setViewModel((BookDetailViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings.
        switch (localFieldId) {
        case 0:
            return onObservableChanged((ObservableLiveData) object, fieldId);
         }
        return false;
    }
}
