/*
 * Builds the pager's fragments on demand: position i maps to the i-th category, and each list
 * fragment is told whether an activity bean was given.
 */
package com.zentarex.yj.tab1.mvp.home

import androidx.fragment.app.Fragment
import com.chuanglan.shanyan_sdk.ExpertListFragment
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.ExpertActsBean
import com.zentarex.yj.common.bean.TypeBean

class TabFragmentFactory(private val list: List<ClassfyBean>, private val actsBean: ExpertActsBean?) :
    (Int) -> Fragment {
    override fun invoke(index: Int): Fragment {
        return createFragment(index)
    }

    private fun createFragment(i: Int): Fragment {
        // An index past the end of the list throws.
        val bean = list[i]
        return ExpertListFragment.newInstance(TypeBean(bean.id,bean.name,actsBean != null))
    }
}
