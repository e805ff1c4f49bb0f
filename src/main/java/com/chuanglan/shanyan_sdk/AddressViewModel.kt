/*
 * Holds one screen's address state: live data for an order's default and selected address, and a
 * bindable display string.
 */
package com.chuanglan.shanyan_sdk

import androidx.databinding.ObservableField
import com.zentarex.yj.common.bean.NewOrderDetailBean

/**
 * ViewModel for address information
 *
 */
class AddressViewModel : ActivityHost() {

    val defaultAddress = androidx.lifecycle.MutableLiveData<NewOrderDetailBean.AddressInfo>()

    val selectedAddress = androidx.lifecycle.MutableLiveData<NewOrderDetailBean.AddressInfo>()

    /**
     * Nothing here derives this text from either address, so whoever sets it must keep it in step.
     */
    val addressText: ObservableField<String> = ObservableField()
}
