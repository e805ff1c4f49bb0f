/*
 * Declares a screen that inflates act_ah_auth_detail and can be started from an extra-free intent;
 * onPageCreate adds no behaviour beyond the layout.
 */
package com.zentarex.yj.found.autionhouse

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.AhAuthDetailViewModel
import com.chuanglan.shanyan_sdk.AhAuthDetailBaseBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R

class AhAuthDetailActivity : BaseVMActivity<AhAuthDetailViewModel, AhAuthDetailBaseBinding>() {

   companion object{
      fun newIntent(): Intent {
         // Built from the application instance, the intent carries no extras, so the screen
         // receives no input from its caller.
         val intent = Intent(BaseApplication.getInstance(),
            AhAuthDetailActivity::class.java)
         return intent
      }
   }

   override fun getLayout(): Int = R.layout.act_ah_auth_detail

   override fun onPageCreate(savedInstanceState: Bundle?) {

   }

}
