/*
 * Keeps the six views that a concrete binding resolves from goods_square_list, plus a public,
 * bindable FenXiaoListViewModel. mViewModel is a plain public field with no setter here, so
 * assigning it marks nothing dirty and requests no rebind.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zentarex.yj.auction.fenxiao.FenXiaoListViewModel;

/**
 * Abstract base of the goods square list's binding (goods_square_list): the image button, the
 * three sort radios, the goods list with its refresh layout and the bindable list view model.
 */
public abstract class BaseDataBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    public FenXiaoListViewModel mViewModel;

    /**
     * Views are stored in argument order. The three RadioButtons share a type, so their order
     * alone decides which becomes firstRadio, secondRadio and thirdRadio.
     */
    public BaseDataBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView imageView, RadioButton firstRadio, RadioButton secondRadio,
                            RadioButton thirdRadio, RecyclerView recyclerView,
                            SwipeRefreshLayout refreshLayout) {
        // The local field count goes to ViewDataBinding, which sizes its observer slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
