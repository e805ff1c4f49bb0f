package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of frag_choose_experts (ItemTitleBinding): the follow button, the title and the list of
 * recommended experts, and the bound InterestViewModel whose focusClick the button runs.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView focusText;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public InterestViewModel viewModel;

    public BaseItemBinding(Object o, View root, int index, TextView focusText, TextView titleView,
                           RecyclerView recyclerView) {
        super(o, root, index);
        this.focusText = focusText;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
