/*
 * Shows a bottom-up dialog with a row of thumbnails for the crops held by the host
 * DetectObjectAct, plus a two-column result grid, and lets the user pick which crop drives the
 * search. Each time the host's images LiveData emits, the thumbnails are rebuilt, the first one is
 * preselected and mVM.selectImage is called with it. Tapping a different thumbnail moves the
 * selection and calls mVM.selectImage again. Dismissing the dialog finishes the host activity.
 */
package com.zentarex.yj.search.detect

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chuanglan.shanyan_sdk.CutImageThumbBinding
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.ObjectSearchPageBinding
import com.chuanglan.shanyan_sdk.CutImgSearchViewModel
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.search.CutImgInfo
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint

class ObjectSearchDialog : BaseDialogFragment<CutImgSearchViewModel, ObjectSearchPageBinding>() {
    companion object DialogCompanion {
        fun newInstance() = ObjectSearchDialog().apply {
            arguments = Bundle().apply {
                putBoolean("DIM", false)
            }
        }

    }

    override fun getLayout() = R.layout.object_search_page
    override fun getStyle() = R.style.CompatDialog_BottomUp

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside touches do not close the dialog, so it is only dismissed explicitly, and that
        // dismissal also finishes the activity.
        setCancelableOnTouchOutside(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dialog and its host close together, so the activity is never left open without this
        // page.
        activity?.finish()
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mVM.showError(false)
        mView.a.adapter = mVM.thumbAdapter
        // Each bound thumbnail shows its crop's bitmap and gets a click handler tied to its
        // position.
        mVM.thumbAdapter.setSelectionConfig(object : BaseRecyclerAdapter2<CutImgInfo>() {
            override fun onBindItem(adp: BindingListAdapter<CutImgInfo>, holder: BindingViewHolder, i: Int) {
                val binding = holder.binding as CutImageThumbBinding

                val info = adp.getItem2(i)
                binding.a.setImageBitmap(info.bmp)
                holder.setOnItemClickListener {
                    // Tapping the already-selected crop does nothing, so mVM.selectImage only runs on a real
                    // change.
                    if (!info.isSelected) {
                        adp.selectAt(i)
                        mVM.selectImage(info)

                    }
                }
            }

        })
        // If the host is not a DetectObjectAct, nothing is observed and both lists stay empty.
        val activity = activity as? DetectObjectAct
        activity?.viewModel?.images?.observe(this, Observer {
            // The old selection is cleared before the list is replaced, so no stale selected item
            // survives a new emission.
            mVM.thumbAdapter.clearSelection()
            mVM.thumbAdapter.addItems(it.map { bmp ->
                CutImgInfo(bmp!!)
            }, true)
            // With no crops, nothing is selected and mVM.selectImage is not called.
            if (it.isEmpty()) return@Observer
            // The first crop is preselected and passed to mVM.selectImage, just as a tap would do.
            mVM.thumbAdapter.selectAt(0)
            mVM.selectImage(mVM.thumbAdapter.getFirstSelected()!!)
        })
        mView.b.adapter = mVM.listAdapter
        val layoutManager = GridLayoutManager(context, 2)
        // The grid has two columns, and ContentSpanSizeLookup decides how many of them each
        // listAdapter item spans.
        layoutManager.setSpanSizeLookup(ContentSpanSizeLookup(mVM.listAdapter, 2))
        mView.b.layoutManager = layoutManager
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.pcnSearchImg))
    }


}
