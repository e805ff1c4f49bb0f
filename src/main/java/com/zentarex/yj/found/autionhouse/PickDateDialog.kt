/*
 * Bottom-up date picker that keeps its selection in PickDateViewModel. Three views are fed year,
 * month and day labels, and each selection is written back to the view model. The day labels are
 * rebuilt whenever the number of days can change. The LiveData passed to newInstance is handed to
 * the view model as its result target.
 */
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
            // longTerm is kept in the arguments so it survives recreation, unlike ret, and
            // onPageCreate copies it into the view model every time.
            it.putBoolean("longTerm", longTerm)
         }

         val fragment = PickDateDialog()
         fragment.ret = ret
         fragment.arguments = bundle
         return fragment
      }
   }

   /** Only newInstance sets this. A dialog the system rebuilds has none and keeps the one its retained view model already holds. */
   private var ret : MutableLiveData<String>? = null

   override fun getLayout(): Int = R.layout.pick_date

   override fun getStyle(): Int = R.style.CompatDialog_BottomUp

   override fun onPageCreate(savedInstanceState: Bundle?) {
      mVM.longTermOffered().set(requireArguments().getBoolean("longTerm"))
      ret?.let { mVM.setResultTarget(it) }

      // Each list starts at the entry whose label text matches the current selection, such as 3月
      // for month 3; indexOf returns -1 when no label matches.
      mView.f.setItems(mVM.yearLabels(), mVM.yearLabels().indexOf("${mVM.selectedYear()}年"))
      mView.e.setItems(mVM.monthLabels(), mVM.monthLabels().indexOf("${mVM.selectedMonth()}月"))
      val days = mVM.dayLabels()
      mView.d.setItems(days, days.indexOf("${mVM.selectedDay()}日"))
      mView.f.setOnItemSelectedListener{ i,_ ->
         mVM.selectYear(mVM.firstYear() + i)
         //刷新日期
         if(mVM.selectedMonth() == 2){
            mView.d.setItems(mVM.dayLabels(),mView.d.selectedPosition)
            mVM.selectDay(mView.d.selectedPosition + 1)
         }

      }
      mView.e.setOnItemSelectedListener{ i,_ ->
         val dayCount = mVM.dayLabels().size
         mVM.selectMonth(i+1)
         if(dayCount != mVM.dayLabels().size){
            mView.d.setItems(mVM.dayLabels(),mView.d.selectedPosition)
            mVM.selectDay(mView.d.selectedPosition + 1)
         }

      }
      mView.d.setOnItemSelectedListener{ i,_ ->
         mVM.selectDay(i+1)

      }
   }

}
