/*
 * Backs a financial goods detail screen: assigning goodsId fetches the detail from the repository
 * service and spreads the response into observable fields and LiveData for binding, covering the
 * title, on-sale flag, progress width and percent, income icons, countdown and fidelity info. The
 * click listeners read the cached goodsInfo to share, open related screens or start the purchase
 * flow, and buyGoods places an order and opens its detail when the order succeeds.
 */
package com.zentarex.yj.finance

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.JsonUtils
import com.chuanglan.shanyan_sdk.ServerClock
import com.chuanglan.shanyan_sdk.LoginCollectHelper
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PtjdBean
import com.zentarex.yj.common.bean.financial.FinancialGoodsInfo
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.listener.AuthClickListener
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.order.appraisalreport.PTBZJDActivity
import com.zentarex.yj.tab4.mvp.my.DingServiceActivity
import kotlinx.coroutines.launch

class FinancialDetailViewModel : ServiceHolder<FinancialRepository>() {
    private val progressLow = 36
    private val progressMid = 64
    val progressPercent = ObservableField<Int>(0)
    val progressWidth = ObservableField<Int>(0)
    val onSale = ObservableField<Boolean>(false)
    val title = ObservableField<String>("")

    /**
     * Placeholder object shown until the first successful load replaces it, so goodsInfo.get() is
     * non-null before any response arrives.
     */
    val goodsInfo = ObservableField<FinancialGoodsInfo>(JsonUtils.createEmpty(FinancialGoodsInfo::class.java).apply {
        total = 1
    })
    /**
     * Milliseconds left until endTime, measured against server time; this is negative once endTime
     * has passed.
     */
    val countdown = MutableLiveData<Long>()

    // setting the id reloads the goods detail
    var goodsId = 0
        set(value) {
            // The field is stored before the reload so the request uses the new id. Every
            // assignment, including the same id again, triggers a fresh request.
            field = value
            loadGoodsDetail()
        }

    fun buyGoods(count: Int, amount: Int) {
        // Progress is shown before the coroutine starts. postHideProgress runs after both success
        // and failure, so the indicator is cleared either way unless the request throws.
        showProgress()
        viewModelScope.launch {
            val result = service.reqBuyFinancialGoods(goodsId, count, amount)
            if (result.isSuccess) {
                startActivity(FinancialOrderDetailAct.createIntent(result.data!!.orderSn))
            }
            postHideProgress()
        }
    }


    val tipText = ObservableField<Spannable>().apply {
        set(
            SpannableStringBuilder()
                .append("新标的认购不限额，")
                .append("认购额度满提前结束认购。", AbsoluteSizeSpan(13, true), 0)
                .append("或者到期未满则原路退回")
        )
    }

    fun loadGoodsDetail() {
        viewModelScope.launch {
            val resp = service.reqFinancialGoodsDetail(goodsId)
            if (resp.isSuccess) {
                goodsInfo.set(resp.data)
                val info = resp.data!!
                // Buying is enabled only while the goods is ongoing and has stock left; for
                // example, stock 0 disables it even when isOnGoing is true.
                onSale.set(info.isOnGoing && info.stock > 0)

                countdown.postValue(info.endTime - ServerClock.currentTimeMillis())

                title.set(info.goodsName)
                // Status 0, for example, gives width progressLow (36) and percent 65. A status
                // outside 0 to 3 leaves both fields at their previous values.
                when (info.status) {
                    0 -> {
                        progressWidth.set(progressLow)
                        progressPercent.set(65)
                    }
                    1 -> {
                        progressWidth.set(progressMid)
                        progressPercent.set(100)
                    }
                    2 -> {
                        progressWidth.set(progressLow)
                        progressPercent.set(100)
                    }

                    3 -> {
                        progressWidth.set(100)
                        progressPercent.set(100)
                    }
                }

                // If the estimation price is below the total price, for example 80 against 100,
                // the up arrow is shown and the two cube icons swap sides.
                val isIncome = info.estimationPrice<info.totalPrice
                arrowIcon.set(if (isIncome) R.drawable.ic_fup else R.drawable.ic_fdown)
                cubeLeftIcon.set(if (isIncome) R.drawable.ic_cube1 else R.drawable.ic_cube2)
                cubeRightIcon.set(if (isIncome) R.drawable.ic_cube2 else R.drawable.ic_cube1)

                // A value is posted only when present, so a response without fidelityInfo keeps
                // any earlier value.
                info.fidelityInfo?.also {
                    fidelityInfo.postValue(it)
                }
            } else {
                // A failed detail request closes the screen.
                finish()
            }
        }
    }

    val arrowIcon = ObservableField(R.drawable.ic_fdown)
    val cubeLeftIcon = ObservableField(R.drawable.ic_cube2)
    val cubeRightIcon = ObservableField(R.drawable.ic_cube1)


    val fidelityInfo = MutableLiveData<PtjdBean>()

    /**
     * view events
     */
    val shareClickListener = View.OnClickListener {
        // Sharing does nothing unless the loaded goods has a positive subjectId, which also
        // becomes the id in the H5 share URL.
        goodsInfo.get()!!.takeIf { it.subjectId > 0 }?.let {
            val url = AppCommonUtils.buildYjbH5Url("subjectDetails?id=${it.subjectId}").toString()
            val shareInfo = ShareInfo(url, it.goodsImg, it.goodsName, "古玩投资，超高回报")
            showFragment(ShareDialog.newInstance(shareInfo))
        }
    }


    val fidelityClickListener = View.OnClickListener {
        // Does nothing when the nested goodsInfo or its fidelityNo is null.
        goodsInfo.get()?.goodsInfo?.fidelityNo?.also {
            startActivity(PTBZJDActivity.newIntentByNo("", it))
        }
    }

    val loginClickListener: AuthClickListener = AuthClicker {
        // The purchase dialog opens only after the real-name step completes. The view's context
        // must resolve to a FragmentActivity, or the cast throws.
        LoginCollectHelper.runAfterRealName(true, ShareHelper.getActivity(it.context) as FragmentActivity) {
            showFragment(BuyGoodsDialog.newInstance())
        }
    }

    val mortgageIntroClickListener: AuthClickListener = AuthClicker {
        startActivity(MortgageIntroAct.createIntent())
    }
    val dingServiceClickListener: AuthClickListener = AuthClicker {
        startActivity(DingServiceActivity.getStartIntent())
    }

    val pledgeTipClickListener: AuthClickListener = AuthClicker {
        MessageDialog.newInstance()
            .setMsg("本标的有藏品质押，质押金额一般为质押物评估金额的40~70％，确保认购方无投资风险。")
            .setSingleButton()
            .show(this@FinancialDetailViewModel)
    }

}
