package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.stx.xhb.androidx.entity.BaseBannerInfo
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.circle.square.BuyEcpUGCActivity
import com.zentarex.yj.circle.square.CampaignsSquareActivity
import com.zentarex.yj.circle.square.ExpertArticleActivity
import com.zentarex.yj.circle.topic.TopicSquareActivity
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.ugc.TopicBannerWrap
import kotlinx.coroutines.launch

/**
 * The circle page: the square's categories (one pager page each), the hot topics shown in the
 * lower banner, and the refresh signal its visible category page follows.
 */
class CircleViewModel : BaseListViewModel<CircleRepository>() {

    /** The upper banner's pictures; CirclePagerFragment binds whatever is posted here. */
    val bannerList = MutableLiveData<List<BaseBannerInfo>>()

    /** The hot topics, as the pages of the lower banner. */
    val topicBanners = MutableLiveData<List<TopicBannerWrap>>()

    val categories = MutableLiveData<List<ClassfyBean>>()

    /** Posted on each pull-to-refresh, so the category page on screen reloads as well. */
    val refreshEvent = MutableLiveData<OneTimeSignal>()

    /** The four menu entries (post types 1 purchase and 2 encyclopedia, the expert articles,
     *  the campaigns) and the hot-topic title, which opens the topic square. */
    val topLeftClick = View.OnClickListener { startActivity(BuyEcpUGCActivity.newIntent(1)) }
    val topRightClick = View.OnClickListener { startActivity(BuyEcpUGCActivity.newIntent(2)) }
    val bottomLeftClick = View.OnClickListener { startActivity(ExpertArticleActivity.newIntent()) }
    val bottomRightClick = View.OnClickListener { startActivity(CampaignsSquareActivity.newIntent()) }
    val titleClick = View.OnClickListener { startActivity(TopicSquareActivity.newIntent()) }

    /** Reloads categories and hot topics, e.g. after a new sign-in. */
    fun reload() {
        viewModelScope.launch { loadPage() }
    }

    override suspend fun loadData(refresh: Boolean) {
        // The page has no paging of its own; its lists page inside the category fragments.
        if (!refresh) return
        loadPage()
        refreshEvent.value = OneTimeSignal()
    }

    private suspend fun loadPage() {
        // A failed request keeps what is shown.
        service.reqCircleClassify(ReqEntity())?.takeIf { it.isSuccess }?.data?.let {
            categories.value = it
        }
        service.reqHotTopic()?.takeIf { it.isSuccess }?.data?.let {
            topicBanners.value = if (it.isEmpty()) emptyList() else listOf(TopicBannerWrap(it))
        }
    }
}
