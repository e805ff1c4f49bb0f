/*
 * Runs a stepwise auction company certification inside a single container.
 * AuctionCompanyAuthViewModel holds the stepIndex and the media taker across the steps. On a fresh
 * start the first step's fragment is shown. Each back press moves one step down. Activity results
 * are forwarded to the media taker.
 */
package com.zentarex.yj.found.autionhouse

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.AuctionProgressBindingBase
import com.chuanglan.shanyan_sdk.BusinessEntityFragment
import com.chuanglan.shanyan_sdk.AuctionHouseFragment
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.util.media.MediaTaker
import kotlin.math.max

/*
 * 拍卖公司认证
 * AuctionCompanyAuthViewModel用来保存依次上传的信息
 */
class ApplyCompanyActivity : BaseVMActivity<AuctionCompanyAuthViewModel, AuctionProgressBindingBase>() {

   companion object{
      fun newIntent(): Intent {
         val intent = Intent(BaseApplication.getInstance(),
            ApplyCompanyActivity::class.java)
         return intent
      }
   }

   override fun getLayout(): Int = R.layout.act_apply_company

   @Deprecated("Deprecated in Java")
   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      // The call comes after super so that the MediaTaker created in onPageCreate can handle
      // results of its own requests; the ?. operator skips the call when no taker is set.
      mVM.mediaTaker?.onActivityResult(requestCode, resultCode, data)

   }

   @Deprecated("Deprecated in Java")
   override fun onBackPressed() {
      // stepIndex must hold a value here. Back from step 3 shows AuctionHouseFragment, from step 2 shows BusinessEntityFragment, and
      // only step 1 leaves the activity.
      when(mVM.stepIndex.getValue()!!.toInt()){
         3 ->{
            mVM.showFragment(AuctionHouseFragment(), R.id.container)
         }
         2 ->{
            mVM.showFragment(BusinessEntityFragment(), R.id.container)
         }
         1 -> super.onBackPressed()

      }
      // postValue applies later, so this read still sees the old step: from 3 it posts 2, and from
      // 1 it posts max(1, 0), which is 1.
      mVM.stepIndex.postValue(max(1, mVM.stepIndex.getValue()!!.toInt() - 1))

   }

   override fun onPageCreate(savedInstanceState: Bundle?) {
      mVM.mediaTaker = MediaTaker(this, null)
      if(savedInstanceState == null) {
         mVM.showFragment(BusinessEntityFragment(), R.id.container)
      }
   }
}
