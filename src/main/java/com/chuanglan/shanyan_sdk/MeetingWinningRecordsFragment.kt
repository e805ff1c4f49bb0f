/*
 * Shows one meeting's winning records. newInstance stores the meeting id in the arguments, and
 * onPageCreate copies that id into the view model before it wires the list. The row adapter fills
 * each row from an AuctionQdInfoBean and sends taps to viewModel.openDetail.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionQdInfoBean

/**
 * The winning records (中拍记录) of one meeting, 20 a page; a tap opens the lot.
 */
class MeetingWinningRecordsFragment : BaseRefreshFragment<AuctionQdViewModel, SimpleRefreshBindingBase>() {

    private val adapter = object : BaseRecyclerAdapter2<AuctionQdInfoBean>(R.layout.list_aucsuc_item) {
        override fun onBindItem(adp: BindingListAdapter<AuctionQdInfoBean>, holder: BindingViewHolder, position: Int) {
            val item = adp.getItem2(position)
            holder.loadImageUrl(R.id.iv_goods, item.goodsImg)
            holder.setText(R.id.tv_goods_name, item.goodsName)
            // A null goods number still shows the label, with an empty value after it.
            holder.setText(R.id.tv_number, "编号：" + (item.goodsNo ?: ""))
            holder.setText(R.id.tv_deal_price, "落槌价：" + AppCommonUtils.formatMoney(item.currencyCode, item.dealPrice))
            holder.setOnItemClickListener { viewModel.openDetail(item) }
        }
    }

    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // The view model sends its pageIndex as the meeting id of the records.
        viewModel.pageIndex = requireArguments().getInt("meetingId")
        // The row adapter is handed to recordList before recordList is set on the view.
        viewModel.recordList.setSelectionConfig(adapter)
        binding.a.adapter = viewModel.recordList
    }

    companion object {
        @JvmStatic
        fun newInstance(meetingId: Int): MeetingWinningRecordsFragment = MeetingWinningRecordsFragment().apply {
            // Creating the fragment without newInstance leaves it with no arguments, and
            // requireArguments then throws in onPageCreate.
            arguments = Bundle().apply { putInt("meetingId", meetingId) }
        }
    }
}
