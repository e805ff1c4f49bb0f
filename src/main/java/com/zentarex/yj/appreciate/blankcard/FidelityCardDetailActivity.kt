/*
 * Shows a fidelity card's details and its photos. The card from the intent is pushed into the view
 * model. The observed detail LiveData fills the binding, and the view model's picture adapter
 * shows photos through the item config below. Tapping a photo opens PhotoSetActivity with every
 * photo URL, starting at the tapped one.
 */
package com.zentarex.yj.appreciate.blankcard

import android.content.Intent
import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.norvonor.widget.CusImageView
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.FidelityCardBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.auction.FidelityCardBean
import com.zentarex.yj.photo.PhotoSetActivity

class FidelityCardDetailActivity : BaseVMActivity<FidelityCardDetailActivity2, FidelityCardBinding>() {
    companion object IntentFactory {
        fun createIntent(fidelity: FidelityCardBean): Intent {
            return Intent(BaseApplication.getInstance(), FidelityCardDetailActivity::class.java).apply {
                putExtra("data", fidelity)
            }
        }
    }

    override fun getLayout() = R.layout.fidelity_card_detail

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // A safe cast: a missing or wrong extra skips updateDetail, and the page shows only what
        // the view model supplies.
        val fidelity = intent.getSerializableExtra("data") as? FidelityCardBean
        if (fidelity != null) {
            mVM.updateDetail(fidelity)
        }
        mVM.detail.observe(this) {
            // Null detail values are ignored, so the last bound card stays on screen.
            if (it == null) return@observe
            mView.setFidelityCard(it)
        }
        mView.recyclerView.adapter = mVM.picAdapter
        // adapter is declared below, but property initializers run when the activity is
        // constructed, before onPageCreate, so it is not null here.
        mVM.picAdapter.setSelectionConfig(adapter)
    }

    val adapter = object : BaseRecyclerAdapter2<PicBean>(R.layout.grid_photo) {

        override fun onBindItem(
            adp: BindingListAdapter<PicBean>,
            holder: BindingViewHolder,
            position: Int
        ) {
            holder.getView<CusImageView>(R.id.iv_photo).setRadius(null)
            holder.setOnItemClickListener {
                // The URL list is built at tap time from the adapter's current items, so the
                // viewer gets the full list with the tapped position as its start index.
                val list = adp.items.map {
                    it.url
                }
                startActivity(PhotoSetActivity.createIntent(position, list))
            }
        }
    }
}
