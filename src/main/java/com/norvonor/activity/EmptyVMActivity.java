package com.norvonor.activity;

import androidx.databinding.ViewDataBinding;

import com.norvonor.base.BaseVMActivity;
import com.chuanglan.shanyan_sdk.AdapterItems;

/** 抽象的Activity，用于建立与{@link ViewModel}的关联关系 */
public abstract class EmptyVMActivity<V extends ViewDataBinding> extends BaseVMActivity<AdapterItems, V> {}
