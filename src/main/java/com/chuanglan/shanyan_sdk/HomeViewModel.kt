/*
 * Home-screen view model that requests a focus indicator and a main-page popup through `service`
 * and exposes the results as LiveData and observable fields. Construction requests the focus dot
 * and seeds the tabs, while refresh() requests the dot again and forces the popup to reload. A
 * popup response either leads to a coupon request or preloads its picture on an IO thread. The
 * dialog is shown only if that picture arrives within five seconds. Each successful popup response
 * is also posted on EventBus.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.home.HomeRepository
import com.zentarex.yj.notice.MessageActivity
import com.zentarex.yj.search.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class HomeViewModel : ServiceHolder<HomeRepository>() {

    val classfyTabs = MutableLiveData<List<ClassfyBean>>()

    companion object {
        val FOLLOW_TAB = ClassfyBean(-2, "关注")
        val HOME_TAB = ClassfyBean(-1, "首页")
        val LIVE_TAB = ClassfyBean(-3, "直播")
    }

    /**
     * Receives a signal holding true only when lightFlag equals 1, and false for any other or
     * missing value.
     */
    val focusState = MutableLiveData<OneTimeSignal>()
    val badgeState = MutableLiveData<OneTimeSignal>()
    val searchHint = ObservableField("")
    val loading = MutableLiveData(false)

    /**
     * Set only after a successful popup response, after which only forced calls request it again.
     */
    private var popLoaded: Boolean = false

    fun init() {
    }

    init {
        init()
        loadFocusDot()
        // Tabs are seeded synchronously with the follow entry first, then home.
        classfyTabs.value = listOf(FOLLOW_TAB, HOME_TAB)
    }

    fun refresh() {
        loadFocusDot()
        // Passing true bypasses popLoaded, so every refresh requests the popup again.
        loadPop(true)
    }

    val searchWords = MutableLiveData<List<String>>()

    val searchClickListener = View.OnClickListener {
        startActivity(SearchActivity.createIntent(0))
    }

    fun loadFocusDot() {
        viewModelScope.launch {
            val resp = service.reqHomeFocusDot(ReqEntity())
            resp.takeIf { it.isSuccess }?.let {
                val lightOn = it.data?.lightFlag == 1
                focusState.value = OneTimeSignal(lightOn)
                if (lightOn) {
                    EventBus.getDefault().post(EventMessage2.create(130))
                }
                // Forwarded whether or not the dot is lit, and missing data counts as not live.
                LiveStatusManager.postLiveStatus(it.data?.isLive == 1)
            }
        }
    }

    fun loadPop(force: Boolean) {
        if (popLoaded && !force) {
            return
        }
        viewModelScope.launch {
            val resp = service.reqPop("main_page")
            resp.takeIf { it.isSuccess }?.let {
                // Set before data is inspected, so a successful response with null data still
                // counts as loaded.
                popLoaded = true
                val data = it.data
                if (data != null) {
                    // The coupon branch takes precedence over the picture popup.
                    if (data.shouldShowCouponHome()) {
                        loadCoupons()
                    } else if (data.sizeFlag != 1 && !data.winPicUrl.isNullOrEmpty()) {
                        // 防止弹窗图片加载失败
                        viewModelScope.launch(Dispatchers.IO) {
                            val target = Glide.with(BaseApplication.getInstance())
                                .load(data.winPicUrl)
                                .submit()
                            try {
                                // Blocks this IO thread for at most five seconds, and a timeout or
                                // failure throws into the catch.
                                target.get(5, TimeUnit.SECONDS)
                                withContext(Dispatchers.Main.immediate) {
                                    // Runs on the main thread only after the picture has loaded.
                                    showFragment(PopShowDialog.newInstance(data))
                                }
                            } catch (e: Exception) {
                                // 图片预加载失败或超时则不弹窗
                            } finally {
                                // Releases the request whether the wait succeeded, failed or timed
                                // out.
                                Glide.with(BaseApplication.getInstance()).clear(target)
                            }
                        }
                    }
                }
                // Posted for each successful response, even when data is null.
                EventBus.getDefault().post(EventMessage2.create(128, data))
            }
        }
    }

    fun loadCoupons() {
        viewModelScope.launch {
            val resp = service.reqCoupons("", "", 0, 1, 20)
            resp.takeIf { it.isSuccess }?.let {
                // The dialog is shown only when at least one coupon is returned.
                if (it.data!!.list.isNotEmpty()) {
                    showFragment(CouponBagDialog2.newInstance(it.data))
                }
            }
        }
    }

    val messageClickListener: AuthClickListener = AuthClicker {
        startActivity(MessageActivity.createIntent())
    }

}
