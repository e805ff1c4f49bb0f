/*
 * Shows the auction house status screen with two cards: one opens AhAuthDetailActivity, and the
 * other opens an H5 page with the certification instructions.
 */
package com.zentarex.yj.found.autionhouse

import android.content.Intent
import android.os.Bundle
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.BaseViewModelBinding
import com.chuanglan.shanyan_sdk.AppPreferences
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.main.H5Activity

class AucHouseStatusActivity : EmptyVMActivity<BaseViewModelBinding>() {

   companion object{
      fun newIntent(): Intent {
         val intent = Intent(BaseApplication.getInstance(),
            AucHouseStatusActivity::class.java)
         return intent
      }
   }


   override fun getLayout(): Int = R.layout.auc_house_status

   override fun onPageCreate(savedInstanceState: Bundle?) {
      mView.cardPrimary.setOnClickListener {
         startActivity(AhAuthDetailActivity.newIntent())
      }
      mView.cardSecondary.setOnClickListener {
         // The address is the stored appHtmlUrl preference with certificationInstructions/
         // appended, and no separator is inserted, so the stored base has to end with a slash.
         startActivity(H5Activity.urlIntent("${AppPreferences.getInstance().getString("appHtmlUrl")}certificationInstructions/"))
      }

   }
}
