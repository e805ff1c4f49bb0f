/*
 * Abstract data binding for a layout with a FragmentContainerView. The constructor passes its
 * first three arguments to ViewDataBinding and keeps the container, while the bindable viewModel
 * field, typed LiveHongbaoRecordDialog, stays null until assigned.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding2 extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @Bindable
    public LiveHongbaoRecordDialog viewModel;


    public FragmentHostBinding2(Object obj, View view, int i, FragmentContainerView fragmentContainerView) {
        super(obj, view, i);
        this.fragmentContainer = fragmentContainerView;
    }
}
