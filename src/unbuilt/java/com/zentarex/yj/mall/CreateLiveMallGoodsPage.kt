/*
 * A fragment page for creating mall goods, driven by a LiveMallGoodsViewModel. onPageCreate hands
 * a MediaTaker to the goods adapter. Inside CreateLiveMallGoodsActivity it starts the view model
 * from the intent and arguments. Elsewhere it starts in non-edit live mode and resets after each
 * create result. Attribute rows each get one TextWatcher that copies the text into the shown
 * MallSpuAttr.
 */
package com.zentarex.yj.mall

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import java.util.WeakHashMap
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import bb.CreateLiveMallGoodsBinding
import bb.ListSpuAttrBinding
import com.norvonor.base.BaseMvvmPage
import com.norvonor.base.ViewModelHost
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.CreateBookReq
import com.zentarex.yj.mall.bean.MallSpuAttr
import com.zentarex.yj.util.media.MediaTaker
import kc.LiveMallGoodsViewModel
import m2.AttrListAdapter
import m2.BaseListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import p2.LoadState

class CreateLiveMallGoodsPage : BaseMvvmPage<LiveMallGoodsViewModel, CreateLiveMallGoodsBinding>() {
    /**
     * Assigned only in onPageCreate, and onActivityResult reads it, so a result delivered before
     * onPageCreate would throw UninitializedPropertyAccessException.
     */
    lateinit var mk: MediaTaker

    override fun getLayout(): Int {
        return R.layout.create_live_mall_goods
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the taker after the base class has handled them.
        mk.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        mk = MediaTaker(requireActivity(), this)
        mVM.goodsAdapter().setMediaTaker(mk)
        mVM.goodsAdapter().bindRecyclerView(mView.rv)
        mView.rv.adapter = mVM.goodsAdapter()
        if (activity is CreateLiveMallGoodsActivity) {
            // A missing extra, or one that is not a CreateBookReq, becomes null through the safe
            // cast.
            val data = activity?.intent?.getSerializableExtra("data")
            var data1 = data as? CreateBookReq
            val id = activity?.intent?.getIntExtra("id", 0) ?: 0
            // type and request come from the fragment arguments, not the intent, and default to 1
            // and false.
            val type = arguments?.getInt("type", 1) ?: 1
            val request = arguments?.getBoolean("request") ?: false
            mVM.initData(type, data1, id, request)
        } else {
            // Embedded in a parent page: refresh the parent's view model once a result arrives
            mVM.goodsAdapter().setEmbedded(true)
            // The embedded page has no prefilled request, an id of 0 and type 1.
            mVM.initData(1, null, 0)
            mVM.setEditMode(false)
            mVM.setLiveMode(true)
            (mVM as LiveMallGoodsViewModel).createResult().observe(this, Observer<LoadState> {
                // Every emitted LoadState resets the view model. The parent is refreshed only when
                // it implements ViewModelHost, so other parents get just the reset.
                mVM.reset()
                (parentFragment as? ViewModelHost)?.viewModel()?.refresh()
            })
        }
        mVM.attrAdapter().setDelegate(spuAttrAdapter)
        mView.rvAttr.adapter = mVM.attrAdapter()
    }

    companion object {
        /**
         * Copies extra into a fresh Bundle, so later puts into extra do not reach the page's
         * arguments.
         */
        fun newInstance(extra: Bundle): CreateLiveMallGoodsPage {
            val createLiveMallGoodsPage = CreateLiveMallGoodsPage()
            val bundle = Bundle()
            bundle.putAll(extra)
            createLiveMallGoodsPage.arguments = bundle
            return createLiveMallGoodsPage
        }
    }

    val spuAttrAdapter = SpuAttrAdapter()
    class SpuAttrAdapter : BaseListAdapter<MallSpuAttr>() {
        // Keyed by the row's EditText, so a rebound recycled row finds its watcher and gets no
        // second one. Weak keys let entries go once the views are collected.
        private val watchers = WeakHashMap<TextView, TextWatcher>()

        override fun getItemLayout(): Int {
            return R.layout.empty_none
        }

        override fun bindItem(
            adp: AttrListAdapter<MallSpuAttr>,
            holder: BindingViewHolder,
            position: Int
        ) {
            val binding = holder.binding as ListSpuAttrBinding
            // One watcher a row, writing to the item that the row shows when its text changes.
            if (watchers[binding.et] == null) {
                // The watcher keeps the holder, not the position, so it reads the position at edit
                // time.
                val watcher = SpuAttrTextWatcher(adp, holder)
                binding.et.addTextChangedListener(watcher)
                watchers[binding.et] = watcher
            }
        }

        class SpuAttrTextWatcher(
            private val adp: AttrListAdapter<MallSpuAttr>,
            private val holder: BindingViewHolder
        ) : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit is copied into the attribute that the row shows now.
                val position = holder.adapterPosition
                // NO_POSITION means the row is detached or its position is pending, and then the
                // edit is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    adp.getItem(position).spuAttrValue = s.toString()
                }
            }
        }

    }
}
