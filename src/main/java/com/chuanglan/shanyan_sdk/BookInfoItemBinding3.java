/*
 * Binds a BookInfo and a MallGoodsViewModel to a goods item layout. The constructors find the
 * layout's views once through mapBindings, keep them in final fields and in the superclass, and
 * then mark everything dirty. Each setter records which input changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits, clears them, reads only
 * the values it needs, and pushes text, visibility, image and click handlers to the views. Bit 0x1
 * means bookInfo changed, 0x2 means the view model changed, and 0x4 means a full refresh.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norvonor.recycler.ClickAction;
import com.norvonor.widget.CusImageView;
import com.norvonor.widget.TagTextView;
import com.zentarex.yj.R;
import com.zentarex.yj.mall.MallGoodsViewModel;
import com.zentarex.yj.mall.bean.BookInfo;

public class BookInfoItemBinding3 extends BookItemBinding5 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id tv1 is stored at slot 13 of the bindings array, which the array
        // constructor then passes to the superclass as its third TextView.
        sViewsWithIds.put(R.id.tv1, 13);
    }
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mActionText;
    @NonNull
    public final TextView mOffSaleText;
    @NonNull
    public final TextView mModifyText;
    @NonNull
    public final TextView mOffTypeText;
    @NonNull
    public final TextView mReasonText;
    @NonNull
    public final TextView mGoodsTypeText;
    @NonNull
    public final TextView mProductNameText;
    @NonNull
    public final TextView mLeftText;

    public BookInfoItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once into a 14-slot array, indices 0 to 13, and hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public BookInfoItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1, 13, 8 and 7 go to the superclass in its parameter order. The local field
        // count is 0 because neither variable is observed for field changes.
        super(bindingComponent, root, 0
            , (CusImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[13]
            , (TagTextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Each mapped view's tag is cleared once the view is held in a field.
        this.coverImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mActionText = (TextView) bindings[10];
        this.mActionText.setTag(null);
        this.mOffSaleText = (TextView) bindings[11];
        this.mOffSaleText.setTag(null);
        this.mModifyText = (TextView) bindings[12];
        this.mModifyText.setTag(null);
        this.mOffTypeText = (TextView) bindings[2];
        this.mOffTypeText.setTag(null);
        this.mReasonText = (TextView) bindings[3];
        this.mReasonText.setTag(null);
        this.mGoodsTypeText = (TextView) bindings[5];
        this.mGoodsTypeText.setTag(null);
        this.mProductNameText = (TextView) bindings[6];
        this.mProductNameText.setTag(null);
        this.mLeftText = (TextView) bindings[9];
        this.mLeftText.setTag(null);
        this.itemLayout.setTag(null);
        this.tagText.setTag(null);
        this.priceText.setTag(null);
        // setRootTag ties the root to this binding. invalidateAll then sets the full-refresh bit,
        // so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x4. Both
                // masks in executeBindings include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones starting value of the
            // field before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 12 and 28 are accepted. Any other id is left unset and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (12 == variableId) {
            setBookInfo((com.zentarex.yj.mall.bean.BookInfo) variable);
        }
        else if (28 == variableId) {
            setActionHandler((com.zentarex.yj.mall.MallGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookInfo(@Nullable BookInfo BookInfo) {
        // The field is stored first and the bit is set under the lock, so it cannot be lost when
        // executeBindings clears the flags at the same moment.
        this.bookInfo = BookInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setActionHandler(@Nullable MallGoodsViewModel ActionHandler) {
        // Sets bit 0x2. With only this bit, executeBindings re-reads the actions and re-sets the
        // click handlers, but leaves texts and visibility alone.
        this.viewModel = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered and so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs after this point
        // sets its bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookInfoGetRealPriceStr = null;
        boolean bookInfoIsOffSale = false;
        java.lang.String bookInfoGetProductName = null;
        ClickAction viewModelGetOffReasonAction = null;
        ClickAction viewModelGetStockAction = null;
        java.lang.String bookInfoGetOffTypeStr = null;
        boolean bookInfoShowReason = false;
        com.zentarex.yj.mall.bean.BookInfo bookInfo = this.bookInfo;
        com.zentarex.yj.mall.MallGoodsViewModel viewModel = this.viewModel;
        boolean bookInfoIsGmall = false;
        java.lang.String bookInfoGetReason = null;
        ClickAction viewModelGetDetailAction = null;
        boolean flag = false;
        java.lang.String bookInfoGetProductImg = null;
        java.lang.String bookInfoGetGoodsType = null;
        java.lang.String bookInfoGetLeftStr = null;
        boolean bookInfoModifyAble = false;
        ClickAction viewModelGetMenuAction = null;
        ClickAction viewModelGetCreateAction = null;

        // Mask 0x7 matches any change, while 0x5 matches only a bookInfo change or a full refresh.
        // For example, with flags 0x2 from setActionHandler alone, 0x2 & 0x5 is 0, so no book
        // fields are read.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null bookInfo every string stays null and every boolean stays false, so
                // flag becomes true.
                if (bookInfo != null) {
                    // read bookInfo.realPriceStr
                    bookInfoGetRealPriceStr = bookInfo.getRealPriceStr();
                    // read bookInfo.isOffSale
                    bookInfoIsOffSale = bookInfo.isOffSale();
                    // read bookInfo.productName
                    bookInfoGetProductName = bookInfo.getProductName();
                    // read bookInfo.offTypeStr
                    bookInfoGetOffTypeStr = bookInfo.getOffTypeStr();
                    // read bookInfo.showReason()
                    bookInfoShowReason = bookInfo.showReason();
                    // read bookInfo.leftStr
                    bookInfoGetLeftStr = bookInfo.getLeftStr();
                    // read bookInfo.isGmall
                    bookInfoIsGmall = bookInfo.isGmall();
                    // read bookInfo.reason
                    bookInfoGetReason = bookInfo.getReason();
                    // read bookInfo.productImg
                    bookInfoGetProductImg = bookInfo.getProductImg();
                    // read bookInfo.modifyAble()
                    bookInfoModifyAble = bookInfo.modifyAble();
                    // read bookInfo.goodsType
                    bookInfoGetGoodsType = bookInfo.getGoodsType();
                }


                // read !bookInfo.isOffSale
                flag = !bookInfoIsOffSale;
            }

                // The view model's actions are read on any change, because the click bindings
                // below pair them with the current bookInfo.
                if (viewModel != null) {
                    // read viewModel.offReasonAction
                    viewModelGetOffReasonAction = viewModel.getOffReasonAction();
                    // read viewModel.stockAction
                    viewModelGetStockAction = viewModel.getStockAction();
                    // read viewModel.detailAction
                    viewModelGetDetailAction = viewModel.getDetailAction();
                    // read viewModel.menuAction
                    viewModelGetMenuAction = viewModel.getMenuAction();
                    // read viewModel.createAction
                    viewModelGetCreateAction = viewModel.getCreateAction();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImageUrl(this.coverImage, bookInfoGetProductImg, null, null, null);
            // flag is the negation of isOffSale, so mOffSaleText and mLeftText receive the
            // opposite of the value that itemLayout receives.
            BindingAdapters.setVisGone(this.mOffSaleText, flag);
            BindingAdapters.setVisGone(this.mModifyText, bookInfoModifyAble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mOffTypeText, bookInfoGetOffTypeStr);
            BindingAdapters.setVisGone(this.mReasonText, bookInfoShowReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReasonText, bookInfoGetReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGoodsTypeText, bookInfoGetGoodsType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mProductNameText, bookInfoGetProductName);
            BindingAdapters.setVisGone(this.mLeftText, flag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftText, bookInfoGetLeftStr);
            BindingAdapters.setVisGone(this.itemLayout, bookInfoIsOffSale);
            BindingAdapters.setText(this.tagText, bookInfoGetRealPriceStr);
            BindingAdapters.setVisGone(this.priceText, bookInfoIsGmall);
        }
        // Click handlers are re-set on every change. For example, a bookInfo-only change (0x1)
        // still re-binds all five handlers, because each one carries the new bookInfo.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setOnClickItem(this.mRootLayout, viewModelGetDetailAction, bookInfo);
            BindingAdapters.setOnClickItem(this.mActionText, viewModelGetMenuAction, bookInfo);
            BindingAdapters.setOnClickItem(this.mOffSaleText, viewModelGetStockAction, bookInfo);
            BindingAdapters.setOnClickItem(this.mModifyText, viewModelGetCreateAction, bookInfo);
            BindingAdapters.setOnClickItem(this.itemLayout, viewModelGetOffReasonAction, bookInfo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
