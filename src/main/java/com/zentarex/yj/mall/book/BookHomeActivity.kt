/*
 * Book home page: one list of main categories, topped by a banner header, each row holding a
 * nested list of books. A category header tap opens BookListActivity for that category, a book tap
 * opens its goods detail page by id, and a banner tap is handled by BannerRouter. A toolbar icon
 * opens a share dialog for the bookstore page. onPageCreate sets the title and share icon, adds
 * the item decoration, then attaches the view model's classifyAdapter and its row config.
 */
package com.zentarex.yj.mall.book

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.norvonor.refresh.RefreshActivity
import com.chuanglan.shanyan_sdk.GlideUtils
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BannerRouter
import com.chuanglan.shanyan_sdk.MainBookClassifyBinding
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.chuanglan.shanyan_sdk.BookBannerBinding2
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.mall.MallGoodsDetailActivity
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.bean.MainBookClassify

/**
 * @Description 书屋首页
 */
class BookHomeActivity : RefreshActivity<BookHomeViewModel,SimpleRefreshActBindingBase>() {

    /**
     * Row config for the home list, with books_home_top as its header layout.
     */
    private val homeAdapter = object : BaseRecyclerAdapter2<MainBookClassify>(R.layout.list_book_classify_home) {

        override fun headerLayoutId(): Int {
            return R.layout.books_home_top
        }

        // Binds the header banner from mVM.banners; each item is cast to BannerBean for its image
        // and its tap, so that list must hold only BannerBean items.
        override fun onBindPresenter(adp: BindingListAdapter<MainBookClassify>, holder: BindingViewHolder) {
            val binding = holder.binding as BookBannerBinding2
            binding.banner.apply {
                x(R.layout.cusimageview,mVM.banners)
                t { _, o, view, _ ->
                    GlideUtils.loadWithPlaceholder(view as ImageView, (o as BannerBean).picPath)
                }
                setOnItemClickListener { _, o, _, _ ->
                    BannerRouter.route(o as BannerBean,this@BookHomeActivity)
                }
            }
        }

        // Category row: the header opens the book list for this category, and classifyList shows
        // its bookList.
        override fun onBindItem(adp: BindingListAdapter<MainBookClassify>, holder: BindingViewHolder, i: Int) {
            val item = adp.getItem2(i)
            val binding = holder.binding as MainBookClassifyBinding
            binding.apply {
                headerView.setOnClickListener {
                    startActivity(BookListActivity.Launcher.createIntentFromMain(item))
                }
                // A recycled row keeps its nested adapter; a new one is built only on first bind,
                // sharing the view model and using BookInfoAdapter rows.
                val adapter = (classifyList.adapter as? BindingListAdapter<BookInfo>) ?: BindingListAdapter<BookInfo>(mVM).also {
                    it.setSelectionConfig(BookInfoAdapter(this@BookHomeActivity, R.layout.list_book_home))
                    classifyList.adapter = it
                }
                adapter.setAutoLoad(true)
                adapter.setLoadedData(item.bookList, false)
            }
        }
    }

    override fun getLayout() = R.layout.simple_refresh_act

    override fun onPageCreate(bundle: Bundle?) {
        title = "集雅书苑"

        // The !! throws if the layout has no bn_action_rt1 view, so simple_refresh_act must
        // contain it.
        val menuTxt = findViewById<ImageView>(R.id.bn_action_rt1)!!
        menuTxt.visibility = View.VISIBLE
        menuTxt.setImageResource(R.drawable.ic_share2)
        menuTxt.setOnClickListener {
            share()
        }

        // Adds spacing from three dimension values and a near-white divider to the home list.
        val ld = SpaceItemDecoration(getDimen(R.dimen.d8), getDimen(R.dimen.d8), getDimen(R.dimen.d30))
        // The ARGB literal is above Int's range, so it is a Long and needs toInt for the color
        // argument.
        ld.setDividerColor(0xFFF9F9F9.toInt())
        mView.a.addItemDecoration(ld)
        mView.a.adapter = mVM.classifyAdapter
        mVM.classifyAdapter.setSelectionConfig(homeAdapter)
    }

    /**
     * Book row: a tap opens the goods detail page for the book's id.
     */
    private class BookInfoAdapter(private val activity: BookHomeActivity, layoutRes: Int) : BaseRecyclerAdapter2<BookInfo>(layoutRes) {
        override fun onBindItem(adp: BindingListAdapter<BookInfo>, holder: BindingViewHolder, i: Int) {
            holder.setOnItemClickListener {
                activity.startActivity(MallGoodsDetailActivity.Launcher.createIntent(adp.getItem2(i).id))
            }
        }
    }

    /**
     * 分享
     */
    private fun share() {
        // Builds the share link for the bookstore index page and shares it with a fixed title,
        // text and logo; a new MutableLiveData is passed as the dialog's callback holder.
        val wr = AppCommonUtils.buildOtherUrl("bookstoreIndex")
        val logo = "https://oss.example/20230529/pic/1685349659457821.png"
        ShareHelper.showShareDialogWithCallback(this, MutableLiveData(), wr.toString(), "集雅书苑", "最全最新收藏书籍！", logo)
    }

    /**
     * Builds the start intent from the application context, with no extras.
     */
    companion object Launcher {
        fun createIntent(): Intent {
            return Intent(BaseApplication.getInstance(), BookHomeActivity::class.java)
        }
    }
}
