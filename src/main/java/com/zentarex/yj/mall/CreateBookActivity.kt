/*
 * Edits a goods item through an image grid, two attribute lists and a toggle that expands the
 * second list. onPageCreate binds the view model's image picker to a MediaTaker before attaching
 * it to the grid. It then loads the editor from the "data" and "id" extras that newIntent writes,
 * and gives both attribute adapters the shared SpuAttrAdapter through setSelectionConfig. Text
 * typed in attribute rows is written back into their MallSpuAttr items, and activity results are
 * passed on to the MediaTaker.
 */
package com.zentarex.yj.mall

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.ListSpuAttrBinding
import com.chuanglan.shanyan_sdk.ProductAttrEditBindingBase
import com.chuanglan.shanyan_sdk.PublishGoodsViewModel
import com.chuanglan.shanyan_sdk.setViewVisible
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.CreateMallGoodsReq
import com.zentarex.yj.mall.bean.MallSpuAttr
import com.zentarex.yj.util.media.MediaTaker

class CreateBookActivity : BaseVMActivity<PublishGoodsViewModel, ProductAttrEditBindingBase>() {

    companion object {
        /**
         * Defaults give a null bean and an id of 0, which onPageCreate also uses when the id extra
         * is absent.
         */
        fun newIntent(bean: CreateMallGoodsReq? = null, spuId: Int = 0) =
            android.content.Intent(
                BaseApplication.instance,
                CreateBookActivity::class.java
            ).apply {
                putExtra("data", bean)
                putExtra("id", spuId)
            }
    }

    class SpuAttrAdapter : BaseRecyclerAdapter2<MallSpuAttr>() {
        override fun emptyLayoutId() = R.layout.empty_none

        override fun onBindItem(adp: BindingListAdapter<MallSpuAttr>, binding: BindingViewHolder, position: Int) {
            // The row layout is assumed to bind to ListSpuAttrBinding; any other binding throws
            // here.
            val b = binding.binding as ListSpuAttrBinding
            with(b.et) {
                // One watcher a row, writing typed text into the MallSpuAttr that the row shows
                // now: a recycled row's rebinding sets its text before this runs.
                if (tag is TextWatcher) return
                // The watcher is kept in the view's tag, so the guard above finds it when the row
                // is bound again.
                tag = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                
                    override fun afterTextChanged(s: Editable?) {
                        // The position is read when the text changes rather than captured at bind
                        // time, and NO_POSITION is skipped so no item is written.
                        val at = binding.adapterPosition
                        if (at != RecyclerView.NO_POSITION) adp.getItem2(at).spuAttrValue = s.toString()
                    }
                }
                addTextChangedListener(tag as TextWatcher)
            }
        }
    }

    private val adapter = SpuAttrAdapter()
    override fun getLayout() = R.layout.create_book

    override fun onPageCreate(bundle: Bundle?) {
        // Must be assigned here, since onActivityResult uses this lateinit field and would throw
        // if it were unset.
        mediaTaker = MediaTaker(this, null)
        mVM.imagePicker.bindMediaTaker(mediaTaker)
        mVM.imagePicker.attachToRecyclerView(mView.rvGrid)
        mView.rvGrid.adapter = mVM.imagePicker
        mView.bnExpand.setOnClickListener { onExpandClicked(it) }
        // The as? cast turns a missing or non-CreateMallGoodsReq extra into null rather than
        // throwing.
        mVM.initEditor(
            0,
            intent.getSerializableExtra("data") as? CreateMallGoodsReq,
            intent.getIntExtra("id", 0)
        )
        with(mVM) {
            attrAdapter1.setSelectionConfig(adapter)
            attrAdapter2.setSelectionConfig(adapter)
        }

        mView.rvAttr1.adapter = mVM.attrAdapter1
        mView.rvAttr2.adapter = mVM.attrAdapter2
        mVM.refreshEvent.observe(this, {
            // This is recomputed on every refreshEvent emission. For example, 3 items give a height of 3 ×
            // d56.
            mView.rvAttr1.layoutParams.height = mVM.attrAdapter1.itemCount * getDimen(R.dimen.d56)
        })
    }

    /**
     * Starts collapsed, so the first click expands the list.
     */
    private var expanded = false
    private fun onExpandClicked(v: View) {
        // Each click toggles the state. The arrow turns to 90° or back to 0° over 400 ms, and
        // mView.rvAttr2 shows only while expanded.
        expanded = !expanded
        var rotation = 0f
        if (expanded) rotation = 90f
        mView.ivTri.animate().apply {
            duration = 400
            rotation(rotation)
        }.start()
        mView.rvAttr2.setViewVisible(expanded)
    }

    private lateinit var mediaTaker: MediaTaker
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Every result is forwarded whatever its request code, and MediaTaker decides which ones
        // it handles.
        mediaTaker.onActivityResult(requestCode, resultCode, intent)
    }

}
