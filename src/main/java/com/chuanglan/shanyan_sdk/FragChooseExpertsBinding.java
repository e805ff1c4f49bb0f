package com.chuanglan.shanyan_sdk;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of frag_choose_experts: the list of recommended experts, and the bound
 * InterestViewModel whose focusClick and closeClick the layout's buttons run.
 */
public abstract class FragChooseExpertsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public InterestViewModel viewModel;

    public FragChooseExpertsBinding(Object o, View root, int index, RecyclerView recyclerView) {
        super(o, root, index);
        this.recyclerView = recyclerView;
    }

}
