/*
 * Preview screen for a live session. It loads the session by the intent's id, shows its catalog in
 * a two-column grid backed by the view model's adapter, and opens the auction detail when an item
 * is clicked. The cover video is set up only when hasCoverVideo emits true. Event bus messages
 * drive the rest: code 155 refreshes the view model and code 107 closes the screen.
 */
package com.zentarex.yj.live.dutch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.ActLivePreviewBinding
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.CurrentLiveCatalogBean
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity
import org.greenrobot.eventbus.Subscribe

class DutchLivePreviewAct: BaseVMActivity<DutchLivePreviewViewModel, ActLivePreviewBinding>() {
    override fun getLayout() = R.layout.act_live_preview

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    override fun onPageCreate(state: Bundle?) {
        val id = intent.getIntExtra("id", 0)
        // The id defaults to 0 when absent, and only positive ids trigger a load, so otherwise
        // liveBean and the observed data stay as the view model leaves them.
        if (id > 0) {
            mVM.loadLiveDetail(id)
        }
        mVM.hasCoverVideo.observe(this) {
            if (it) {
                mView.h.enableFillMode()
                mView.h.bindControls(mView.b, mView.a)
                // liveBean must be set before hasCoverVideo emits true, because the !! throws when
                // it is null.
                mView.h.setVideoUrl(mVM.liveBean.get()!!.liveCoverVideo, true)
                mView.b.performClick()
                mView.c.visibility = View.INVISIBLE
            }
        }

        mView.d.adapter = mVM.adapter
        mView.d.layoutManager = GridLayoutManager(this, 2).apply {
            // ContentSpanSizeLookup gets the same adapter and the same span count of 2 as the
            // grid, so the two must change together.
            spanSizeLookup = ContentSpanSizeLookup(mVM.adapter, 2)
        }

        mVM.adapter.setSelectionConfig(object : BaseRecyclerAdapter2<CurrentLiveCatalogBean.CatalogBean>() {
            override fun onBindItem(
                adp: BindingListAdapter<CurrentLiveCatalogBean.CatalogBean>,
                holder: BindingViewHolder,
                i: Int,
            ) {
                // The listener captures the bind position i, and openDetail uses it to read the
                // item's id for the detail intent.
                holder.setOnItemClickListener {
                    openDetail(this@DutchLivePreviewAct, adp, i)
                }
            }

            private fun openDetail(act: DutchLivePreviewAct, adp: BindingListAdapter<CurrentLiveCatalogBean.CatalogBean>, i: Int) {
                act.startActivity(LiveAuctionDetailActivity.createDutchIntent(adp.getItem2(i).getId()))
            }
        })
    }

    companion object {
        fun createIntent(id: Int): Intent {
            return Intent(BaseApplication.getInstance(), DutchLivePreviewAct::class.java).apply {
                putExtra("id", id)
            }
        }
    }

    @Subscribe
    fun onEvent(e: EventBusMessage) {
        when (e.eventCode) {
            155 -> {
                mVM.refresh()
            }
            107 -> {
                finish()
            }
        }
    }
}
