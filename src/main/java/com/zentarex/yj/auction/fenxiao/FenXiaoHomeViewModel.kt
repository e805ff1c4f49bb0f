/*
 * Backs a home screen. On creation it loads all categories asynchronously and publishes them with
 * a catch-all entry first. onStart reads the live id and pick mode from the launching intent, and
 * the title mirrors the shared count text. upShelve sends a request through the repository service
 * under a progress indicator, and on success removes the submitted ids from the shared event hub.
 */
package com.zentarex.yj.auction.fenxiao

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AuctionEventHub
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.fenxiao.UpShelveReq
import com.zentarex.yj.common.bean.request.ReqEntity
import kotlinx.coroutines.launch

class FenXiaoHomeViewModel : ServiceHolder<FenXiaoRepo>() {
    /**
     * Stays 0 until onStart runs, and also when the intent has no "liveId" extra; only this class
     * can change it.
     */
    var liveId: Int = 0
        private set

    val pickMode = MutableLiveData(false)
    val categories = MutableLiveData<List<ClassfyBean>>()

    val title: LiveData<String> = AuctionEventHub.countText
    val tabTitle = MutableLiveData("推荐库")

    init {
        viewModelScope.launch {
            val cates = AuctionDataRepository.getAllClassify()
            // "All" entry first, followed by the loaded categories
            categories.postValue(cates.run {
                listOf(ClassfyBean(0, "全部")).toMutableList().apply { addAll(cates) }
            })
        }
    }

    override fun onStart(intent: Intent) {
        super.onStart(intent)
        liveId = intent.getIntExtra("liveId", 0)
        // True only when the screen was launched with ACTION_PICK.
        pickMode.postValue(intent.action == Intent.ACTION_PICK)
    }

    val squareClickListener: View.OnClickListener = View.OnClickListener {
        startActivity(FxGoodsSquareAct.createIntent())
    }

    fun upShelve(req: UpShelveReq) {
        showProgress()
        viewModelScope.launch {
            val result = service.reqUpShelve(ReqEntity(req))
            // A failed request leaves the hub's ids as they were.
            if (result.isSuccess) AuctionEventHub.removeIds(req.ids.toLongArray())
            hideProgress()
        }
    }
}
