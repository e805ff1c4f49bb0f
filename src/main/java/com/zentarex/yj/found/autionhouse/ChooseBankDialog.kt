/*
 * Bottom-up dialog for choosing an opening bank: newInstance copies the bank list into the dialog
 * and keeps the caller's LiveData, and the confirm click writes the chosen bean back to that
 * LiveData.
 */
package com.zentarex.yj.found.autionhouse

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.ChooseBankBinding
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AdapterItems
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.BankListBean

/*
 * 选择开户银行
 */
class ChooseBankDialog : BaseDialogFragment<AdapterItems, ChooseBankBinding>() {

   companion object{
      fun newInstance(list: ArrayList<BankListBean>, ret : MutableLiveData<BankListBean>): ChooseBankDialog {
         val fragment = ChooseBankDialog()
         fragment.arguments = Bundle().also {
         }
         fragment.banks.addAll(list)
         fragment.result = ret
         return fragment
      }
   }

   private val banks : MutableList<BankListBean> = mutableListOf()

   override fun getLayout(): Int = R.layout.choose_bank

   override fun getStyle(): Int = R.style.CompatDialog_BottomUp

   private lateinit var result :  MutableLiveData<BankListBean>

   override fun onPageCreate(savedInstanceState: Bundle?) {
      mView.c.setItems(banks.map { it.name }, 0)

      mView.b.setOnClickListener {
         // The picker position indexes banks directly, which holds because the names were built
         // from banks in the same order; setValue must run on the main thread.
         result.setValue(banks[mView.c.selectedPosition])
         dismiss()
      }
      // banks and result are set only by newInstance, so a dialog restored from saved state closes
      // itself instead of showing an empty list.
      if(savedInstanceState != null){
         dismiss()
      }
   }

}
