/*
 * One page of the goods and order picker. The type and inx arguments pick one of four modes, and
 * the mode picks which loader of the shared ChatHistoryViewModel fills the list. Goods rows send
 * the item into a ChatActivity or apply it to a PostUGCActivity post. Order rows send the order,
 * open AlterPriceDialog to change its price, or open its status page. Every action except opening
 * the status page calls dismiss on the shared view model. onCreate must set mode before
 * onPageCreate reads it.
 */
package com.zentarex.yj.im.feature

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.chuanglan.shanyan_sdk.CirclePublishViewModel
import com.chuanglan.shanyan_sdk.BaseFragment
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.ChatHistoryViewModel
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.circle.publish.PostUGCActivity
import com.zentarex.yj.common.bean.chat.ChatGoods
import com.zentarex.yj.common.bean.chat.ChatOrder
import com.zentarex.yj.order.OrderStatusActivity

class ChatListFragment : BaseFragment<ChatHistoryViewModel, SimpleRefreshBindingBase>() {
    /**
     * Holds one of the four mode values below; it stays 0 only until onCreate runs.
     */
    private var mode = 0

    private val auctionMode: Int = 1
    private val fixedPriceMode: Int = 2
    private val soldOrderMode: Int = 3
    private val boughtOrderMode: Int = 4

    private var actionText = ""


    private val goodsAdapter: BaseRecyclerAdapter2<ChatGoods> =
        object : BaseRecyclerAdapter2<ChatGoods>(
            R.layout.item_chat_goods
        ) {
            override fun onBindItem(
                adp: BindingListAdapter<ChatGoods>, holder: BindingViewHolder, pos: Int
            ) {
                val goods = adp.getItem2(pos)

                // actionText is read at bind time, so rows bound before onPageCreate sets it keep
                // the layout's own button text.
                if (actionText.isNotEmpty()) {
                    holder.setText(R.id.bn_send, actionText)
                }

                holder.setOnClickListener(R.id.bn_send) { v: View? ->
                    goods.officialHint = 1

                    // Both casts use as?, so only the branch matching the host activity does
                    // anything. In any other host the click only marks the goods and dismisses.
                    val chat = activity as? ChatActivity
                    chat?.sendGoods(goods)

                    val bp = activity as? PostUGCActivity
                    val vm = (bp?.viewModel as CirclePublishViewModel?)
                    vm?.applyGoods(goods)

                    this@ChatListFragment.viewModel.dismiss()

                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }

    private val orderAdapter: BaseRecyclerAdapter2<ChatOrder> =
        object : BaseRecyclerAdapter2<ChatOrder>(
            R.layout.item_chat_order
        ) {
            override fun onBindItem(
                adp: BindingListAdapter<ChatOrder>, holder: BindingViewHolder, pos: Int
            ) {
                val order: ChatOrder = adp.getItem2(pos)
                holder.setOnClickListener(
                    R.id.bn_send
                ) { v: View? ->
                    if (order.status == 0) {
                        order.actionType =
                            if (order.isBargainable()) 1 else 2
                    }
                    order.officialHint = if (order.isGoodsOwner()) 1 else 0

                    (activity as ChatActivity).sendOrder(order)
                    this@ChatListFragment.viewModel.dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                // Changing the price marks the order actionType 1 before AlterPriceDialog edits
                // it. The dialog is shown through the shared view model before this picker is
                // dismissed.
                holder.setOnClickListener(
                    R.id.bn_alter
                ) { v: View? ->
                    order.actionType = 1

                    this@ChatListFragment.viewModel.showFragment(AlterPriceDialog.Companion.newInstance(order))
                    this@ChatListFragment.viewModel.dismiss()

                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                holder.setOnItemClickListener(View.OnClickListener { v: View? ->
                    startActivity(
                        OrderStatusActivity.newIntent(
                            order.orderSn
                        )
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                })
            }
        }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh
    }

    // Shares the view model of the parent dialog.
    override fun createViewModel(owner: ViewModelStoreOwner): ChatHistoryViewModel {
        // parentFragment must be non-null and a ViewModelStoreOwner, so this fragment only works
        // as a child fragment, as GoodsTabDialog's pages are.
        return super.createViewModel(parentFragment as ViewModelStoreOwner) as ChatHistoryViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = requireArguments().getInt("type")
        val inx = requireArguments().getInt("inx")

        // Type 2 selects the order modes and any other type the goods modes. inx 0 picks the first
        // of each pair and any other inx the second; for example, type 2 with inx 1 gives
        // boughtOrderMode.
        if (type == 2) {
            mode = if (inx == 0) this.soldOrderMode else this.boughtOrderMode
        } else {
            mode = if (inx == 0) this.auctionMode else this.fixedPriceMode
        }
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recycler)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                getDimen(R.dimen.d12),
                getDimen(R.dimen.d30)
            )
        )

        // The order modes map to their loaders crosswise: soldOrderMode falls to the else branch
        // and gets sentOrderLoader, while boughtOrderMode gets receivedOrderLoader. The else
        // branch would also catch a mode left at 0.
        val adapter: BindingListAdapter<*> = if (mode == auctionMode) {
            viewModel.bidGoodsLoader.also { it.setSelectionConfig(goodsAdapter) }
        } else if (mode == fixedPriceMode) {
            viewModel.fixedGoodsLoader.also { it.setSelectionConfig(goodsAdapter) }
        } else if (mode == boughtOrderMode) {
            viewModel.receivedOrderLoader.also { it.setSelectionConfig(orderAdapter) }
        } else {
            viewModel.sentOrderLoader.also { it.setSelectionConfig(orderAdapter) }
        }

        adapter.setEmptyLayout(R.layout.empty_normal)

        recyclerView.adapter = adapter

        viewModel.switchTab(mode, true)

        // Inside PostUGCActivity the send button on goods rows reads 添加 ("add") instead of its
        // default text.
        if (activity is PostUGCActivity) {
            actionText = "添加"
        }
    }

    companion object {
        fun newInstance(type: Int, inx: Int): ChatListFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("inx", inx)
            val fragment = ChatListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
