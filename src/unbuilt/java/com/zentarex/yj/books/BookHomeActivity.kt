/*
 * Shows the book section's home page: a header banner built from mVM.bannerList, then one row per
 * book category, each with its own nested list of books. onPageCreate sets the title, turns a
 * title-bar icon into a share button, adds spacing decoration and hands the local adapter to the
 * view model's listAdapter as its configuration. Tapping a banner goes through BannerUtil, a
 * category's more view opens BookListActivity for that category, and tapping a book opens its
 * detail page through BookItemAdapter.
 */
package com.zentarex.yj.books

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.s_2
import com.norvonor.refresh.RefreshActivity
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.books.bean.BookInfo
import com.zentarex.yj.mall.bean.MainBookClassify
import com.zentarex.yj.common.bean.BannerBean
import databinding.BooksHomeTopBinding
import databinding.ListBookClassifyHomeBinding
import databinding.SimpleRefreshActBinding
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.BindingListAdapter
import recycler.GridSpaceDecoration
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.ShareHelper
import util.BannerUtil
import com.chuanglan.shanyan_sdk.AppCommonUtils

class BookHomeActivity : RefreshActivity<BookHomeViewModel, SimpleRefreshActBinding>() {
    private val adapter: BaseRecyclerAdapter2<MainBookClassify> = object : BaseRecyclerAdapter2<MainBookClassify>(R.layout.list_book_classify_home) {
        override fun headerLayoutId(): Int {
            return R.layout.books_home_top
        }

        //配置顶部 banner
        override fun onBindPresenter(adp: BindingListAdapter<MainBookClassify>, holder: BindingViewHolder) {
            val binding = holder.binding as BooksHomeTopBinding
            // Banner slides are read from the view model at bind time; each slide is drawn from
            // its picPath and opened through BannerUtil with this activity.
            binding.banner.setBannerData(R.layout.cusimageview, mVM.bannerList)
            binding.banner.loadImage{ _, model, view, _ ->
                AppCommonUtils.loadImage(view as ImageView, (model as BannerBean).picPath) }
            binding.banner.setOnItemClickListener{ _, model, _, _ -> BannerUtil.open(model as BannerBean, this@BookHomeActivity) }
        }

        //配置书籍分类列表
        override fun onBindItem(adp: BindingListAdapter<MainBookClassify>, holder: BindingViewHolder, pos: Int) {
            val item = adp.getItem(pos)
            val binding = holder.binding as ListBookClassifyHomeBinding
            // The listener captures this row's item, so it is replaced on every bind of a recycled
            // row.
            binding.moreView.setOnClickListener{view ->
                startActivity(BookListActivity.BookListCompanion.createIntentFromMain(item))
            }
            // Rows are recycled, so the nested adapter is created and configured only the first
            // time a row view is bound. Later binds reuse it and only swap its data.
            var itemAdp = binding.rvBooks.adapter as? BindingListAdapter<BookInfo>
            if (itemAdp == null) {
                itemAdp = BindingListAdapter(mVM)
                itemAdp.setSelectionConfig(BookItemAdapter(this@BookHomeActivity, R.layout.list_book_home))
                binding.rvBooks.setAdapter(itemAdp)
            }
            // The category already carries its whole book list, so the nested adapter is marked as
            // having no more data and is given item.bookList directly.
            itemAdp.setNoMoreData(true)
            itemAdp.setData(item.bookList, false)
        }
    }

    companion object BookHomeLauncher {
        fun newIntent(): Intent {
            return Intent(BaseApplication.getApp(), BookHomeActivity::class.java)
        }
    }

    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(bundle: Bundle?) {
        setTitle("云栖书阁")
        // The right-hand title-bar image is made visible and reused as the share button.
        val topR = findViewById<ImageView>(R.id.bn_action_rt1)
        topR.visibility = View.VISIBLE
        topR.setImageResource(R.drawable.ic_share2)
        topR.setOnClickListener{ onShareClick() }
        val decor = GridSpaceDecoration(
            getDimen(R.dimen.d8),
            getDimen(R.dimen.d8),
            getDimen(R.dimen.d30)
        )
        decor.setColor(-0x60607)
        mView.recyclerView.g(decor)
        mView.recyclerView.setAdapter(mVM.listAdapter)
        mVM.listAdapter.setSelectionConfig(adapter)
    }

    private fun onShareClick(){
        share()
    }

    /**
     * Shares the section's home page link with a fixed title, description and image rather than
     * anything loaded at runtime.
     */
    private fun share() {
        ShareHelper.showShareDialogWithCallback(this,
            s_2(),
            AppCommonUtils.buildHtmlUrl("bookstoreIndex").toString(),
            "云栖书阁",
            "最全最新收藏书籍！",
            "https://oss.example/20230529/pic/1685349659457821.png"
        )
    }
}
