/*
 * Bottom-up dialog fragment that shows the alter_live_mall_stock_dialog layout for one
 * LiveMallGoods item, which it receives through its fragment arguments.
 */
package com.zentarex.yj.mall

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.SubmitPriceViewModel
import com.chuanglan.shanyan_sdk.ItemBinding2
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.LiveMallGoods

class AlterLiveMallStockDialog() :
    BaseDialogFragment<SubmitPriceViewModel, ItemBinding2>() {

    companion object{
        /**
         * Stores the goods as a Serializable under the key "data". Fragment arguments survive
         * recreation, and any code that reads the item back has to use this same key.
         */
        fun newInstance(item: LiveMallGoods): AlterLiveMallStockDialog{
            return AlterLiveMallStockDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("data", item)
                }
            }
        }
    }

    override fun getLayout(): Int = R.layout.alter_live_mall_stock_dialog

    override fun onPageCreate(savedInstanceState: Bundle?) {

    }

    override fun getStyle(): Int = R.style.CompatDialog_BottomUpPan
}
