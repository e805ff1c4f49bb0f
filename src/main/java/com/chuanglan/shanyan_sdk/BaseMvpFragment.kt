package com.chuanglan.shanyan_sdk

import androidx.databinding.ViewDataBinding

/**
 * A data-bound fragment whose view model acts as its presenter: the pages read it as
 * presenter or viewModel, and the binding as binding or mView.
 */
abstract class BaseMvpFragment<T : ActivityHost, V : ViewDataBinding> : BaseFragment<T, V>() {
    val presenter: T
        get() = viewModel

    val mView: V
        get() = binding
}
