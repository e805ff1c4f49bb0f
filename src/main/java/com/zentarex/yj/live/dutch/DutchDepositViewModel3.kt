/*
 * Runs a deposit screen for a Dutch auction. It keeps the chosen amount as a string that starts at
 * 50 and moves in steps of 50, never dropping below 50. Construction registers a result callback
 * and loads the explanation list. updateLiveId loads the deposit info for one live id. The pay
 * click launches PayActivity through the registered launcher, and only a RESULT_OK reply posts
 * event code 156 and closes the page. updateLiveId should run before paying, since liveId is sent
 * with the pay intent.
 */
package com.zentarex.yj.live.dutch

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.EventBusMessage
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.DepositExplainInfo
import com.zentarex.yj.common.bean.live.DutchDepositInfo
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.main.pay.PayActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class DutchDepositViewModel3 : ServiceHolder<LiveRepository>() {
    /**
     * Changed only through updateLiveId, so it stays 0 until that is called, and 0 would then go
     * into the pay intent.
     */
    var liveId = 0
        private set

    val agreementChecked = ObservableField<Boolean>(false) // 协议状态

    private val minDeposit = 50

    private val depositStep = 50

    // 当前金额数据
    val amount = MutableLiveData(minDeposit.toString())
    private val displayAmount: LiveData<String> = amount.map { it }

    private val selectedIndex = ObservableField<Int>(0)

    val depositInfo = ObservableField<DutchDepositInfo>()

    val explainList = BindingListAdapter<DepositExplainInfo>(this, R.layout.list_dep_explain)

    /**
     * Shared by the registerActivityResult call in init and obtainResultLauncher in onPayClick;
     * both must use the same code for the pay result to reach handleActivityResult.
     */
    private val resultRequestCode = 101
    private fun handleActivityResult(result: ActivityResult) {
        // A cancelled or failed payment leaves the screen open and posts nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(EventBusMessage.withCode(156))
            finish()
        }
    }

    init {
        registerActivityResult(resultRequestCode ) { handleActivityResult(it) }
        this.viewModelScope.launch {
            service.reqDepositExplain(ReqEntity()).let {
                // A failed request leaves explainList untouched, so onLoadResult is only reached
                // with true.
                if (it.isSuccess) {
                    explainList.onLoadResult(it.isSuccess, it.data?.list)
                }
            }
        }
    }

    val onAddClick = View.OnClickListener {
        val currentAmount = FormatUtils2.parseIntOrZero(amount.value!!)
        // There is no upper bound: 100 becomes 150, then 200, and so on.
        amount.value = (currentAmount + depositStep).toString()
    }

    val onSubClick = View.OnClickListener {
        val currentAmount = FormatUtils2.parseIntOrZero(amount.value!!)
        // Clamped at minDeposit: 150 becomes 100, and 80 becomes 50 rather than 30.
        amount.value = Math.max(minDeposit, currentAmount - depositStep).toString()
    }

    val onRulesClick = View.OnClickListener {
        showFragment(DutchRulesDialog.newInstance())
    }

    val onPayClick = View.OnClickListener {
        if (agreementChecked.get() == false) {
            ShortToastHelper.o("请勾选协议")
        } else {
            // 跳转支付
            val currentAmount = FormatUtils2.parseIntOrZero(amount.value!!)
            // amount is a public MutableLiveData, so it can hold values the two buttons never
            // produce; anything below 50 stops here with a toast showing minDeposit.
            if(currentAmount < 50){
                ShortToastHelper.o("最低充值金额为${minDeposit}元")
                return@OnClickListener
            }
            // The amount is scaled by 100 and sent with the tag and liveId, so 150 becomes 15000.
            val payIntent = PayActivity.createIntent(
                currentAmount * 100,
                "dutchAuctionDeposit",liveId )
            // If no launcher is returned for the code, the click does nothing.
            obtainResultLauncher(resultRequestCode)?.launch(payIntent)
        }
    }

    fun loadDepositInfo() {
        this.viewModelScope.launch {
            // A failed call or null data keeps the previously shown depositInfo.
            val depositInfo2 = service.reqDutchDepositInfo(liveId).data
            if (depositInfo2 != null) {
                depositInfo.set(depositInfo2)
            }
        }
    }

    fun updateLiveId(id: Int) {
        // The id is stored first because loadDepositInfo reads liveId when it builds its request.
        liveId = id
        loadDepositInfo()
    }
}
