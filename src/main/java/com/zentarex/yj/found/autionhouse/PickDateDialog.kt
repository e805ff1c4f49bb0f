package com.zentarex.yj.found.autionhouse

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.PickDateBinding
import com.chuanglan.shanyan_sdk.PickDateViewModel
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.R

class PickDateDialog : BaseDialogFragment<PickDateViewModel, PickDateBinding>() {


   companion object{
      fun newInstance(ret : MutableLiveData<String>,
      longTerm: Boolean = false): PickDateDialog {

         val bundle = Bundle().also {
            it.putBoolean("longTerm", longTerm)
         }

         val fragment = PickDateDialog()
         fragment.ret = ret
         fragment.arguments = bundle
         return fragment
      }
   }

   private lateinit var ret : MutableLiveData<String>

   override fun getLayout(): Int = R.layout.pick_date

   override fun getStyle(): Int = R.style.CompatDialog_BottomUp

   override fun onPageCreate(savedInstanceState: Bundle?) {
      mVM.i().set(requireArguments().getBoolean("longTerm"))
      mVM.u(ret)

      // Preselects the label made of the view model's year plus 年. indexOf gives -1 if there is no
      // such label.
      mView.f.setItems(mVM.q(), mVM.q().indexOf("${mVM.o()}年"))
      mView.e.setItems(mVM.k(), mVM.k().indexOf("${mVM.n()}月"))
      val days = mVM.g()
      mView.d.setItems(days, days.indexOf("${mVM.m()}日"))
      mView.f.setOnItemSelectedListener{ i,_ ->
         mVM.x(mVM.p() + i)
         //刷新日期
         if(mVM.n() == 2){
            mView.d.setItems(mVM.g(),mView.d.selectedPosition)
         }

      }
      mView.e.setOnItemSelectedListener{ i,_ ->
         val type = mVM.n() == 2
         // Index 0 is month 1.
         mVM.w(i+1)
         if(type || mVM.n() == 2){
            mView.d.setItems(mVM.g(),mView.d.selectedPosition)
         }

      }
      mView.d.setOnItemSelectedListener{ i,_ ->
         mVM.v(i+1)

      }
   }

}
