/*
 * Backs the financing screen by loading its data and turning clicks into navigation, dialogs and
 * one-shot events. Construction launches three independent requests: the mortgage intro (banner,
 * H5 url and the user list in the adapter), the share info, and a joined label of classify names.
 * The fields url and shareInfo keep their defaults until their requests succeed, and the click
 * listeners read them. The classify path makes two calls: it fetches classify ids, then requests a
 * list with them, and either posts noDataEvent or opens the list screen.
 */
package com.zentarex.yj.finance

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.RealNameCheckCallback
import com.chuanglan.shanyan_sdk.ServiceLocator
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.LoanUserLoopAdapter
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.dialog.BottomMenuDialog
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.config.UserService
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.realize.treasureRealizationList.RTListActivity
import com.zentarex.yj.tab3.search.AppraiseSearchActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FinancialViewModel : ServiceHolder<FinancialRepository>() {
    val noDataEvent = MutableLiveData<OneTimeSignal>()
    val bannerText = ObservableField<String>("")
    var shareInfo: ShareInfo? = null
    var url: String = ""
    val adapter = LoanUserLoopAdapter(this)
    val dataLoadedEvent = MutableLiveData<OneTimeSignal>()
    val classifyText = ObservableField<String>("")

    init {
        // Each loader launches its own coroutine, so these calls return at once and the requests
        // finish in no fixed order.
        loadMortgageIntro()
        loadShareInfo()
        loadClassifyNames()
    }

    fun openClassifyList() {
        viewModelScope.launch {
            val result = service.reqFinancialClassify(ReqEntity())
            val list = result.data?.list
            if (list.isNullOrEmpty()) return@launch
            // Builds a comma-joined id string with a trailing comma, e.g. ids 4 and 7 give "4,7,";
            // the same string is also handed to the list screen.
            var classifyIds = ""
            list.forEach {
                classifyIds += "${it!!.id},"
            }
            val listResult = service.reqCBGList(1, 10, 3, classifyIds)
            if (!listResult.isSuccess)return@launch
            // A successful but empty list posts a one-shot no-data signal instead of opening an
            // empty list screen.
            if (listResult.data!!.isEmpty())noDataEvent.postValue(OneTimeSignal())
            else startActivity(RTListActivity.createListIntent(listResult.data!!.filterNotNull(), 1, classifyIds))
        }
    }

    fun loadShareInfo() {
        viewModelScope.launch {
            val result = service.reqFinancialShare(ReqEntity())
            if (result.isSuccess) {
                val bean = result.data!!
                // The share url is left empty here and is filled in by shareClick just before the
                // dialog is shown.
                shareInfo = ShareInfo("", bean.shareImage, bean.shareTitle, bean.shareSubTitle)
            }
        }
    }

    fun loadClassifyNames() {
        viewModelScope.launch {
            val result = service.reqFinancialClassify(ReqEntity())
            if (result.isSuccess) {
                // Joins names with " | ", e.g. A, B, C gives "A | B | C"; a null or empty list
                // sets the label to null.
                val names = result.data!!.list?.map {
                    (it as ClassfyBean).name
                }?.reduceOrNull { acc, s -> "$acc | $s" }
                classifyText.set(names)
            }
        }
    }

    // 加载抵押介绍: banner、链接和借款用户列表
    fun loadMortgageIntro() {
        viewModelScope.launch {
            val introResult = service.reqMortgageIntro(ReqEntity())
            if (introResult.isSuccess) {
                introResult.data!!.let {
                    bannerText.set(it.banner)
                    url = it.url
                    adapter.setUsers(it.list)
                }
            }
            // Waits 500 ms even after a failed request, then signals loaded data only if the
            // adapter holds any users.
            delay(500)
            if (adapter.itemCount > 0)
                dataLoadedEvent.postValue(OneTimeSignal())
        }
    }

    // 其他更多藏品菜单弹框
    fun showMoreMenu() {
        showFragment(BottomMenuDialog.newInstance()
                .addMenu("其他藏品") {
                    startActivity(CreateMortgageAct.createIntent())
                }
                .addMenu("保真卡藏品") {}
                .addMenu("藏宝阁藏品") {
                    openClassifyList()
                }
        )
    }

    // 检查实名认证后显示藏品菜单
    val realNameClicker = SyncClicker(this, true, true) {
        val userLoginInfo = UserCache.getInstance().userLoginInfo!!
        val hasRealName = userLoginInfo.hasRealName()
        // Wrapping the menu in a Runnable lets the same action run directly or be passed to the
        // real-name check callback.
        val showMenuRunnable = Runnable {
            showMoreMenu()
        }
        if (hasRealName) {
            showMenuRunnable.run()
        } else {
            // Without real-name status, the menu is not shown here; the runnable goes to the
            // callback of the real-name request instead.
            val service = ServiceLocator.getService(UserService::class.java)
            service.reqRealName(ReqEntity()).subscribe(RealNameCheckCallback(null, viewModel, showMenuRunnable))
        }
    }

    // 打开藏宝阁藏品列表
    val classifyClick: AuthClickListener = AuthClicker {
        openClassifyList()
    }

    // 搜索
    val searchClick: AuthClickListener = AuthClicker {
        val intent = AppraiseSearchActivity.getStartIntentWithRoute("Mortgage_Fidelity_Collections")
        startActivity(intent)
    }

    // 点击其他藏品, 创建抵押
    val createClick: AuthClickListener = AuthClicker {
        startActivity(CreateMortgageAct.createIntent())
    }

    // 点击分享
    val shareClick = View.OnClickListener {
        // The local copy lets the mutable property be smart-cast after the null check.
        val shareInfo = this.shareInfo
        if (shareInfo == null)
            // If share info has not loaded yet, this click only retries the load, so no dialog
            // appears until a later tap.
            loadShareInfo()
        else {
            shareInfo.url = AppCommonUtils.buildYjbH5Url("subjectIndex").toString()
            showFragment(ShareDialog.newInstance(shareInfo))
        }
    }

    // 打开抵押介绍的H5页面
    val h5Click = View.OnClickListener {
        // url stays empty until loadMortgageIntro succeeds.
        startActivity(H5Activity.urlIntent(url))
    }
}
