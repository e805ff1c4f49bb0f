package com.chuanglan.shanyan_sdk;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvonor.refresh.VirtualRefreshView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A data-bound dialog fragment whose list refreshes: the layout's R.id.swipe (SwipeRefreshLayout
 * or SmartRefreshLayout) is handed to the view model, which loads the first page at once unless
 * isAutoLoad() is false. Unless usesFullScreenStyle() is false the dialog fills the screen.
 */
public abstract class BaseDialogFragment2<T extends BaseListViewModel<?>, V extends ViewDataBinding> extends BaseDialogFragment<T, V> {
    public VirtualRefreshView refreshView;

    public boolean usesFullScreenStyle() {
        return true;
    }

    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View swipeView = view.findViewById(com.norvonor.R.id.swipe);
        if (swipeView instanceof SwipeRefreshLayout) {
            refreshView = new SwipeRefreshVirtualView((SwipeRefreshLayout) swipeView);
        } else if (swipeView instanceof SmartRefreshLayout) {
            refreshView = new SmartRefreshWrapper((SmartRefreshLayout) swipeView);
        }
        if (refreshView != null) {
            mVM.bindRefreshView(this, refreshView);
            // The view model must implement SwipeRefreshLayout.OnRefreshListener, or this cast throws.
            refreshView.setRefreshListener((SwipeRefreshLayout.OnRefreshListener) mVM);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isAutoLoad()) {
            mVM.loadInitial();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (usesFullScreenStyle() && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
