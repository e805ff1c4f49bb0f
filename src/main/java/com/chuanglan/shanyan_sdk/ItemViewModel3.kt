package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R

/**
 * View model of ErratumDialog: the erratum pictures, one image URL a row.
 */
class ItemViewModel3 : ActivityHost() {
    val adapter: BindingListAdapter<String> = BindingListAdapter(this, R.layout.list_erratum_img)
}
