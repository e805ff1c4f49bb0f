/*
 * Shows one book's detail page as a two-column grid. The grid's header holds a banner, detail
 * photos, attribute rows and tips, and below it are book items that each open another detail page.
 * onPageCreate reads the book id from the intent, asks the view model to load it, and gives the
 * view model's shared listAdapter the local adapter as its configuration. Header binding reads
 * mVM.detailInfo.value each time, so any part that is missing there is skipped. A scroll listener
 * shows or hides a back-to-top button, and the share button opens a share dialog only once details
 * have loaded.
 */
package com.zentarex.yj.books

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.s_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvonor.refresh.RefreshActivity
import com.example.commonlibrary.BaseApplication
import com.stx.xhb.androidx.XBanner
import com.zentarex.yj.R
import com.zentarex.yj.books.bean.BookInfo
import com.zentarex.yj.mall.bean.SpuInfo
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.photo.PhotoSetActivity
import databinding.ActBookDetailBinding
import com.chuanglan.shanyan_sdk.BookDetailBinding
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.BindingListAdapter
import recycler.FullSpanLookup
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ScreenUtils
import com.chuanglan.shanyan_sdk.AppCommonUtils

class BookDetailActivity : RefreshActivity<BookDetailViewModel, ActBookDetailBinding>() {
    /**
     * Supplies the book_detail header layout and the list_book item layout to the view model's
     * list adapter, and binds both from the current detail info.
     */
    private val adapter: BaseRecyclerAdapter2<BookInfo> = object : BaseRecyclerAdapter2<BookInfo>(R.layout.list_book) {
        override fun headerLayoutId(): Int {
            return R.layout.book_detail
        }

        override fun onBindPresenter(adp: BindingListAdapter<BookInfo>, holder: BindingViewHolder) {
            val dataBinding = holder.binding as BookDetailBinding
            showBanner(dataBinding.banner)
            showDetailImages(dataBinding.rvPhoto)

            // attributes and postage
            val list = ArrayList<SpuInfo?>()
            val dbBook = mVM.detailInfo.value
            // A missing attribute list counts as empty, and the postage row is always appended
            // last. So a book with two attributes yields three rows, and one with none still
            // yields one row.
            val specList = if (dbBook?.spuAttrList != null) dbBook.spuAttrList else emptyList<SpuInfo>()
            list.addAll(specList)
            // The postage label depends on isFreePostage: only the value 1 picks the first label,
            // and any other value or a null detail picks the second.
            list.add(
                SpuInfo("物流",
                    if (mVM.detailInfo.value?.isFreePostage == 1) "包邮" else "不包邮")
            )
            val dbData = mVM.detailInfo.value
            // Each tip becomes one styled line: a bold title with a full-width colon, then the
            // description in a fixed colour. With no tips, null is passed to the tips adapter.
            val tips = if (dbData?.tips != null) dbData.tips else null
            val tipList: ArrayList<CharSequence>?
            if (tips != null) {
                tipList = ArrayList()
                for (tip in tips) {
                    val span = SpannableStringBuilder()
                        .append(tip.tipTitle + "：", StyleSpan(Typeface.BOLD), 0)
                        .append(tip.tipDesc, ForegroundColorSpan(-0x99999a), 0)
                    tipList.add(span)
                }
            } else {
                tipList = null
            }
            // New adapters are created on every header bind, replacing any that were set earlier.
            dataBinding.rvAttr.setAdapter(BindingListAdapter(mVM, R.layout.list_book_attr, list))
            dataBinding.rvTips.setAdapter(BindingListAdapter(mVM, R.layout.list_text, tipList))
        }

        override fun onBindItem(adp: BindingListAdapter<BookInfo>, holder: BindingViewHolder, pos: Int) {
            holder.setOnClick {
                // Opens a further detail page for the tapped item, so detail screens can stack on
                // top of each other.
                startActivity(BookDetailLauncher.newIntent(adp.getItem(pos).id))
            }
        }
    }

    fun showBanner(banner: XBanner) {
        val bookInfo = mVM.detailInfo.value
        // Returns without touching the banner when details are not loaded or have no main images.
        val mainImgList = if (bookInfo?.mainImgList != null) bookInfo.mainImgList else return
        if (mainImgList == null || mainImgList.isEmpty()) {
            return
        }
        banner.setBannerData(R.layout.pure_image, mainImgList as ArrayList<PicBean>)
        banner.loadImage { xBanner, model, view, position -> AppCommonUtils.loadImage(view as ImageView, (model as PicBean).url) }
        // Tapping a slide opens the photo viewer at that slide's position, with the URLs of all
        // main images captured at bind time.
        banner.setOnItemClickListener { xBanner, model, view, position ->
            mVM.startActivity(
                PhotoSetActivity.createIntent(
                    position, ArrayList(mainImgList.map { it.url }))
            )
        }
    }

    fun showDetailImages(view: RecyclerView) {
        val bookInfo = mVM.detailInfo.value
        // Same early exit as showBanner when the detail images are absent or empty.
        val imgList = if (bookInfo?.detailImgList != null) bookInfo.detailImgList else return
        if (imgList == null || imgList.isEmpty()) {
            return
        }
        val images = ArrayList(imgList.map { it.url })
        // The adapter is given this activity so that tapping a photo can start the photo viewer
        // from it.
        view.setAdapter(BookDetailPhotoAdapter(images, this, mVM, R.layout.list_adjust_iv))
    }

    companion object BookDetailLauncher {
        /**
         * The intent is built from the application context, so no Activity is needed to create it,
         * and the new-task flag allows starting it from a non-Activity context too. The id travels
         * as the "id" extra that onPageCreate reads.
         */
        fun newIntent(id: Int): Intent {
            val intent = Intent(BaseApplication.getApp(), BookDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("id", id)
            return intent
        }
    }

    override fun getLayout(): Int {
        return R.layout.act_book_detail
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        // A missing extra yields 0, which is still passed to loadDetail.
        val id = intent.getIntExtra("id", 0)
        mVM.loadDetail(id)
        mView.recyclerView.setLayoutManager(
            GridLayoutManager(
                this,
                2
            ).apply { j3(FullSpanLookup(mVM.listAdapter, 2)) })
        mView.recyclerView.setAdapter(mVM.listAdapter)
        mVM.listAdapter.setSelectionConfig(adapter)
        setupScrollListener()

        mView.ivShare.setOnClickListener {
                share()
        }
    }

    private fun setupScrollListener() {
        mView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var bookFrameHeight = 0
            var priceFrameTop = 0
            // Computed once when the listener is created as half the screen height, e.g. 1000 px
            // on a 2000 px screen.
            val bottomThreshold: Float = ScreenUtils.getScreenHeight(BaseApplication.getApp()).toFloat() / 2

            /** 是否显示置顶  */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.childCount == 0) {
                    return
                }
                val scrollOffset: Int
                // When the check on the first child gives 0, that child's height is recorded and
                // the raw scroll offset is used; otherwise the last recorded height is added. With
                // a recorded height of 600, a raw offset of 500 gives 1100, which is above a 1000
                // threshold and shows the button.
                if (recyclerView.d0(recyclerView.getChildAt(0)) == 0) {
                    // 记录布局参数
                    bookFrameHeight = recyclerView.getChildAt(0).height
                    val priceFrame = recyclerView.getChildAt(0).findViewById<View>(R.id.price_frame)
                    // If the header has no price_frame view, the threshold value is stored
                    // instead.
                    priceFrameTop = priceFrame?.top ?: bottomThreshold.toInt()
                    scrollOffset = recyclerView.computeVerticalScrollOffset()
                } else {
                    scrollOffset = recyclerView.computeVerticalScrollOffset() + bookFrameHeight
                }
                val offset =
                    if (scrollOffset > bottomThreshold) View.VISIBLE else View.INVISIBLE
                mView.ivTop.visibility = offset
            }
        })
        mView.ivTop.setOnClickListener { view: View? ->
            mView.recyclerView.w1()
            (mView.recyclerView.getLayoutManager() as GridLayoutManager).D2(0, 0)
            // The button is hidden right away, and the next onScrolled call decides its visibility
            // again.
            mView.ivTop.visibility = View.INVISIBLE
        }
    }

    private fun share(){
        val bookInfo = mVM.detailInfo.value
        // No dialog is shown before details have loaded, because the shared title and image come
        // from them.
        if(bookInfo == null) return
        ShareHelper.showShareDialogWithCallback(this,
            s_2(),
            AppCommonUtils.buildHtmlUrl("bookstoreDetails?id=" + mVM.bookId).toString(),
            bookInfo.productName,
            "云栖书阁",
            bookInfo.productImg
        )
    }
}
