/*
 * Hosts a refreshable list page: the index passed to newInstance is stored in the fragment
 * arguments, copied into MortgageViewModel's type, and the view model's adapter then backs the
 * page's list.
 */
package com.zentarex.yj.finance

import android.os.Bundle
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.zentarex.yj.R

/*
 * 我的动拍
 */
class MortgageFragment :
   BaseRefreshFragment<MortgageViewModel, SimpleRefreshBindingBase>() {

   companion object{
      /**
       * The index is saved under the key "inx" and read back in onPageCreate, where
       * requireArguments throws if the fragment was built without this method.
       */
      fun newInstance(inx:Int): MortgageFragment {
         val fragment = MortgageFragment()

         val bundle = Bundle().also {
            it.putInt("inx", inx)
         }
         fragment.arguments = bundle
         return fragment
      }
   }

   override fun getLayout(): Int = R.layout.simple_refresh

   override fun onPageCreate(savedInstanceState: Bundle?) {
      viewModel.type = requireArguments().getInt("inx")

      binding.a.adapter = viewModel.adapter
   }
}
