/*
 * Abstract binding that keeps five views of a list page, found by a subclass, and a bindable view
 * model that a subclass sets. The constructor passes the observed-field count to ViewDataBinding
 * and then only stores the views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract base of the auction house list's binding (act_auction_house): the three sort radios,
 * the meeting list with its refresh layout and the bindable list view model.
 */
public abstract class SortFilterBaseBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * This field is public and is never assigned in this class.
     */
    @Bindable
    public MeetingListViewModel viewModel;

    /**
     * The views must already be found, because this constructor does no lookup and does not check
     * for null.
     */
    public SortFilterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RadioButton radioButton1, RadioButton radioButton2,
                                 RadioButton radioButton3, RecyclerView recyclerView,
                                 SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
