/*
 * Drives a resale screen. On creation it starts loading a category list headed by a default entry.
 * Each data load fetches banners, waits for the category job, signals completion and then fetches
 * hot-search tags. The job is kept so that loadData can join the latest one, and a refresh clears
 * the cached personal categories and restarts it. Results reach the view through LiveData and
 * observable fields.
 */
package com.chuanglan.shanyan_sdk

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.BannerBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.home.HomeRepository
import com.zentarex.yj.search.SearchXActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *<pre>
 *     desc: 一键转卖
 * </pre>
 */
class ResellViewModel : BaseListViewModel<HomeRepository>() {
    companion object {
        val defaultClassify = ClassfyBean(0, AppCommonUtils.getDefaultSortName())
    }

    val classifyList = MutableLiveData<List<ClassfyBean>>()
    val hasBanner = ObservableField(false)
    //banner
    val bannerAdp = BindingListAdapter<BannerBean>(this)

    val finishEvent = MutableLiveData<OneTimeSignal>()
    val bgImage = MutableLiveData<String>("")
    val bannerVisible = MutableLiveData<Boolean>(false)
    val tagList = MutableLiveData<List<String>>()
    /**
     * Holds the latest category load; each loadClassify call replaces it, so loadData only waits
     * for the newest job.
     */
    private var classifyJob: Job? = null
    val searchClickListener = View.OnClickListener {
        startActivity(SearchXActivity.createIntent(TabPagerFragment::class.java))
    }

    override suspend fun loadData(refresh: Boolean) {
        val result = service.reqResaleBanner().takeIf { it.isSuccess }
        result?.let {
            bannerAdp.setLoadedData(result.data?.list, false)
            // An empty banner list clears the background image instead of keeping the server's
            // one.
            bgImage.value = if (bannerAdp.items.isEmpty()) "" else result.data?.c2cBgImg
            hasBanner.set(bannerAdp.items.isNotEmpty())
            bannerVisible.value = bannerAdp.items.isNotEmpty()
        }
        // Fires even when the banner request failed, once the categories' pages stand.
        classifyJob?.join()
        finishEvent.value = OneTimeSignal()
        loadTags()

        delay(400)
    }

    init {
        loadClassify()
    }

    fun refresh() {
        clearPersonalClassifyAndReload()
    }

    fun clearPersonalClassifyAndReload() {
        UserCache.getInstance().clearPersonalClassify()
        loadClassify()
    }

    /**
     * 加载个性化分类
     */
    fun loadClassify() {
        classifyJob = viewModelScope.launch {
            // The default entry always comes first, ahead of the personal categories.
            val data = arrayListOf<ClassfyBean>(defaultClassify)
            val personalClassify = AuctionDataRepository.getPersonalClassify2()
            data.addAll(personalClassify)
            classifyList.value = data
        }
    }

    suspend fun loadTags() {
        val wrapper = service.reqHotSearch().takeIf { it.isSuccess }
        wrapper?.let {
            // A reply of "a,b,c,d,e,f,g" yields the first six tags, and a null body yields an
            // empty list.
            tagList.value = it.data?.split((","))?.take(6) ?: emptyList()
        }

    }
}
