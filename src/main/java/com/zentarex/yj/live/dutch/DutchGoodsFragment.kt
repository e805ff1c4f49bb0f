/*
 * Runs the goods-creation page. It wires a MediaTaker into the view model's photo adapter, fills
 * in the form from an AuctionBean passed in its arguments and links its view model to the host's
 * view model. The same fragment runs either inside a dialog or directly in an activity, and
 * isDialogMode and host record which. Activity results are forwarded to the MediaTaker, and an
 * EventBus message with code 156 makes the view model reload the deposit info.
 */
package com.zentarex.yj.live.dutch

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.BaseBinding2
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.util.media.MediaTaker
import org.greenrobot.eventbus.Subscribe

class DutchGoodsFragment : BaseFragment<DutchGoodsViewModel2, BaseBinding2>() {
    lateinit var mk : MediaTaker
    companion object DutchGoodsFragmentFactory {
        fun newInstance(): DutchGoodsFragment {
            val fragment = DutchGoodsFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getLayout()=R.layout.create_dutch_goods
    override fun isRegisterEventBus() = true
    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // mk is lateinit and is only assigned in onPageCreate, so results are expected to arrive
        // only after the page has been created.
        mk.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe
    fun onEvent(ecd: EventBusMessage) {
        if (ecd.eventCode == 156) {
            viewModel.loadDepositInfo()
        }
    }
    override fun onPageCreate(bundle: Bundle?) {
        mk = MediaTaker(activity as FragmentActivity,this)
        viewModel.photoAdapter.bindMediaTaker(mk)
        viewModel.photoAdapter.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = viewModel.photoAdapter
        // The list's height is set to the screen width, while its width matches the parent.
        binding.recyclerView.layoutParams = LinearLayout.LayoutParams(
           ViewGroup.LayoutParams.MATCH_PARENT, GlideUtils.getScreenWidth(BaseApplication.getInstance()))
        val auction= arguments?.getSerializable("data") as? AuctionBean
        if (auction!=null) viewModel.fillFromAuction(auction,true)
        // If liveId is missing or not positive, the view model keeps the liveId it already has.
        arguments?.getInt("liveId",0)?.takeIf { it>0 }?.let { viewModel.liveId = it }
        viewModel.isDialogMode = parentFragment != null
        // The parent BaseDialogFragment's view model wins over the activity's; host is null if neither matches.
        val host = ((parentFragment as? BaseDialogFragment<*, *>)?.viewModel ?:
        (activity as? BaseVMActivity<*, *>)?.viewModel)
        viewModel.host = host
        viewModel.priceCheckLive.observe(this, Observer{ })
        // Called last, after the auction, liveId, dialog mode and host have all been applied.
        viewModel.restoreFromPending()
    }
}
