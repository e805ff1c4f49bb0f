package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.mall.book.BookListViewModel;

/**
 * Base of the sort-bar book list binding (SortBarBinding): the three sort radio buttons and the
 * refresh layout, on top of the screen's list binding (ActBookListBaseBinding) that holds the grid.
 */
public abstract class ComponentBindingBase extends ActBookListBaseBinding {
    @NonNull
    public final RadioButton sortItem0;
    @NonNull
    public final RadioButton sortItem1;
    @NonNull
    public final RadioButton sortItem2;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @Nullable
    public BookListViewModel viewModel;

    public ComponentBindingBase(Object bindingComponent, View root, int localFieldCount,
            RadioButton sortItem0, RadioButton sortItem1, RadioButton sortItem2,
            RecyclerView recyclerView, SwipeRefreshLayout swipe) {
        super(bindingComponent, root, localFieldCount, recyclerView);
        this.sortItem0 = sortItem0;
        this.sortItem1 = sortItem1;
        this.sortItem2 = sortItem2;
        this.swipe = swipe;
    }
}
