package com.zentarex.yj.rcmd

import android.os.Bundle
import com.chuanglan.shanyan_sdk.da0
import com.chuanglan.shanyan_sdk.m17
import com.chuanglan.shanyan_sdk.pa7
import com.chuanglan.shanyan_sdk.sw6
import com.chuanglan.shanyan_sdk.wn7
import com.zentarex.yj.R

class GuessLikeFragment : da0<pa7, sw6>() {
    override fun getLayout(): Int {
        return R.layout.simple_rcmd
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // b_4.d() is called before the adapter is attached to the list.
        b_4.d()
        c_3.a.run {
            adapter = b_4.c()
            addItemDecoration(m17(wn7.a.f()))
        }
    }

    companion object {
        fun newInstance(): GuessLikeFragment {
            val recommendFragment = GuessLikeFragment()
            // An empty Bundle keeps arguments non-null even though no values are passed.
            recommendFragment.arguments = Bundle()
            return recommendFragment
        }
    }
}
