/*
 * Shows the 合作入驻 screen, where each of three tappable views opens its own application flow for an
 * individual, an institution or an expert.
 */
package com.zentarex.yj.found.applyauction

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ApplyCoAuctionBinding
import com.chuanglan.shanyan_sdk.PlaceholderViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.tab1.mvp.applyexpert.ApplyExpertActivity

/*
 * 申请合作入驻
 */
class ApplyCoAuctionActivity :
   BaseVMActivity<PlaceholderViewModel, ApplyCoAuctionBinding>() {

   companion object{
      fun newIntent(): Intent {
         // The intent only names the target class and carries no extras, so a caller can build it
         // without having an activity of its own.
         val intent = Intent(BaseApplication.getInstance(), ApplyCoAuctionActivity::class.java)
         return intent
      }
   }

   override fun getLayout(): Int = R.layout.apply_co_auction

   override fun onPageCreate(savedInstanceState: Bundle?) {
      title = "合作入驻"

      mView.a .setOnClickListener {
         startActivity(ApplyIndividualActivity.createIntent())
      }

      mView.b.setOnClickListener{
         startActivity(ApplyInstitutionActivity.createIntent())
      }
      mView.c.setOnClickListener {
         startActivity(ApplyExpertActivity.createIntent())
      }
   }

}
