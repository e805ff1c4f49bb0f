/*
 * Opens a page titled "发布商品" that holds LiveMallGoodsFragment in the fc container. newIntent
 * writes the data, id, type and request extras, and the whole extras bundle goes to the fragment
 * unchanged.
 */
package com.zentarex.yj.mall

import android.content.Intent
import android.os.Bundle
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.ActCreateLiveMallBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.CreateMallGoodsReq

class CreateLiveMallGoodsActivity : EmptyVMActivity<ActCreateLiveMallBinding>() {

    companion object {
        fun newIntent(bean: CreateMallGoodsReq? = null, spuId: Int = 0, type: Int = 1, transform: Boolean = false): Intent =
            android.content.Intent(
                BaseApplication.instance,
                CreateLiveMallGoodsActivity::class.java
            ).apply {
                putExtra("data", bean)
                putExtra("id", spuId)
                putExtra("type", type)
                putExtra("request", transform)
            }
    }

    override fun getLayout() = R.layout.act_create_live_mall

    override fun onPageCreate(bundle: Bundle?) {
        setTitle("发布商品")
        // extras!! throws if the activity is started without extras, but an intent from newIntent
        // always carries four.
        val frag = LiveMallGoodsFragment.newInstance(intent.extras!!)
        // There is no saved-state check, so after recreation a new fragment replaces the restored
        // one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fc, frag)
            .commitAllowingStateLoss()
    }

}
