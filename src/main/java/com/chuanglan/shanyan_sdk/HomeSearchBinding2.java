/*
 * Abstract data-binding class for a search screen layout with a fragment container, two
 * LabelLayoutHomeSearch views, a search TextView and a bindable SearchVM reference. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding and
 * keeps each child view in a final field. mSearchVM is not set by the constructor and starts as
 * null.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zentarex.yj.search.SearchVM;
import com.zentarex.yj.widget.labelLayout.LabelLayoutHomeSearch;

public abstract class HomeSearchBinding2 extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final LabelLayoutHomeSearch historyLabel;

    @NonNull
    public final LabelLayoutHomeSearch hotLabel;

    @NonNull
    public final TextView searchText;

    @Bindable
    public SearchVM mSearchVM;


    public HomeSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              FragmentContainerView fragmentContainer, LabelLayoutHomeSearch historyLabel,
                              LabelLayoutHomeSearch hotLabel, TextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.historyLabel = historyLabel;
        this.hotLabel = hotLabel;
        this.searchText = searchText;
    }

}
