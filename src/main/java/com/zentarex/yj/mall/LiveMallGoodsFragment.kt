/*
 * Edits a live mall goods item, either full-page inside CreateLiveMallGoodsActivity or inside a
 * dialog. onPageCreate wires a MediaTaker to the view model's image picker, which also serves as
 * the rv adapter. It then sets up the editor from the host: from the activity's intent and the
 * fragment's arguments, or, in a dialog, from a LiveMallGoods in the arguments, returning a result
 * and dismissing the parent dialog on finish. Attribute rows write typed values back into their
 * MallSpuAttr items, and activity results are forwarded to the MediaTaker.
 */
package com.zentarex.yj.mall

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.ListSpuAttrBinding
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.PublishGoodsViewModel
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.CreateLiveMallGoodsBindingBase
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.CreateMallGoodsReq
import com.zentarex.yj.mall.bean.LiveMallGoods
import com.zentarex.yj.mall.bean.MallSpuAttr
import com.zentarex.yj.util.media.MediaTaker

class LiveMallGoodsFragment :
    BaseFragment<PublishGoodsViewModel, CreateLiveMallGoodsBindingBase>() {
    private val attrAdapter = SpuAttrAdapter()

    override fun getLayout(): Int = R.layout.create_live_mall_goods

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mediaTaker = MediaTaker(requireActivity(), this)
        viewModel.imagePicker.bindMediaTaker(mediaTaker)
        viewModel.imagePicker.attachToRecyclerView(binding.rv)

        binding.rv.adapter = viewModel.imagePicker
        // The host activity chooses the mode; its intent carries the request as serializable
        // "data" and the item "id", which defaults to 0.
        if (activity is CreateLiveMallGoodsActivity) {
            val editSpu =
                activity?.intent?.getSerializableExtra("data") as? CreateMallGoodsReq
            val editSpuId = activity?.intent?.getIntExtra("id", 0) ?: 0
            // getInt returns 0 for a missing key, so the fallback of 1 applies only when arguments
            // is null; request likewise defaults to false.
            val type = arguments?.getInt("type") ?: 1
            val request = arguments?.getBoolean("request") ?: false
            viewModel.initEditor(type, editSpu, editSpuId, request)
        } else {
            // With no LiveMallGoods in the arguments, spuId 0 is passed, the same value as the
            // activity's default id.
            val liveGoods = arguments?.getSerializable("data") as? LiveMallGoods
            viewModel.imagePicker.multiSelect = true
            viewModel.initEditor(1, null, liveGoods?.spuId ?: 0)
            viewModel.shouldShowDone = false
            viewModel.returnResult = true
            // Dismiss the hosting dialog when the view model emits
            viewModel.finishEvent.observe(this) {
                viewModel.hideProgress()
                (parentFragment as? BaseDialogFragment<*, *>)?.viewModel?.dismiss()
            }
        }
        // The d list shows the view model's attrAdapter1, configured with this fragment's
        // SpuAttrAdapter.
        viewModel.attrAdapter1.setSelectionConfig(attrAdapter)
        binding.d.adapter = viewModel.attrAdapter1
    }

    /**
     * Assigned at the start of onPageCreate; onActivityResult reads it, so a result arriving
     * before the page is created would throw on this lateinit property.
     */
    private lateinit var mediaTaker: MediaTaker
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mediaTaker.onActivityResult(requestCode, resultCode, data)
    }

    class SpuAttrAdapter() : BaseRecyclerAdapter2<MallSpuAttr>() {
        /**
         * 返回每个Item的布局layout
         */
        override fun emptyLayoutId(): Int {
            return R.layout.empty_none
        }

        /**
         * Each bound row gets a watcher tied to its row, so typed text is written back into
         * that item's spuAttrValue.
         */
        override fun onBindItem(
            adp: BindingListAdapter<MallSpuAttr>,
            holder: BindingViewHolder,
            position: Int
        ) {
            val et = (holder.binding as ListSpuAttrBinding).et
            // One watcher a row, writing to the item the row shows now: a recycled row's
            // rebinding sets its text before this runs.
            if (et.tag !is SpuAttrTextWatcher) {
                val watcher = SpuAttrTextWatcher(
                    adp, holder
                )
                et.addTextChangedListener(watcher)
                // The tag marks the EditText as already watched, so binding the same view again
                // does not stack a second watcher.
                et.tag = watcher
            }
        }

        /**
         * Keeps the holder rather than a position, so it follows the row through recycling.
         */
        class SpuAttrTextWatcher(
            private val adp: BindingListAdapter<MallSpuAttr>,
            private val holder: BindingViewHolder
        ) :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The position is read at change time: if the holder now shows item 7 instead of
                // item 2, the text goes to item 7; NO_POSITION writes nothing.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    adp.getItem2(position).spuAttrValue = s.toString()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
    }

    companion object {
        fun newInstance(extra: Bundle): LiveMallGoodsFragment {
            return LiveMallGoodsFragment().apply {
                // putAll copies the caller's mappings into a fresh Bundle, so later puts on extra
                // do not change this fragment's arguments.
                val b = Bundle()
                b.putAll(extra)
                arguments = b
            }
        }
    }
}
