package com.zentarex.yj.auction.shop

import android.os.Bundle
import com.chuanglan.shanyan_sdk.bx6
import com.chuanglan.shanyan_sdk.ku6
import com.chuanglan.shanyan_sdk.l66
import com.chuanglan.shanyan_sdk.yw3
import com.zentarex.yj.R

class ShopStaffListFragment : l66<ku6, bx6>() {

    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // "type" must be present; build the fragment through newInstance, otherwise this throws.
        val type = requireArguments().getString("type")!!
        // The type reaches b_4 before its adapter is attached below.
        b_4.l(type)
        c_3.a.adapter = b_4.j()
        c_3.a.g(yw3(0, getDimen(R.dimen.d8), getDimen(R.dimen.d30)))
    }

    companion object Factory {
        fun newInstance(type: String): ShopStaffListFragment {
            val fragment = ShopStaffListFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
