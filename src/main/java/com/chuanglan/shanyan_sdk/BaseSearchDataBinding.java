/*
 * Gives the topic picker's code direct, typed access to its views: the close bar, the list, the
 * keyboard-following input panel, three action texts and the tags frame. The constructor assigns
 * each final field once. The view model is a separate mutable field that the caller sets.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvonor.widget.AutoToolbar;
import com.norvonor.widget.StrechView;

/**
 * Base binding of ugc_choose_topic (the topic picker sheet): close bar, topic list, the input
 * panel that follows the keyboard, three action texts and the chosen-tags frame.
 */
public abstract class BaseSearchDataBinding extends ViewDataBinding {
    @NonNull
    public final AutoToolbar bnClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StrechView inputPanel;
    @NonNull
    public final TextView actionView1;
    @NonNull
    public final TextView actionView2;
    @NonNull
    public final TextView actionView3;
    @NonNull
    public final ConstraintLayout tagsFrame;
    @Nullable
    public TopicSelectViewModel viewModel;

    /**
     * The seven views arrive in the declared order; the three action texts share one type, so
     * swapping them would compile and go unnoticed.
     */
    public BaseSearchDataBinding(Object bindingComponent, View root, int localFieldCount,
            AutoToolbar bnClose, RecyclerView recyclerView, StrechView inputPanel,
            TextView actionView1, TextView actionView2, TextView actionView3,
            ConstraintLayout tagsFrame) {
        super(bindingComponent, root, localFieldCount);
        this.bnClose = bnClose;
        this.recyclerView = recyclerView;
        this.inputPanel = inputPanel;
        this.actionView1 = actionView1;
        this.actionView2 = actionView2;
        this.actionView3 = actionView3;
        this.tagsFrame = tagsFrame;
    }
}
