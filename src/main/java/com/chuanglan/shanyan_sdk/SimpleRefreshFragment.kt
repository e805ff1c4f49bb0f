/*
 * Shows a recycler list with divider lines whose adapter comes from CourseListManager, and
 * registers this fragment with the manager's instance when the page is created.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R

class SimpleRefreshFragment : BaseRefreshFragment<CircleListLoader, RecyclerRefreshBinding>() {
    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        CourseListManager.getInstance().register(this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration())
        binding.recyclerView.setAdapter(CourseListManager.getAdapter())
    }
}
