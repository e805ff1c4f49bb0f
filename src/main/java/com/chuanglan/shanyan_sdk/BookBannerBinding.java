/*
 * Data-binding class that wires three click listeners of a BookHomeViewModel onto the banner
 * layout's views. The constructor maps the layout's views into a five-slot array and hands the
 * banner and two images to BookBannerBinding2. It then clears their binding tags and schedules a
 * first bind. setBook stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the instance lock and rebinds when either is
 * set.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;

public class BookBannerBinding extends BookBannerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Views found by id rather than by binding tag are placed at the given slot, so the banner
        // lands at index 4 of the bindings array.
        viewIdMap.put(com.zentarex.yj.R.id.banner, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView mboundView3;
    // dirty flag
    public  long mDirtyFlags = -1L;

    public BookBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewIdMap));
    }
    public BookBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (XBanner) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.imageLeft.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.imageRight.setTag(null);
        setRootTag(root);
        // Example: after construction the flags are 0x2, and a later setBook makes them 0x3;
        // either value passes the 0x3 mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 28 is accepted; any other id is ignored and reported with false.
        if (28 == variableId) {
            setBook((com.zentarex.yj.mall.book.BookHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBook(@Nullable com.zentarex.yj.mall.book.BookHomeViewModel Book) {
        this.mViewModel = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        // Observers are told about property 28 first, and the rebind request then leads to
        // executeBindings applying the new model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes made during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentarex.yj.mall.book.BookHomeViewModel book = mViewModel;
        android.view.View.OnClickListener bookGoTopicDetailAndroidViewViewOnClickObject = null;
        android.view.View.OnClickListener bookGoWxAndroidViewViewOnClickObject = null;
        android.view.View.OnClickListener bookGoNoticeDetailAndroidViewViewOnClickObject = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the three listeners stay null, so the views' click handlers are
                // cleared rather than left pointing at an old model.
                if (book != null) {
                    bookGoTopicDetailAndroidViewViewOnClickObject = book.getSearchClickListener();
                    bookGoWxAndroidViewViewOnClickObject = book.getClassifyClickListener();
                    bookGoNoticeDetailAndroidViewViewOnClickObject = book.getHotBooksClickListener();
                }

                this.imageLeft.setOnClickListener(bookGoNoticeDetailAndroidViewViewOnClickObject);
                this.mboundView3.setOnClickListener(bookGoTopicDetailAndroidViewViewOnClickObject);
                this.imageRight.setOnClickListener(bookGoWxAndroidViewViewOnClickObject);
            }
    }
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): null
    flag mapping end*/
}
