/*
 * Backs a distributor home screen: on creation it fetches the distributor profile, publishes it
 * with a level icon and a commission caption, and closes the screen if none arrives. Date tabs and
 * income tabs feed checked-change listeners that either update the private dateType and rangeType
 * pair or pick today or all, then reload the data board or commission through the repository
 * service into LiveData. Two share clickers fetch a mini-program code once, cache it and then open
 * a share picture dialog. The other click handlers start screens, and every handler reports the
 * click to analytics.
 */
package com.zentarex.yj.auction.fenxiao.statis

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.LiveEntryHandler
import com.chuanglan.shanyan_sdk.ServiceLocator
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.AuctionEventHub
import com.chuanglan.shanyan_sdk.ServerClock
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.FenXiaoRepo
import com.zentarex.yj.auction.fenxiao.FxStoreAct
import com.zentarex.yj.common.bean.fenxiao.FxCommissionBean
import com.zentarex.yj.common.bean.fenxiao.FxDataBoard
import com.zentarex.yj.common.bean.fenxiao.FxUserInfo
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.dialog.SharePictureDialog
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.config.LiveService
import com.zentarex.yj.main.H5Activity
import com.zentarex.yj.main.MainActivity
import com.zentarex.yj.tab4.mvp.account.AccountAcitivity
import kotlinx.coroutines.launch

class FxHomeViewModel : ServiceHolder<FenXiaoRepo>() {

    /**
     * Shows the partner icon until the profile arrives; init then replaces it according to the
     * member level.
     */
    val levelIcon = MutableLiveData(R.drawable.ic_hhr)
    /**
     * Initially checked radio ids for the two tab groups; they match the ids handled in
     * onDateTabChecked and onIncomeTabChecked.
     */
    val todayRadioId = ObservableField(R.id.today)
    val ixTodayRadioId = ObservableField(R.id.ix_today)

    val userInfo = MutableLiveData<FxUserInfo>()
    val dataBoard = MutableLiveData<FxDataBoard>()
    val commission = MutableLiveData<FxCommissionBean>()
    val commissionText = MutableLiveData("")
    /**
     * dateType and rangeType are always sent together to reqFxDataBoard, for example "7days" with
     * "custom" for the seven-day tab, or a year-month string with "month" for the this-month tab.
     */
    private var dateType = "today"
    private var rangeType = "custom"
    val dateCheckListener = CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
        onDateTabChecked(buttonView, isChecked)
    }
    val incomeCheckListener = CompoundButton.OnCheckedChangeListener {buttonView: CompoundButton, isChecked: Boolean ->
        onIncomeTabChecked(buttonView, isChecked)
    }

    val shopShareClicker = SyncClicker(this) {
        // Nothing happens until the profile has loaded, since the request needs the user id.
        val user = userInfo.getValue() ?: return@SyncClicker
        // The mini-program code is requested once and cached for later shares
        var code = miniCode
        if(code.isNullOrEmpty()){
            postShowProgress()
            code = service.reqWxMiniCode("distributionShop", user.userId.toString()).data?.qrcode
            postHideProgress()
            miniCode = code
        }
        // If the request gave no qrcode, the field stays null or empty, no dialog opens, and the
        // next click asks again.
        if (code.isNullOrEmpty()) return@SyncClicker
        val shareInfo = ShareInfo("", user.userImg, user.username, user.shopImg ).apply {
            miniProgramCode = code
        }
        SharePictureDialog.newInstance(shareInfo, R.layout.share_fx_shop).show(this)
    }

    /**
     * Uses its own cache, inviteCode, so the shop code and the invite code never replace each
     * other.
     */
    val inviteShareClicker = SyncClicker(this) {
        val user = userInfo.getValue() ?: return@SyncClicker
        var code = inviteCode
        if(code.isNullOrEmpty()){
            postShowProgress()
            // The scene parameter joins child level type and user id with a comma, e.g.
            // childLevelType 2 and userId 1001 give "2,1001".
            code = service.reqWxMiniCode("distributionPromotion", "${user.memberLevel.childLevelType},${user.userId}").data?.qrcode
            postHideProgress()
            inviteCode = code
        }
        if (code.isNullOrEmpty()) return@SyncClicker
        val shareInfo = ShareInfo("", user.userImg, user.username, user.inviteImg ).apply {
            miniProgramCode = code
        }
        SharePictureDialog.newInstance(shareInfo, R.layout.share_fx_invite).show(this)
    }

    /**
     * Both start empty so the first click fetches; a null from a failed request also counts as
     * missing through isNullOrEmpty.
     */
    private var miniCode: String? = ""
    private var inviteCode: String? = ""

    init {

        // Runs once per view model instance, so the profile is fetched only when the screen's view
        // model is created.
        viewModelScope.launch {
            service.reqFxUser().data?.also {
                // The profile is also stored in AuctionEventHub.DistribRole, where code outside
                // this view model can read it.
                AuctionEventHub.DistribRole = it
                // setValue rather than postValue, so the value is already readable when the null
                // check below runs; a deferred post would make that check finish the screen.
                userInfo.setValue(it)
                // Builds a caption such as nameCn followed by "（推广佣金10%）" for a commissionRatio of
                // 10, meaning promotion commission.
                commissionText.postValue("${it.memberLevel.nameCn}（推广佣金${it.commissionRatio}%）")
                // Level 1 maps to ic_hhr and level 2 to ic_dz; any other level, including 0, falls
                // back to ic_fxy.
                levelIcon.postValue(when(it.memberLevel.level){
                    1 -> R.drawable.ic_hhr
                    2 -> R.drawable.ic_dz
                    else -> R.drawable.ic_fxy
                })
            }
            // Without distributor info the page cannot be shown
            if(userInfo.getValue() == null){
                // Reached when the request failed or returned no data.
                finish()
            }
        }
    }

    @SensorsDataInstrumented
    private fun onIncomeTabChecked(
        view: View,
        isChecked: Boolean
    ) {
        // Only the newly checked button loads, so the unchecked event from the previous button in
        // the group causes no second request; tracking still runs for both events.
        if(isChecked){
            when(view.id){
                R.id.ix_today -> loadIncome(true)
                R.id.ix_all -> loadIncome(false)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onAnchorClick(view: View) {
        // This local service is the LiveService from the locator and hides the view model's
        // repository service inside this method.
        val service = ServiceLocator.getService(LiveService::class.java)
        val subscribe = service.reqAnchorInfo(4)
        // Requires the view's context to resolve to an AppCompatActivity, which the entry handler
        // is bound to along with this view model.
        subscribe.subscribe(LiveEntryHandler(ShareHelper.getActivity(view.context) as AppCompatActivity, this, null))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onIncomeClick(view: View) {
        startActivity(FxIncomeAct.createIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onDateTabChecked(view: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Reset before the switch so only the this-month tab leaves rangeType as "month"; an
            // unlisted id keeps the previous dateType and reloads with "custom".
            rangeType = "custom"
            when (view.id) {
                R.id.today -> {
                    dateType = "today"
                }
                R.id.yesterday -> {
                    dateType = "yesterday"
                }
                R.id.seven_day -> {
                    dateType = "7days"
                }
                R.id.thirty_day -> {
                    dateType = "30days"
                }
                R.id.this_month -> {
                    rangeType = "month"
                    // The pattern has to be set before formatDate is called so the current server
                    // time is formatted as year and month.
                    FormatUtils2.setDatePattern("yyyy-MM")
                    // For this tab, dateType holds the result of FormatUtils2.b instead of a fixed keyword,
                    // paired with rangeType "month".
                    dateType = FormatUtils2.formatDate(ServerClock.currentTimeMillis())
                }
            }
            loadDataBoard()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onH5Click(view: View?) {
        startActivity(H5Activity.billListIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onMainClick(view: View) {
        startActivity(MainActivity.createResaleIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onStoreClick(view: View?) {
        startActivity(FxStoreAct.createIntent(false))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onAllocClick(view: View?) {
        startActivity(IncomeAllocSettingAct.createIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onInviteRecClick(view: View?) {
        startActivity(FxInvRecAct.createIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onMemberClick(view: View?) {
        startActivity(FxMemberAct.createIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onIncomeOrderClick(view: View?) {
        startActivity(FxIncomeOrderListAct.createIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onAccountClick(view: View?) {
        startActivity(AccountAcitivity.createIntent())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Reads dateType and rangeType when it is called, so callers must update them first; a null
     * response keeps the board that is already shown.
     */
    fun loadDataBoard() {
        viewModelScope.launch {
            val data = service.reqFxDataBoard(dateType, rangeType).data ?: return@launch
            dataBoard.postValue(data)
        }
    }

    /**
     * true sends "today" and false sends "all"; a null response leaves the previous commission in
     * place.
     */
    fun loadIncome(today: Boolean) {
        viewModelScope.launch {
            val type = if(today) "today" else "all"
            val data = service.reqFxIncome(type).data ?: return@launch
            commission.postValue(data)
        }
    }

    /**
     * These wrappers let layouts bind plain click listeners; each one delegates to its handler, so
     * the click is still tracked.
     */
    val allocClick = View.OnClickListener { onAllocClick(it) }

    val memberClick = View.OnClickListener { onMemberClick(it) }

    val inviteRecClick = View.OnClickListener { onInviteRecClick(it) }

    val incomeOrderClick = View.OnClickListener { onIncomeOrderClick(it) }

    val h5Click = View.OnClickListener { onH5Click(it) }

    val anchorClick = View.OnClickListener { onAnchorClick(it) }

    val storeClick = View.OnClickListener { onStoreClick(it) }

    val mainClick = View.OnClickListener { onMainClick(it) }

    val accountClick = View.OnClickListener { onAccountClick(it) }

    val incomeClick = View.OnClickListener { onIncomeClick(it) }

}
