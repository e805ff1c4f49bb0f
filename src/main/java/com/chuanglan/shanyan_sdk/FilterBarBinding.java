/*
 * Abstract data-binding holder for a filter bar layout. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores fourteen view
 * references: nine LinearLayouts, one GridLayout and five RadioButtons. The views are final and
 * set once, while filterState is the only mutable member and is marked @Bindable.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBarBinding extends ViewDataBinding {

    /**
     * Each view field is non-null by annotation and assigned exactly once, in the constructor.
     */
    @NonNull
    public final LinearLayout homeTab;

    @NonNull
    public final LinearLayout appraisalTab;

    @NonNull
    public final LinearLayout auctionTab;

    @NonNull
    public final GridLayout tabGrid;

    @NonNull
    public final LinearLayout sortTab;

    @NonNull
    public final LinearLayout searchTab;

    @NonNull
    public final LinearLayout filterTab;

    @NonNull
    public final LinearLayout mineTab;

    @NonNull
    public final LinearLayout moreTab;

    @NonNull
    public final RadioButton radioAll;

    @NonNull
    public final RadioButton radioPending;

    @NonNull
    public final RadioButton radioDone;

    @NonNull
    public final RadioButton radioCancel;

    @NonNull
    public final RadioButton radioOther;

    @Bindable
    public FenXiaoDataViewModel filterState;

    public FilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout homeTab,
            LinearLayout appraisalTab,
            LinearLayout auctionTab,
            GridLayout tabGrid,
            LinearLayout sortTab,
            LinearLayout searchTab,
            LinearLayout filterTab,
            LinearLayout mineTab,
            LinearLayout moreTab,
            RadioButton radioAll,
            RadioButton radioPending,
            RadioButton radioDone,
            RadioButton radioCancel,
            RadioButton radioOther) {
        // The base constructor runs first, as Java requires, and the view fields are assigned only
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTab = homeTab;
        this.appraisalTab = appraisalTab;
        this.auctionTab = auctionTab;
        this.tabGrid = tabGrid;
        this.sortTab = sortTab;
        this.searchTab = searchTab;
        this.filterTab = filterTab;
        this.mineTab = mineTab;
        this.moreTab = moreTab;
        this.radioAll = radioAll;
        this.radioPending = radioPending;
        this.radioDone = radioDone;
        this.radioCancel = radioCancel;
        this.radioOther = radioOther;
    }
}
