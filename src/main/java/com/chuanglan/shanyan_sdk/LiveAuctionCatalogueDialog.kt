/*
 * Shows a live meeting's lots in a dialog list, fetched page by page through LiveRepository with
 * the liveId and meetingId that newInstance stores in the arguments. onViewCreated wires the list
 * and asks for the first page, and reaching the bottom asks for the next. loadPage runs in the
 * view lifecycle's coroutine scope and appends each page to items, which GoodsAdapter reads
 * directly. The loading and hasMore flags keep requests one at a time and stop them after a short
 * page.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.LiveAuctionGoodsBean
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.live.catalogue.LiveAuctionDetailActivity
import kotlinx.coroutines.launch

/**
 * The auction live room's catalogue: the lots of this live's meeting, page by page from
 * list4Live, each with its number, name, status and price (in the room's currency). A tap opens
 * the lot's detail for this live. canTimingBid tells whether a lot is up and bidding is open now;
 * the list then scrolls to the lot up for bidding.
 */
class LiveAuctionCatalogueDialog : DialogFragment() {
    private val items = ArrayList<LiveAuctionGoodsBean>()
    /**
     * The page to request next; it only advances after a successful response, so it equals 2 right
     * after the first page arrives.
     */
    private var nextPage = 1
    private var hasMore = true
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_title_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // newInstance may store a null currency, and getString then returns null, so the price
        // falls back to "CNY".
        val currency = args.getString("currency") ?: "CNY"
        val liveId = args.getInt("liveId")
        val list = view.findViewById<RecyclerView>(R.id.goods_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = GoodsAdapter(currency, liveId)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot scroll further down;
                // repeated scroll events are harmless because loadPage returns while a request is
                // running or no pages remain.
                if (!rv.canScrollVertically(1)) loadPage(rv)
            }
        })
        loadPage(list)
    }

    private fun loadPage(list: RecyclerView) {
        if (loading || !hasMore) return
        // This is set before the coroutine starts, so a scroll event arriving during the request
        // returns at the guard above.
        loading = true
        val args = requireArguments()
        viewLifecycleOwner.lifecycleScope.launch {
            val res = try {
                ServiceLocator.getService(LiveRepository::class.java)
                    .reqAuctionLiveGoodsList(args.getInt("liveId"), args.getInt("meetingId"), nextPage, PAGE_SIZE)
            } catch (e: Exception) {
                null
            }
            // Cleared before the result check, so after a failure the next scroll retries the same
            // page.
            loading = false
            if (res == null || !res.isSuccess) {
                // Shows the server's desc, or a fixed network-error text when the call threw.
                ShortToastHelper.show(res?.desc ?: "网络异常")
                return@launch
            }
            // A missing auctionData counts as an empty page.
            val page = res.data?.auctionData ?: emptyList()
            nextPage++
            hasMore = page.size >= PAGE_SIZE
            items.addAll(page)
            list.adapter!!.notifyDataSetChanged()
            // True only after the first successful page, so the title and the jump happen once.
            if (nextPage == 2) {
                view?.findViewById<TextView>(R.id.tv_title)?.text = res.data?.groupName ?: "图录"
                if (args.getBoolean("canTimingBid")) {
                    // Only the first page is searched; indexOfFirst gives -1 when no lot there is
                    // being bid on, and the list then stays at the top.
                    val live = items.indexOfFirst { it.isBiding() }
                    if (live >= 0) list.scrollToPosition(live)
                }
            }
        }
    }

    private inner class GoodsAdapter(val currency: String, val liveId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The holder is anonymous, so each bind looks the views up by id.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_texts, parent, false)) {}

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val bean = items[position]
            val v = holder.itemView
            GlideUtils.loadWithPlaceholder(v.findViewById(R.id.iv_goods), bean.goodsImg)
            v.findViewById<TextView>(R.id.tv_goods_name).text = "Lot " + bean.goodsNo + " " + bean.goodsName
            v.findViewById<TextView>(R.id.tv_status).text = bean.statusStr
            v.findViewById<TextView>(R.id.tv_price).text = bean.priceTagLabel + " " + currency + " " + bean.priceStr
            v.setOnClickListener {
                // Opens the detail by the bean's auctionId, together with this dialog's liveId.
                startActivity(LiveAuctionDetailActivity.createLiveIntent(bean.auctionId, liveId))
            }
        }
    }

    companion object Companion {
        private const val PAGE_SIZE = 20

        fun newInstance(liveId: Int, meetingId: Int, currency: String?, canTimingBid: Boolean) = LiveAuctionCatalogueDialog().apply {
            arguments = Bundle().apply {
                putInt("liveId", liveId)
                putInt("meetingId", meetingId)
                putString("currency", currency)
                putBoolean("canTimingBid", canTimingBid)
            }
        }
    }
}
