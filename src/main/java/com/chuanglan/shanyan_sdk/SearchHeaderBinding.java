/*
 * Data binding class for a header layout with toolbar, search label, word flipper, swipe refresh,
 * app bar, tabs and pager, driven by a ResellViewModel. Four dirty bits record what changed: 0x1
 * the hasBanner observable, 0x2 the bgImage LiveData, 0x4 a new view model, 0x8 invalidateAll.
 * executeBindings takes and clears the bits under the lock, re-reads only the values whose bits
 * are set, re-registers observers on them, and then applies the results to the card visibility,
 * recycler divider, tab container click listener and trans image visibility.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zentarex.yj.R;

public class SearchHeaderBinding extends HomeTabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 13 are views reached by id only; slots 0 to 4 are the tagged views, for 14
        // slots in all.
        sViewsWithIds.put(R.id.tb_bg, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.search_label, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.word_flipper, 9);
        sViewsWithIds.put(R.id.swipe, 10);
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.tab, 12);
        sViewsWithIds.put(R.id.pager, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final CardView cardView;

    public SearchHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SearchHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the hasBanner ObservableField and slot 1 for the
        // bgImage LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (com.norvonor.widget.SwipeRefreshLayoutCompat) bindings[10]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
                , (android.view.View) bindings[5]
                , (com.norvonor.widget.AutoToolbar) bindings[6]
                , (com.norvonor.widget.TransImageview) bindings[1]
                , (android.widget.AdapterViewFlipper) bindings[9]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags on the views that carry bound expressions once they have been
        // mapped.
        this.mboundView0.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        this.tabContainer.setTag(null);
        this.transImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constant recycler divider is applied only when this bit is set, so only
                // after construction or a later invalidateAll.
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

    /**
     * Marks bit 0x1 so the next pass re-reads hasBanner and updates the card.
     */
    public final boolean onChangeViewModelRecommendFlag(ObservableField<Boolean> ViewModelRecommendFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleTextTrans(androidx.lifecycle.LiveData<String> ViewModelTitleTextTrans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendFlag((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTextTrans((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextTransGet = null;
        android.view.View.OnClickListener viewModelSearchSetOnClickListener = null;
        boolean viewModelTitleTextTransNotEmpty = false;
        java.lang.Boolean viewModelRecommendFlagGet = null;
        com.chuanglan.shanyan_sdk.ResellViewModel viewModel = mViewModel2;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleTextTrans = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRecommendFlag = null;
        java.lang.Boolean viewModelRecommendFlagGetBoolean = null;
        boolean viewModelRecommendFlagSafeUnbox = false;

        // 0xf covers all four bits, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is 0x4 or 0x8: the click listener depends only on which view model is set.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelSearchSetOnClickListener = viewModel.getSearchClickListener();
                    }
            }
            // 0xd is 0x1, 0x4 or 0x8: a change to the flag, a new view model or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelRecommendFlag = viewModel.getHasBanner();
                    }
                    // Re-registers slot 0 on the current observable, so its later changes set bit
                    // 0x1 through onFieldChange.
                    updateRegistration(0, viewModelRecommendFlag);


                    if (viewModelRecommendFlag != null) {
                        viewModelRecommendFlagGet = viewModelRecommendFlag.get();
                    }


                    viewModelRecommendFlagGetBoolean = viewModelRecommendFlagGet;


                    // safeUnbox turns a null Boolean into false, as happens when the view model or
                    // its flag is null.
                    viewModelRecommendFlagSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecommendFlagGetBoolean);
            }
            // 0xe is 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelTitleTextTrans = viewModel.getBgImage();
                    }
                    updateLiveDataRegistration(1, viewModelTitleTextTrans);


                    // Traced through: a null LiveData or null value leaves the string null and the
                    // test below yields true; an empty string yields false and "x" yields true.
                    if (viewModelTitleTextTrans != null) {
                        viewModelTitleTextTransGet = viewModelTitleTextTrans.getValue();
                    }


                    // visible only when the text is present and not empty
                    viewModelTitleTextTransNotEmpty = !((viewModelTitleTextTransGet) != null ? viewModelTitleTextTransGet.isEmpty() : false);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies the hasBanner result to the card view.
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.cardView, viewModelRecommendFlagSafeUnbox);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The divider arguments are constants, so they need binding only on a full invalidate.
            com.chuanglan.shanyan_sdk.BindingAdapters.setLineDivider(this.recyclerView, "0,8,16", 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model leaves the listener null, which clears any earlier listener.
            this.tabContainer.setOnClickListener(viewModelSearchSetOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applies the bgImage result to the trans image.
            com.chuanglan.shanyan_sdk.BindingAdapters.setVisGone(this.transImage, viewModelTitleTextTransNotEmpty);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the view model; any other id returns false.
        if (28 == variableId) {
            setViewModel((com.chuanglan.shanyan_sdk.ResellViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.chuanglan.shanyan_sdk.ResellViewModel ViewModel) {
        this.mViewModel2 = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes every value derived from the view model be re-read on the next pass,
            // and requestRebind schedules that pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
