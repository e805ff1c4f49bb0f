/*
 * Shows the experts of one classification. newInstance stores the classification id in the
 * arguments under "id". onPageCreate reads that id back and hands it to the view model, which
 * starts the first load. It then attaches the view model's adapter and a spacing decoration to
 * binding.a.
 */
package com.zentarex.yj.appreciate.home

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.SimpleRecyclerBinding
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.zentarex.yj.R

class ClassifyListFragment :
    BaseFragment<ExpertListViewModel, SimpleRecyclerBinding>() {

    companion object {
        /**
         * The id goes into the arguments so it is still there when the fragment is recreated by
         * the system.
         */
        fun newInstance(cid: Int): ClassifyListFragment {
            val fragment = ClassifyListFragment()

            val bundles = Bundle()
            bundles.putInt("id", cid)
            fragment.arguments = bundles

            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.simple_recycler
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // 设置当前列表的classifyID，并自动加载
        viewModel.changeClassifyId(requireArguments().getInt("id"))
        // The adapter belongs to the view model, which feeds it each loaded page.
        binding.a.adapter = viewModel.adapter
        // Spacing comes from the d12, d12, d30 and d16 dimensions, passed in this order.
        binding.a.addItemDecoration(
            SpaceItemDecoration(
                getDimen(R.dimen.d12),
                getDimen(R.dimen.d12),
                getDimen(R.dimen.d30),
                getDimen(R.dimen.d16)
            )
        )
    }
}
