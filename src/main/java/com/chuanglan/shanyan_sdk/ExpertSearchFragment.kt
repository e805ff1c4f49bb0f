package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R

/**
 * The expert search page in SearchXActivity: the experts that match the search bar's word.
 */
class ExpertSearchFragment : BaseRefreshFragment<ExpertSearchViewModel, SimpleRefreshBindingBase>() {
    override fun isAutoLoad(): Boolean = false

    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.a.adapter = viewModel.adapter
    }
}
