/*
 * Shows the submission-complete screen, whose one click handler starts MainActivity through a tab
 * intent with index 0.
 */
package com.zentarex.yj.found.autionhouse

import android.content.Intent
import android.os.Bundle
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.AuctionSubmitDoneBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.main.MainActivity

class SubmitDoneActivity: EmptyVMActivity<AuctionSubmitDoneBinding>(){
   companion object{
      fun newIntent(): Intent {
         val intent = Intent(BaseApplication.getInstance(),
            SubmitDoneActivity::class.java)
         return intent
      }
   }

   override fun getLayout(): Int = R.layout.auction_submit_done

   override fun onPageCreate(savedInstanceState: Bundle?) {
      mView.a.setOnClickListener {
         // This screen does not call finish here, so whether it stays behind MainActivity depends
         // on the intent that createTabIntent builds.
         startActivity(MainActivity.createTabIntent(0))
      }
   }

}
