/*
 * Shows one mall product's detail page. The id, live id and direct-buy flag from the launching
 * Intent are stored in the view model, and a two-column RecyclerView renders a header (banner,
 * detail images, spec rows, tips) above a list of other products. Each header section reads
 * mVM.bookDetail at bind time, so any section whose data is absent is skipped. A scroll listener
 * shows or hides one view based on how far the list has scrolled past a threshold in the header.
 * Observers restart a countdown on status changes and hand the page over to
 * GMallGoodsDetailActivity, and an event-bus message either closes or refreshes the page.
 */
package com.zentarex.yj.mall

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.refresh.RefreshActivity
import com.norvonor.widget.TimerText
import com.chuanglan.shanyan_sdk.OneTimeSignalObserver
import com.chuanglan.shanyan_sdk.ScreenSizeUtils
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.BookDetailBindingBase
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BookDetailViewModel
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.SerializeUtils
import com.chuanglan.shanyan_sdk.AppPreferences
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseAdapter2
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.chuanglan.shanyan_sdk.ContentSpanSizeLookup
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.ActBookDetailBaseBinding
import com.example.commonlibrary.BaseApplication
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.stx.xhb.androidx.XBanner
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.ShareTitleBean
import com.zentarex.yj.mall.bean.BookDetailInfo
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.bean.GMStatus
import com.zentarex.yj.mall.bean.LiveMallGoods
import com.zentarex.yj.mall.bean.SpuInfo
import com.zentarex.yj.mall.ghost.CountdownHelper
import com.zentarex.yj.mall.ghost.GMallGoodsDetailActivity
import com.zentarex.yj.photo.PhotoSetActivity
import java.util.Random
import org.greenrobot.eventbus.Subscribe

class MallGoodsDetailActivity : RefreshActivity<BookDetailViewModel, ActBookDetailBaseBinding>() {
    override fun getLayout(): Int {
        return R.layout.act_book_detail
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Fills the banner from the detail's main images; each image loads through Glide with a
     * placeholder, and a click opens the photo viewer at the clicked index.
     */
    private fun setupBanner(banner: XBanner) {
        val pics: List<PicBean>? = mVM.bookDetail.value?.mainImgList
        // With no detail loaded or no images, the banner is left without data.
        if (pics.isNullOrEmpty()) {
            return
        }

        banner.setBannerData(R.layout.pure_image, pics as ArrayList<PicBean>)
        banner.loadImage { _, model, view, _ ->
            val bean = model as PicBean
            val iv = view as ImageView
            GlideUtils.loadWithPlaceholder(iv, bean.url)
        }
        banner.setOnItemClickListener { _, _, _, position ->
            val imgList = pics.map { it.url }
            mVM.startActivity(PhotoSetActivity.createIntent(position, imgList))
        }
    }

    /**
     * A single adapter config provides the header layout (book_detail) and the item layout
     * (list_book); the page's bookAdapter is given this config in onPageCreate.
     */
    private val adapter: BaseRecyclerAdapter2<BookInfo> =
        object : BaseRecyclerAdapter2<BookInfo>(R.layout.list_book) {
            override fun headerLayoutId(): Int {
                return R.layout.book_detail
            }

            override fun onBindItem(
                adp: BindingListAdapter<BookInfo>,
                holder: BindingViewHolder,
                i: Int
            ) {
                // Clicking a product item opens another instance of this activity for that item's
                // id through createIntent, so pages can stack.
                holder.setOnItemClickListener { view ->
                    startActivity(createIntent(adp.getItem2(i).id))
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }

            // Rebuilds every header section from the current bookDetail value on each header bind,
            // so the header only shows content once the detail has loaded.
            override fun onBindPresenter(
                adp: BindingListAdapter<BookInfo>,
                holder: BindingViewHolder,
            ) {
                val binding = holder.binding as BookDetailBindingBase
                //轮播图
                val banner = binding.a
                setupBanner(banner)
                //详情图
                val rvPhoto = binding.c
                setupDetailImages(rvPhoto)
                //规格参数
                val sortedData = ArrayList<SpuInfo>()
                // A null detail or attribute list yields no attribute rows, but the postage row
                // below is always appended as the last row.
                sortedData.addAll(mVM.bookDetail.value?.spuAttrList ?: emptyList())
                // Only isFreePostage == 1 picks the first label; 0, any other value, or a missing
                // detail picks the second.
                sortedData.add(SpuInfo("物流", if (mVM.bookDetail.value?.isFreePostage == 1) "包邮" else "不包邮"))
                val attrAdapter = BindingListAdapter(mVM, R.layout.list_book_attr, sortedData)
                binding.b.adapter = attrAdapter
                //提示信息
                val tipList: ArrayList<SpannableStringBuilder>? = mVM.bookDetail.value?.tips?.map {
                    SpannableStringBuilder()
                        .append(it.tipTitle + "：", StyleSpan(Typeface.BOLD), 0)
                        .append(it.tipDesc, ForegroundColorSpan(-0x99999a), 0)
                } as ArrayList<SpannableStringBuilder>?
                val tipAdapter = BindingListAdapter(mVM, R.layout.list_text, tipList)
                binding.d.adapter = tipAdapter
            }
        }

    @Subscribe
    fun onEvent(e: EventBusMessage) {
        // Pages opened for direct buying (createLiveIntent) close on this event; all others reload
        // their data.
        if (e.eventCode == 149) {
            if (mVM.autoOpenBuy) {
                finish()
            } else {
                mVM.onRefresh()
            }
        }
    }

    override fun onPageCreate(bundle: Bundle?) {
        // Missing extras fall back to 0 and false, which is what createIntent produces for liveId
        // and dbuy.
        mVM.bookId = getIntent().getIntExtra("id", 0)
        mVM.liveId = getIntent().getIntExtra("liveId", 0)
        mVM.autoOpenBuy = getIntent().getBooleanExtra("dbuy", false)

        val recyclerView = mView.e
        // Two columns. The span lookup is built from the same adapter and the same count of 2.
        val manager = GridLayoutManager(this, 2)
        manager.setSpanSizeLookup(ContentSpanSizeLookup(mVM.bookAdapter, 2))
        recyclerView.layoutManager = manager
        mView.e.adapter = mVM.bookAdapter
        mVM.bookAdapter.setSelectionConfig(adapter)


        // 添加滚动监听器
        setupScrollListener()


        // 分享点击监听器
        mView.b.setOnClickListener { v ->
            share()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val data: LiveData<GMStatus> = mVM.gmStatus
        // Each new status restarts the countdown with that status's remaining time.
        data.observe(this, Observer { status ->
            // 根据倒计时修改UI
            val leftTime: Long = status.getLeftTime()
            val timerText: TimerText = mView.g
            CountdownHelper.startCountdown(leftTime, timerText)
        })
        // Replaces this page with GMallGoodsDetailActivity for the same bookId. Passing 0 and 0 to
        // overridePendingTransition suppresses the transition animation, and finish removes this
        // page from the back stack.
        mVM.gmarketEvent.observe(this, OneTimeSignalObserver {
            startActivity(GMallGoodsDetailActivity.createIntent(mVM.bookId))
            // 跳过渐变动画
            overridePendingTransition(0, 0)
            finish()
        })
    }

    /**
     * 设置详情图片
     */
    private fun setupDetailImages(rv: RecyclerView) {
        // Returns early with no detail or no detail images, so the RecyclerView keeps no adapter.
        val imgList: List<String>? = mVM.bookDetail.value?.detailImgList?.map { it.url }
        if(imgList.isNullOrEmpty()) return
        rv.setAdapter(object : BaseAdapter2<String>(
            mVM, R.layout.list_adjust_iv4, imgList
        ) {
            override fun bindItem(holder: BindingViewHolder, position: Int) {
                // The click passes the whole URL list and the clicked position to the photo
                // viewer.
                holder.setOnItemClickListener { view ->
                    startActivity(
                        PhotoSetActivity.createIntent(
                            position,
                            imgList
                        )
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

            }
        })
    }

    /**
     * 设置滚动监听器的逻辑
     */
    private fun setupScrollListener() {
        mView.e.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Cached while the header is visible and reused once it scrolls off, because the
            // header view can no longer be measured then.
            private var headerHeight = 0
            private var priceFrameTop = 0

            // 计算屏幕高度的一半
            private val halfScreenHeight: Float = ScreenSizeUtils.getScreenHeight(BaseApplication.instance).toFloat() / 2

            // Estimates the total scroll distance and compares it with the top of the price frame.
            // For example, with priceFrameTop 600 and a measured scrollY of 700, the view is
            // shown; at 500 it is hidden.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // An empty list has no first child to measure, so the visibility stays unchanged.
                if (recyclerView.childCount == 0) {
                    return
                }
                val firstVisibleItemPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))
                var scrollY: Int
                // While the header is the first visible child, its height and price-frame top are
                // re-read. If price_frame is not found, half the screen height is used as the
                // threshold (for example, 1000 on a 2000px screen).
                if (firstVisibleItemPosition == 0) {
                    headerHeight = recyclerView.getChildAt(0).height
                    priceFrameTop = recyclerView.getChildAt(0).findViewById<View?>(R.id.price_frame)?.top ?: halfScreenHeight.toInt()
                    scrollY = recyclerView.computeVerticalScrollOffset()
                } else {
                    // Once the header is off screen, its cached height is added to the reported
                    // offset.
                    scrollY = headerHeight + recyclerView.computeVerticalScrollOffset()
                }
                // 控制顶部价格条
                val isVisible: Boolean = scrollY > priceFrameTop
                // INVISIBLE rather than GONE keeps the view's layout space while hidden.
                mView.c.setVisibility(if (isVisible) View.VISIBLE else View.INVISIBLE)
            }
        })
        // Stops any running fling first so it cannot move the list after the jump. The view is
        // then hidden at once instead of waiting for the next onScrolled.
        mView.c.setOnClickListener { v ->
            mView.e.stopScroll()
            // 设置 GridLayoutManager 滚动位置
            val layoutManager = mView.e.layoutManager as GridLayoutManager
            layoutManager.scrollToPositionWithOffset(0, 0)
            // 直接隐藏顶部价格条
            v.visibility = View.INVISIBLE
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * 分享
     */
    private fun share() {
        // Sharing does nothing until the detail has loaded.
        val bookDetail: BookDetailInfo = mVM.bookDetail.value ?: return
        val url: WebPageUrlBuilder = AppCommonUtils.buildOtherUrl("bookstoreDetails?id=" + mVM.bookId)
        val title: String
        // Types 2 and 0 use fixed titles. Every other type picks a random saved share title,
        // falling back to an empty string when the stored list is missing or empty, or when the
        // picked entry is null or has empty text.
        title = when (bookDetail.prodType) {
            2 -> "墨林鬼市免费上拍，喜欢都可以下单"
            0 -> "墨林书屋"
            else -> {
                val random = Random()
                val shareTitleBeans =
                    SerializeUtils.deserializeList<ShareTitleBean>(
                        AppPreferences.getInstance()
                            .getString("ShareTitles")
                    )
                if (shareTitleBeans != null && shareTitleBeans.size > 0) {
                    val shareTitleBean =
                        shareTitleBeans[random.nextInt(shareTitleBeans.size)]
                    if (shareTitleBean != null && !TextUtils.isEmpty(shareTitleBean.text)) {
                        shareTitleBean.text
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            }
        }
        // The page URL carries bookId. The product name, the chosen title and the product image
        // are passed to the share dialog together with a fresh MutableLiveData.
        ShareHelper.showShareDialogWithCallback(
            this,
            MutableLiveData(),
            url.toString(),
            bookDetail.productName,
            title,
            bookDetail.productImg
        )
    }

    companion object Launcher {
        /**
         * Starts the page from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
         * required. No liveId or dbuy extras are added.
         */
        fun createIntent(id: Int): Intent {
            return Intent(BaseApplication.instance, MallGoodsDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("id", id)
            }
        }

        /**
         * Uses the goods' spuId as the page id and sets dbuy to true, so this page closes itself
         * when onEvent receives code 149.
         */
        fun createLiveIntent(goods: LiveMallGoods): Intent {
            return Intent(BaseApplication.instance, MallGoodsDetailActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("id", goods.spuId)
                putExtra("liveId", goods.liveId)
                putExtra("dbuy", true)
            }
        }
    }
}
