/*
 * Dialog fragment for auction filtering that binds an AuctionFilterViewModel to the
 * goods_square_filter_frag layout in the CompatDialog_LiveCtg style. Callers build it through one
 * of two companion factories, which differ only in what they put into the arguments Bundle next to
 * the shared "sch" search-page flag.
 */
package com.zentarex.yj.auction.fenxiao

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.GoodsSquareFilterFragBinding
import com.chuanglan.shanyan_sdk.AuctionFilterViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AucListReq

class FilterFragment : BaseDialogFragment<AuctionFilterViewModel, GoodsSquareFilterFragBinding>() {
    override fun getStyle(): Int = R.style.CompatDialog_LiveCtg

    override fun getLayout(): Int = R.layout.goods_square_filter_frag

    override fun onPageCreate(param: Bundle?) {

    }

    companion object {
        /**
         * Puts the category id under "id" and sets no "data" entry.
         */
        fun createByClassify(classifyId: Int, searchPage: Boolean = false): FilterFragment {
            return FilterFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", classifyId)
                    putBoolean("sch", searchPage)
                }
            }
        }

        /**
         * Puts the whole filter under "data" instead of an id, which requires AucListReq to be
         * Serializable.
         */
        fun createByFilter(filter: AucListReq, searchPage: Boolean = false): FilterFragment {
            return FilterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", filter)
                    putBoolean("sch", searchPage)
                }
            }
        }
    }
}
