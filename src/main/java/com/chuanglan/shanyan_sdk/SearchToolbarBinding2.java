/*
 * Data binding for a toolbar layout with a search hint, driven by a HomeViewModel. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. The hint is an ObservableField observed through slot 0, so a hint change marks bit 0x1
 * without the view model being set again.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvonor.widget.AutoToolbar;
import com.norvonor.widget.ShapeText;
import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.AuthClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchToolbarBinding2 extends IndicatorPagerBinding2{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views listed here get fixed slots 4 to 9 in the bindings array from mapBindings; slots 0
        // to 3 are left for views found by their binding tag, and the constructor clears those
        // tags.
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.tb_bg, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.page_tab, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.word_flipper, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ShapeText shapeText;

    public SearchToolbarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SearchToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, matching the single
        // registration slot 0 used for the search hint.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (MagicIndicator) bindings[7]
                , (ViewPager) bindings[4]
                , (LinearLayout) bindings[3]
                , (View) bindings[5]
                , (AutoToolbar) bindings[6]
                , (AdapterViewFlipper) bindings[9]
        );
        this.leftImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shapeText = (ShapeText) bindings[2];
        this.shapeText.setTag(null);
        this.tabContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, which drops any pending 0x1 or 0x2. That is
                // harmless because 0x4 alone passes both the 0x7 and 0x6 checks in
                // executeBindings, so every view is rebound.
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
        // Only variable id 28 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (28 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchHint((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSearchHint(ObservableField<java.lang.String> ViewModelSearchHint, int fieldId) {
        // Only fieldId 0 marks the hint dirty; other field ids on the same ObservableField return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // !viewModel.searchHint.get().isEmpty(), also true while the hint is null
        boolean viewModelSearchHintGetNotEmpty = false;
        // viewModel.searchHint.get()
        java.lang.String viewModelSearchHintGet = null;
        // viewModel.searchHint.get().isEmpty()
        boolean viewModelSearchHintGetIsEmpty = false;
        // viewModel.messageClickListener
        AuthClickListener viewModelMessageClickListener = null;
        // viewModel.searchClickListener
        View.OnClickListener viewModelSearchClickListener = null;
        // viewModel.searchHint
        ObservableField<java.lang.String> viewModelSearchHint = null;
        // viewModel
        HomeViewModel viewModel = mViewModel;

        // Every dirty bit leads to re-reading the hint, but the click listeners are read only for
        // 0x2 or 0x4, since a hint change alone cannot change them.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchClickListener
                    viewModelSearchClickListener = viewModel.getSearchClickListener();
                    // read viewModel.messageClickListener
                    viewModelMessageClickListener = viewModel.getMessageClickListener();
                }
            }


                if (viewModel != null) {
                    // read viewModel.searchHint
                    viewModelSearchHint = viewModel.getSearchHint();
                }
                // Slot 0 is registered again on each pass, so after a new or null view model the
                // observation moves to its current searchHint or stops.
                updateRegistration(0, viewModelSearchHint);


                if (viewModelSearchHint != null) {
                    // read viewModel.searchHint.get()
                    viewModelSearchHintGet = viewModelSearchHint.get();
                }


                if (viewModelSearchHintGet != null) {
                    // read viewModel.searchHint.get().isEmpty()
                    viewModelSearchHintGetIsEmpty = viewModelSearchHintGet.isEmpty();
                }
                // A null hint leaves isEmpty false, so notEmpty is true; an empty string "" gives
                // isEmpty true and notEmpty false.
                viewModelSearchHintGetNotEmpty = !viewModelSearchHintGetIsEmpty;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.leftImage.setOnClickListener(viewModelMessageClickListener);
            this.tabContainer.setOnClickListener(viewModelSearchClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.shapeText, viewModelSearchHintGet);
            // The text and the visibility flag are applied together for any dirty bit, because
            // both come from the hint.
            BindingAdapters.setVisInv(this.shapeText, viewModelSearchHintGetNotEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchHint
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
