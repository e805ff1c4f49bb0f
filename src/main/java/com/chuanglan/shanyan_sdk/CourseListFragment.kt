/*
 * Shows a refreshable list for the category id stored under "id" in the arguments, which
 * onPageCreate passes to the view model before wiring its adapter to the recycler; hiding the
 * fragment pauses the adapter's player.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle

import com.zentarex.yj.R

class CourseListFragment : BaseMvpFragment<ListPresenter, FragmentRefreshBinding>() {
    companion object {
        fun newInstance(cid: Int): CourseListFragment {
            return CourseListFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", cid)
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.simple_refresh_with_backtop

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            viewModel.adapter.playerListener.pauseIfPlaying()
        } else if (isResumed) {
            viewModel.adapter.playerListener.resumeIfPaused()
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        viewModel.setCategoryId(requireArguments().getInt("id"))
        binding.recycler.adapter = viewModel.adapter
        binding.recycler.addItemDecoration(SpaceItemDecoration(0, getDimen(R.dimen.d8), getDimen(R.dimen.d20)))
        binding.recycler.addRecyclerScrollToTop(binding.bnTop)
    }
}
