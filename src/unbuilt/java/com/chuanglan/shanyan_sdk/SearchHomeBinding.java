/*
 * Data-binding class for a search screen layout that includes a search toolbar and an empty-state
 * layout as child bindings, and binds a SearchHistoryViewModel to a back button, a filter frame
 * and a hint frame. The dirtyFlags bits are 0x1 for a searchActive change, 0x2 for a
 * historyVisible change, 0x4 for a new view model and 0x8 for full invalidation. executeBindings
 * takes and clears the bits under the lock, recomputes only the values whose masks match, applies
 * them, and then runs both child bindings. Invalidation, pending checks and the lifecycle owner
 * are all passed on to both children.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.zentarex.yj.R;
import com.zentarex.yj.search.SearchVM;
import com.zentarex.yj.widget.labelLayout.LabelLayoutHomeSearch;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchHomeBinding extends FormatOptions {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots in total; the root, slot 0, includes search_toolbar into slot 4 and
        // empty_normal into slot 5.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"search_toolbar", "empty_normal"},
            new int[] {4, 5},
            new int[] {R.layout.search_toolbar, R.layout.empty_normal});
        // Slots 6 to 8 are found by id and passed to the base class; slots 1 to 3 are the bound
        // views assigned below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.histroy_frame, 6);
        sViewsWithIds.put(R.id.tab, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    @Nullable
    public final ImageTextBinding5 emptyLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout filterFrame;


    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final SearchToolbarBinding searchToolbar;


    @NonNull
    public final LinearLayout hintFrame;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces the value
     * with 0x8.
     */
    public long dirtyFlags = -1L;
    public SearchHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SearchHomeBinding(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // 2 observable fields are tracked: localFieldId 0 for searchActive and 1 for
        // historyVisible.
        super(bindingComponent, root, 2
            , (LabelLayoutHomeSearch) bindings[6]
            , (MagicIndicator) bindings[7]
            , (ViewPager) bindings[8]
            );
        this.searchToolbar = (SearchToolbarBinding) bindings[4];
        // Attaches the included binding as a child of this binding, and emptyLayout is attached
        // the same way below.
        setContainedBinding(this.searchToolbar);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (ImageTextBinding5) bindings[5];
        setContainedBinding(this.emptyLayout);
        this.filterFrame = (LinearLayout) bindings[1];
        this.filterFrame.setTag(null);
        this.backButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        this.hintFrame = (LinearLayout) bindings[3];
        this.hintFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used below (0xc, 0xd, 0xe and 0xf), so a full
                // invalidation refreshes every view; both child bindings are invalidated as well.
                dirtyFlags = 0x8L;
        }
        searchToolbar.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child binding also counts as pending for this binding.
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id accepted; any other id returns false.
        if (28 == variableId) {
            setViewModel((SearchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SearchHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside masks 0xc, 0xd and 0xe, so a new view model refreshes the back
            // button listener, the toolbar's SearchVM and both visibilities.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots in executeBindings: 0 is searchActive
        // and 1 is historyVisible.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onVisibleChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onEnabledChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchToolbar.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included bindings use the same owner as this
        // one.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchHistoryViewModel viewModel = this.viewModel;
        ObservableField<Boolean> viewModelSearchActive = null;
        ObservableField<Boolean> viewModelHistoryVisible = null;
        View.OnClickListener viewModelClearClick = null;
        SearchVM viewModelSearchVM = null;
        boolean viewModelSearchActiveGet = false;
        boolean viewModelHistoryVisibleGet = false;

        // For example, when only historyVisible fires, dirtyFlags is 0x2. Both 0x2 & 0xc and 0x2 &
        // 0xd are 0, so only the 0xe block runs, reading historyVisible again and later updating
        // filterFrame.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    viewModelClearClick = viewModel.getClearClick();
                    viewModelSearchVM = viewModel.getSearchVM();
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            viewModelSearchActive = viewModel.getSearchActive();
                        }
                        // Registering again ties localFieldId 0 to the current view model's
                        // searchActive field; a null view model leaves the value false.
                        updateRegistration(0, viewModelSearchActive);
                        viewModelSearchActiveGet = ViewDataBinding.safeUnbox(viewModelSearchActive != null ? viewModelSearchActive.get() : null);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            viewModelHistoryVisible = viewModel.getHistoryVisible();
                        }
                        // Same as above for localFieldId 1 and historyVisible.
                        updateRegistration(1, viewModelHistoryVisible);
                        viewModelHistoryVisibleGet = ViewDataBinding.safeUnbox(viewModelHistoryVisible != null ? viewModelHistoryVisible.get() : null);
                }

        }

        // Only a new view model or a full invalidation reassigns the toolbar's SearchVM and the
        // back button listener; a null view model passes null to both.
        if ((dirtyFlags & 0xcL) != 0) {

                this.searchToolbar.setSearchVM(viewModelSearchVM);
                this.backButton.setOnClickListener(viewModelClearClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // filterFrame follows historyVisible through setVisGone, while hintFrame below
                // follows searchActive through setVisInv.
                BindingAdapters.setVisGone(this.filterFrame, viewModelHistoryVisibleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                BindingAdapters.setVisInv(this.hintFrame, viewModelSearchActiveGet);
        }
            // The child bindings run on every pass, after this binding's own updates, so their
            // pending changes are applied in the same pass.
            ViewDataBinding.executeBindingsOn(searchToolbar);
            ViewDataBinding.executeBindingsOn(emptyLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.searchActive
        flag 1 (0x2L): viewModel.historyVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
