/*
 * Shows a list filled by GuessLikeViewModel. onPageCreate starts loading the first page, then sets
 * the view model's listAdapter() as the adapter of binding.a, with staggered spacing taken from
 * SizeUtils.getDefaultPaddings().
 */
package com.zentarex.yj.rcmd

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.StaggeredGridSpacingDecoration
import com.chuanglan.shanyan_sdk.GuessLikeViewModel
import com.chuanglan.shanyan_sdk.SimpleRcmdBinding
import com.chuanglan.shanyan_sdk.SizeUtils
import com.zentarex.yj.R

class GuessLikeFragment : BaseFragment<GuessLikeViewModel, SimpleRcmdBinding>() {
    override fun getLayout(): Int {
        return R.layout.simple_rcmd
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // viewModel.loadFirstPage() is called before the adapter is attached to the list.
        viewModel.loadFirstPage()
        binding.a.run {
            adapter = viewModel.listAdapter()
            addItemDecoration(StaggeredGridSpacingDecoration(SizeUtils.getDefaultPaddings()))
        }
    }

    companion object {
        fun newInstance(): GuessLikeFragment {
            // Gives the fragment an empty arguments bundle; nothing is read from it here.
            val recommendFragment = GuessLikeFragment()
            recommendFragment.arguments = Bundle()
            return recommendFragment
        }
    }
}
