/*
 * Keeps the back-to-top button, three radio tabs, the result list inside its SwipeRefreshLayout,
 * an action text and a bindable RadioViewModel2 vm. A subclass finds these views in its layout and
 * hands them to this constructor. The vm field is public, with no setter in this class.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base binding of frag_resale_search (TabSwitchBinding): three sort tabs and an action text bound
 * to a RadioViewModel2, the result list in its refresh view, and the back-to-top button.
 */
public abstract class ResaleSearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bnTop;
    @NonNull
    public final RadioButton tabFirst;
    @NonNull
    public final RadioButton tabSecond;
    @NonNull
    public final RadioButton tabThird;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TextView actionText;
    /**
     * May be null until a model is assigned, so readers must allow for none being set.
     */
    @Bindable
    @Nullable
    public RadioViewModel2 vm;

    public ResaleSearchBinding(Object bindingComponent, View root, int localFieldCount, ImageView bnTop,
            RadioButton tabFirst, RadioButton tabSecond, RadioButton tabThird, RecyclerView recycler,
            SwipeRefreshLayout swipe, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.bnTop = bnTop;
        this.tabFirst = tabFirst;
        this.tabSecond = tabSecond;
        this.tabThird = tabThird;
        this.recycler = recycler;
        this.swipe = swipe;
        this.actionText = actionText;
    }
}
