/*
 * Holds typed references to the views of a sort-and-list screen, so callers reach them without
 * lookups. The constructor fills each final view field once, and the view model is a plain public
 * field.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding of frag_resale_list: three sort options over the list and its back-to-top
 * button, bound to a HomeListViewModel. RadioGroupBinding2 is its generated implementation.
 */
public abstract class BaseRadioBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bnTop;
    @NonNull
    public final RadioButton firstOption;
    @NonNull
    public final RadioButton secondOption;
    @NonNull
    public final RadioButton thirdOption;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Public and non-final, so callers assign it directly; no setter here calls
     * notifyPropertyChanged, so the assignment runs no binding code by itself.
     */
    @Bindable
    public HomeListViewModel viewModel;

    /**
     * The views must be passed in the order declared; a swapped pair of radio buttons would
     * compile and silently mislabel the options.
     */
    public BaseRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bnTop, RadioButton firstOption, RadioButton secondOption, RadioButton thirdOption
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnTop = bnTop;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.recycler = recycler;
    }
}
