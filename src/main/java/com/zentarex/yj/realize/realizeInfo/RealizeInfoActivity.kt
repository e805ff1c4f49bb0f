/*
 * Shows the detail page of one realization order and lets the user act on it. onPageCreate puts
 * the order id from the intent into the view model and observes ten LiveData streams. Each stream
 * has one bind method, which rebuilds the scrolling rootLayout from new child views and sets or
 * clears the bottom bar in contentFrame. Button taps go to private handlers that either open
 * confirmation dialogs or call view-model actions. Scan results come back through onActivityResult
 * and picked addresses through EventBus, and both write into view-model fields and into the
 * editable address view, which must already exist.
 */
package com.zentarex.yj.realize.realizeInfo

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.norvonor.refresh.RefreshActivity
import com.bun.miitmdid.core.JLibrary
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.DateUtils
import com.chuanglan.shanyan_sdk.RealizeOrderViewModel
import com.chuanglan.shanyan_sdk.AlertDialogBuilder
import com.chuanglan.shanyan_sdk.SwipeRefreshBinding
import com.chuanglan.shanyan_sdk.SpanUtils
import com.chuanglan.shanyan_sdk.TimeUtils
import com.example.commonlibrary.BaseApplication
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.ExpressBean
import com.zentarex.yj.common.bean.event.AddressEvent
import com.zentarex.yj.common.bean.realize.RealizeOrderDetailBean
import com.zentarex.yj.main.PermissionLegacy
import com.zentarex.yj.order.view.ContactView
import com.zentarex.yj.realize.extremelyFast.ExtremelyFastActivity
import com.zentarex.yj.realize.realizeInfo.view.AddRessView
import com.zentarex.yj.realize.realizeInfo.view.OrderDetailExpressView
import com.zentarex.yj.realize.realizeInfo.view.RealizeAddressView
import com.zentarex.yj.realize.realizeInfo.view.RealizeInfoBottom1
import com.zentarex.yj.realize.realizeInfo.view.RealizeInfoBottom2
import com.zentarex.yj.realize.realizeInfo.view.RealizeInfoMsgView
import com.zentarex.yj.realize.realizeInfo.view.RealizeInfoTipView
import com.zentarex.yj.realize.realizeInfo.view.RealizePaceView
import com.zentarex.yj.realize.realizeInfo.view.SingleNumberView
import com.zentarex.yj.realize.realizeInfo.view.TrackingNumberView
import com.zentarex.yj.tab4.mvp.QRCodeScanActivity
import com.zentarex.yj.tab4.mvp.address.ShippingAddressListActivity
import com.zentarex.yj.widget.ExpressDialog
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The screen is built from a refresh base class with a view model (mVM) and a binding (mView), and
 * all layout is assembled in code from small custom views.
 */
class RealizeInfoActivity : RefreshActivity<RealizeOrderViewModel, SwipeRefreshBinding>() {
    /**
     * The entry path; onBackPressed reads it. It starts with the value buildIntent writes and is
     * replaced in onPageCreate.
     */
    private var realizationRoute = "Enter_to_apply_for_cash"

    /**
     * Only createEditableAddressView assigns this field, so scan results, address events, express
     * picks and the submit button can use it only after bindAddressEntryView has run.
     */
    lateinit var addRessView: AddRessView

    /**
     * Turns on EventBus registration so that onAddressEvent receives AddressEvent posts.
     */
    override fun isRegisterEventBus(): Boolean = true

    override fun getLayout(): Int = R.layout.realize_order_info

    /**
     * Both extras are read before any observer is attached, so the view model has its orderId
     * before a state can be bound.
     */
    override fun onPageCreate(bundle: Bundle?) {
        // If the extra is missing, orderId is 0.
        mVM.orderId = intent.getIntExtra("orderId", 0)
        // The extra must be present, because the non-null assertion throws when it is absent.
        // buildIntent always sets it.
        realizationRoute = intent.getStringExtra("RealizationRoute")!!
        // Each observer maps one view-model stream to one bind method. Whichever stream emits last
        // decides the whole layout, because every bind method clears rootLayout first.
        mVM.pendingReview.observe(this) {
            bindSellingView(it)
        }
        mVM.pendingShipment.observe(this) {
            bindAddressEntryView(it)
        }
        mVM.pendingReceipt.observe(this) {
            bindExpressView(it)
        }
        mVM.appraising.observe(this) {
            bindDeliveredView(it)
        }
        mVM.pendingConfirm.observe(this) {
            bindBidView(it)
        }
        mVM.rejected.observe(this) {
            bindPaceView(it)
        }
        mVM.cancelled.observe(this) {
            bindEstimatedView(it)
        }
        mVM.closed.observe(this) {
            bindTrackingView(it)
        }
        mVM.success.observe(this) {
            bindBargainView(it)
        }
        mVM.returned.observe(this) {
            bindCompletedView(it)
        }

    }

    /**
     * Builds the price-offer state: tip, price row, bargain progress, a two-button bar for
     * accepting or refusing the offered purchasingPrice, order number and time, and the contact
     * block.
     */
    fun bindBidView(realizeOrderDetail: RealizeOrderDetailBean) {
        mView.rootLayout.removeAllViews()
        mView.rootLayout.addView(createTipView(realizeOrderDetail, false))
        mView.rootLayout.addView(createPriceMsgView(realizeOrderDetail.goodsImg, realizeOrderDetail.goodsName, realizeOrderDetail.estimationPrice))
        mView.rootLayout.addView(createPaceView(realizeOrderDetail))
        // The flag is true only while bidCnt is under 2. With bidCnt 1 the first button opens
        // mVM.showBackPriceDialog directly; with bidCnt 2 it asks for confirmation and then
        // returns the item.
        mView.rootLayout.addView(
            createBidBottomView(
                realizeOrderDetail.purchasingPrice,
                realizeOrderDetail.bidCnt < 2
            )
        )
        mView.rootLayout.addView(
            createSingleNumberView(
                realizeOrderDetail.recycleNo,
                DateUtils.formatMillis(realizeOrderDetail.createdTime, "yyyy-MM-dd HH:mm:ss")
            )
        )

        mView.rootLayout.addView(createContactView())
        // In this state the action buttons sit inside rootLayout, so the fixed bottom area is
        // emptied.
        mView.contentFrame.removeAllViews()
    }

    /**
     * Shows the appraisal row when no estimate exists, otherwise the price row, followed by the
     * order number. There is no contact block or bottom bar.
     */
    fun bindEstimatedView(realizeOrderDetail: RealizeOrderDetailBean) {
        mView.rootLayout.removeAllViews()
        mView.rootLayout.addView(createTipView(realizeOrderDetail, false))
        // A null, empty or whitespace-only estimationPrice counts as having no estimate. For
        // example, "  " selects the appraisal row.
        when {
            realizeOrderDetail.estimationPrice.isNullOrBlank() -> {
                mView.rootLayout.addView(createAppraisalMsgView(realizeOrderDetail.goodsImg, realizeOrderDetail.goodsName))
            }
            else -> {
                mView.rootLayout.addView(createPriceMsgView(realizeOrderDetail.goodsImg, realizeOrderDetail.goodsName, realizeOrderDetail.estimationPrice))
            }
        }
        mView.rootLayout.addView(
            createSingleNumberView(
                realizeOrderDetail.recycleNo,
                DateUtils.formatMillis(realizeOrderDetail.createdTime, "yyyy-MM-dd HH:mm:ss")
            )
        )
        mView.contentFrame.removeAllViews()
    }

    /**
     * Builds tip, price row, order number and contact block, with no bottom bar.
     */
    fun bindDeliveredView(realizeOrderDetail: RealizeOrderDetailBean) {
        mView.rootLayout.removeAllViews()
        mView.rootLayout.addView(createTipView(realizeOrderDetail, false))
        mView.rootLayout.addView(createPriceMsgView(realizeOrderDetail.goodsImg, realizeOrderDetail.goodsName, realizeOrderDetail.estimationPrice))
        mView.rootLayout.addView(
            createSingleNumberView(
                realizeOrderDetail.recycleNo,
                DateUtils.formatMillis(realizeOrderDetail.createdTime, "yyyy-MM-dd HH:mm:ss")
            )
        )

        mView.rootLayout.addView(createContactView())
        mView.contentFrame.removeAllViews()
    }

    /**
     * Each optional block appears only when its data exists, so an order without a consignee or a
     * platform tracking number shows neither row.
     */
    fun bindTrackingView(realizeOrderDetail: RealizeOrderDetailBean) {
        mView.rootLayout.removeAllViews()
        mView.rootLayout.addView(createTipView(realizeOrderDetail, false))
        mView.rootLayout.addView(createAppraisalMsgView(realizeOrderDetail.goodsImg, realizeOrderDetail.goodsName))
        // A blank consigneeName skips the whole address block, even when a phone or address is
        // set.
        if (realizeOrderDetail.consigneeName.isNullOrBlank()) {

        } else {
            mView.rootLayout.addView(
                createAddressView(
                    realizeOrderDetail.consigneeName,
                    realizeOrderDetail.consigneePhone,
                    realizeOrderDetail.consigneeAddress,
                    1
                )

            )
        }
        // The tracking row appears only when platformExpressNo is not blank, and
        // platformExpressName is passed along unchecked.
        if (realizeOrderDetail.platformExpressNo.isNullOrBlank()) {

        } else {
            mView.rootLayout.addView(createTrackingNumberView(realizeOrderDetail.platformExpressNo, realizeOrderDetail.platformExpressName))
        }
        mView.rootLayout.addView(
            createSingleNumberView(
                realizeOrderDetail.recycleNo,
                DateUtils.formatMillis(realizeOrderDetail.createdTime, "yyyy-MM-dd HH:mm:ss")
            )
        )
        mView.contentFrame.removeAllViews()
    }

    /**
     * Same as the bid layout, but without the accept and sell buttons and without the contact
     * block.
     */
    fun bindBargainView(realizeOrderDetail: RealizeOrderDetailBean) {
        mView.rootLayout.removeAllViews()
        mView.rootLayout.addView(createTipView(realizeOrderDetail, false))
        mView.rootLayout.addView(createPriceMsgView(realizeOrderDetail.goodsImg, realizeOrderDetail.goodsName, realizeOrderDetail.estimationPrice))
        mView.rootLayout.addView(createPaceView(realizeOrderDetail))
        mView.rootLayout.addView(
            createSingleNumberView(
                realizeOrderDetail.recycleNo,
                DateUtils.formatMillis(realizeOrderDetail.createdTime, "yyyy-MM-dd HH:mm:ss")
            )
        )
        mView.contentFrame.removeAllViews()
    }

    /**
     * Minimal layout: tip, appraisal row and order number.
     */
    fun bindCompletedView(realizeOrderDetail: RealizeOrderDetailBean) {
        mView.rootLayout.removeAllViews()
        mView.rootLayout.addView(createTipView(realizeOrderDetail, false))
        mView.rootLayout.addView(createAppraisalMsgView(realizeOrderDetail.goodsImg, realizeOrderDetail.goodsName))
        mView.rootLayout.addView(
            createSingleNumberView(
                realizeOrderDetail.recycleNo,
                DateUtils.formatMillis(realizeOrderDetail.createdTime, "yyyy-MM-dd HH:mm:ss")
            )
        )
        mView.contentFrame.removeAllViews()
    }

    /**
     * Only this state passes true to createTipView, so it is the only one that can show the extra
     * recycle and share section.
     */
    fun bindPaceView(realizeOrderDetail: RealizeOrderDetailBean) {
        mView.rootLayout.removeAllViews()
        mView.rootLayout.addView(createTipView(realizeOrderDetail, true))
        mView.rootLayout.addView(createPriceMsgView(realizeOrderDetail.goodsImg, realizeOrderDetail.goodsName, realizeOrderDetail.estimationPrice))
        mView.rootLayout.addView(createPaceView(realizeOrderDetail))
        mView.rootLayout.addView(
            createSingleNumberView(
                realizeOrderDetail.recycleNo,
                DateUtils.formatMillis(realizeOrderDetail.createdTime, "yyyy-MM-dd HH:mm:ss")
            )
        )
        mView.rootLayout.addView(createContactView())
        mView.contentFrame.removeAllViews()
    }

    /**
     * The express details row is placed above the price row here, and the contact block closes the
     * list.
     */
    fun bindExpressView(realizeOrderDetail: RealizeOrderDetailBean) {
        mView.rootLayout.removeAllViews()
        mView.rootLayout.addView(createTipView(realizeOrderDetail, false))
        mView.rootLayout.addView(createExpressView(realizeOrderDetail))
        mView.rootLayout.addView(createPriceMsgView(realizeOrderDetail.goodsImg, realizeOrderDetail.goodsName, realizeOrderDetail.estimationPrice))
        mView.rootLayout.addView(
            createSingleNumberView(
                realizeOrderDetail.recycleNo,
                DateUtils.formatMillis(realizeOrderDetail.createdTime, "yyyy-MM-dd HH:mm:ss")
            )
        )
        mView.rootLayout.addView(createContactView())
        mView.contentFrame.removeAllViews()
    }

    /**
     * The only layout with the editable shipping form. Its bottom bar, built with false, shows the
     * cancel and submit-logistics buttons.
     */
    fun bindAddressEntryView(realizeOrderDetail: RealizeOrderDetailBean) {
        mView.rootLayout.removeAllViews()
        mView.rootLayout.addView(createTipView(realizeOrderDetail, false))
        mView.rootLayout.addView(
            createEditableAddressView(
                realizeOrderDetail.recycleUserName,
                realizeOrderDetail.recycleUserPhone,
                realizeOrderDetail.recycleUserAddress
            )
        )
        mView.rootLayout.addView(createPriceMsgView(realizeOrderDetail.goodsImg, realizeOrderDetail.goodsName, realizeOrderDetail.estimationPrice))
        mView.rootLayout.addView(
            createSingleNumberView(
                realizeOrderDetail.recycleNo,
                DateUtils.formatMillis(realizeOrderDetail.createdTime, "yyyy-MM-dd HH:mm:ss")
            )
        )
        mView.rootLayout.addView(createContactView())
        mView.contentFrame.removeAllViews()
        // The bottom bar is added only after contentFrame is cleared, so at most one bar is ever
        // shown.
        mView.contentFrame.addView(createSellingBottomView(false))
    }

    /**
     * Initial layout: appraisal row, order number, contact block, and a bottom bar with cancel
     * plus the button that opens mVM.openApplyRealizeDialog(1).
     */
    fun bindSellingView(realizeOrderDetail: RealizeOrderDetailBean) {
        mView.rootLayout.removeAllViews()
        mView.rootLayout.addView(createTipView(realizeOrderDetail, false))
        mView.rootLayout.addView(createAppraisalMsgView(realizeOrderDetail.goodsImg, realizeOrderDetail.goodsName))
        mView.rootLayout.addView(
            createSingleNumberView(
                realizeOrderDetail.recycleNo,
                DateUtils.formatMillis(realizeOrderDetail.createdTime, "yyyy-MM-dd HH:mm:ss")
            )
        )
        mView.rootLayout.addView(createContactView())
        mView.contentFrame.removeAllViews()
        mView.contentFrame.addView(createSellingBottomView(true))
    }

    /**
     * Sets the title and message from orderDescription, then either shows or hides the extra
     * section below them.
     */
    fun createTipView(realizeOrderDetail: RealizeOrderDetailBean, showPriceTimer: Boolean): RealizeInfoTipView {
        val tipView = RealizeInfoTipView(JLibrary.context)
        tipView.setTexts(realizeOrderDetail.orderDescription.title, realizeOrderDetail.orderDescription.titleMsg)
        // The extra section needs both the flag and
        // TimeUtils.isRemainingAtLeastDays(accountingDate, 1) to be true. Otherwise it is hidden.
        if (showPriceTimer && TimeUtils.isRemainingAtLeastDays(realizeOrderDetail.accountingDate, 1)) {
            tipView.bindRecycleInfo(
                realizeOrderDetail.assistMinutes,
                realizeOrderDetail.shareImg,
                realizeOrderDetail.shareUrl,
                realizeOrderDetail.recycleNo
            )
        } else tipView.hideExtraView()
        return tipView
    }

    /**
     * Each layout receives the created time already formatted with the pattern yyyy-MM-dd
     * HH:mm:ss.
     */
    fun createSingleNumberView(orderid: String, time: String): SingleNumberView {
        val orderView = SingleNumberView(JLibrary.context)
        orderView.setOrderInfo(orderid, time)
        return orderView
    }

    /**
     * The arguments are the goods image, the goods name and the estimated price, in that order, as
     * every bind method passes them.
     */
    fun createPriceMsgView(tip: String, msg: String, price: String): RealizeInfoMsgView {
        val msgView = RealizeInfoMsgView(JLibrary.context)
        msgView.setPriceInfo(tip, msg, price)
        // The price row and the appraisal row both call mVM.openApplyRealizeDialog(2). The second
        // bottom button uses mVM.openApplyRealizeDialog(1).
        msgView.startAppraisalDetail {
            onPriceDetailClick()
        }
        return msgView
    }

    /**
     * Shows image and title only. A tap has the same effect as a tap on the price row.
     */
    fun createAppraisalMsgView(url: String, title: String): RealizeInfoMsgView {
        val msgView = RealizeInfoMsgView(JLibrary.context)
        msgView.setImageAndTitle(url, title)
        msgView.startAppraisalDetail {
            onAppraisalDetailClick()
        }
        return msgView
    }

    /**
     * Creates a new form on every call and overwrites addRessView, so later callbacks always reach
     * the most recently built form.
     */
    fun createEditableAddressView(name: String, phone: String, address: String): AddRessView {
        addRessView = AddRessView(JLibrary.context)
        addRessView.bindAddress(name, phone, address)
        addRessView.idExpressCompany {
            onExpressCompanyClick()
        }
        addRessView.courierAddressLayoutCK {
            onCourierAddressClick()
        }
        addRessView.idScan {
            onScanClick()
        }
        return addRessView
    }

    /**
     * The whole order bean is handed to the view, which picks the fields it needs.
     */
    fun createExpressView(realizeOrderDetail: RealizeOrderDetailBean): OrderDetailExpressView {
        val expressView = OrderDetailExpressView(JLibrary.context)
        expressView.setExpressData(realizeOrderDetail)
        return expressView
    }

    /**
     * The only caller, bindTrackingView, passes tipType 1.
     */
    fun createAddressView(name: String, phone: String, address: String, tipType: Int): RealizeAddressView {
        val addressView = RealizeAddressView(JLibrary.context)
        addressView.setAddressByType(name, phone, address, tipType)
        return addressView
    }

    fun createTrackingNumberView(expressNo: String, expressName: String): TrackingNumberView {
        val numberView = TrackingNumberView(JLibrary.context)
        numberView.setExpressInfo(expressNo, expressName)
        return numberView
    }

    /**
     * Fills the progress text from the bean and can add a tappable link.
     */
    fun createPaceView(realizeOrderDetail: RealizeOrderDetailBean): RealizePaceView {
        val paceView = RealizePaceView(JLibrary.context)
        paceView.setText(realizeOrderDetail)
        // The link that opens mVM.showBargainList is attached only when bargainList is neither
        // null nor empty.
        if (!realizeOrderDetail.bargainList.isNullOrEmpty()) {
            paceView.setText1 {
                onBargainListClick()
            }
        }
        return paceView
    }

    /**
     * Each layout that shows a contact block gets its own instance.
     */
    fun createContactView(): ContactView {
        val contactView = ContactView(JLibrary.context)
        contactView.bindServiceContact()
        return contactView
    }

    /**
     * The first button passes both the flag and the amount on, because refusing also shows the
     * amount. The second button only needs the amount for the sell confirmation.
     */
    fun createBidBottomView(money: Long, test: Boolean): RealizeInfoBottom1 {
        val bidBottomView = RealizeInfoBottom1(JLibrary.context)
        bidBottomView.setBottomButton1 {
            onAcceptClick(test, money)
        }
        bidBottomView.setBottomButton2 {
            onSellClick(money)
        }
        return bidBottomView
    }

    /**
     * The cancel button is always wired, while the flag chooses which second action is wired.
     */
    fun createSellingBottomView(test: Boolean): RealizeInfoBottom2 {
        val bidBottomView = RealizeInfoBottom2(JLibrary.context)
        bidBottomView.setBottomButton1 {
            onCancelClick()
        }
        // With true, button 2 opens the apply dialog. With false, button 3 submits logistics, and
        // button 2 is not wired.
        if (test)
            bidBottomView.setBottomButton2 {
                onSecondButtonClick()
            }
        else bidBottomView.setBottomButton3 {
            onThirdButtonClick()
        }
        return bidBottomView
    }

    /**
     * Handles the result of the QR scan started in onScanClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without extras is ignored, for example when the scanner is closed without a
        // result.
        if (data == null || data.extras == null) {
            return
        }
        // A null or empty "result" string is also ignored, so the earlier tracking number is kept.
        if (TextUtils.isEmpty(data.extras!!.getString("result"))) {
            return
        }
        val result = data.extras!!.getString("result")
        // Code 200 matches the request code used in onScanClick. The scanned text becomes the
        // tracking number both in the view model and in the form field.
        if (requestCode == 200) {
            mVM.trackingNumber = result!!
            addRessView.setIdExpressNo(result)
        }
    }

    /**
     * Delivered on the main thread, so the form can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(event: AddressEvent?) {
        // Only action 1 is handled. The address id goes to the view model, and the form shows
        // province, city, area and street joined without separators.
        if (event != null && event.action == 1) {
            mVM.address = event.id
            addRessView.setTextAddREss(event.province + event.city + event.area + event.street)
        }
    }

    /**
     * The two collection-related routes open ExtremelyFastActivity instead of the default back
     * behavior. Any other route, including the one buildIntent sets, goes back normally.
     */
    override fun onBackPressed() {
        if (realizationRoute == "Realization_Fidelity_Collections" || realizationRoute == "Treasure_Pavilion_Collection_Realization") {
            startActivity(ExtremelyFastActivity.createIntent())
        } else
            super.onBackPressed()
    }


    /* *
* 长标题块点击
* */
    private fun onAppraisalDetailClick() {
        mVM.openApplyRealizeDialog(2)
    }

    /* *
* 价格点击
* */
    private fun onPriceDetailClick() {
        mVM.openApplyRealizeDialog(2)
    }

    /* *
* 底部取消
* */
    private fun onCancelClick() {
        // The dialog cannot be dismissed by tapping outside or by Back, so the user must choose a
        // button. Only the confirm button cancels the order.
        AlertDialogBuilder(this).create()
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("提示")
            .setMessage("同一藏品申请变现后多次取消，将会限制再申请变现，是否确认取消？")
            .setOkButton("确认") {
                onCancelConfirm()
            }
            .setCancelButton("取消", null)
            .show()
    }

    /**
     * Runs only from the confirm button of the cancel dialog.
     */
    private fun onCancelConfirm() {
        mVM.cancelRealize()
    }

    /**
     * 底部第二个按钮
     */
    private fun onSecondButtonClick() {
        mVM.openApplyRealizeDialog(1)
    }

    /**
     * 底部第三个按钮
     */
    private fun onThirdButtonClick() {
        if (addRessView != null) {
            // The field's current text is stored as the tracking number before submitLogistics
            // runs, so it sees the latest typed number.
            val tranNum = addRessView.getidExpressNoString()
            mVM.trackingNumber = tranNum
        }
        mVM.submitLogistics()
    }

    /* *
* 卖出
* */
    private fun onSellClick(money: Long) {
        // The dialog shows the amount formatted by SpanUtils.e. Only "确认" proceeds to mVM.agreePrice.
        AlertDialogBuilder(this).create()
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setTitle("提示")
            .setMessage("是否同意变现价CNY${SpanUtils.formatMillis(money)}，确认即代表卖出,不可取消")
            .setOkButton("确认") {
                onSellConfirm()
            }
            .setCancelButton("取消", null)
            .show()
    }

    /**
     * findTrue true calls mVM.showBackPriceDialog at once. False first asks for confirmation, and
     * only "拒绝" reaches mVM.returnDirectly2.
     */
    private fun onAcceptClick(findTrue: Boolean, money: Long) {
        if (findTrue) {
            mVM.showBackPriceDialog()
        } else {
            AlertDialogBuilder(this).create()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("是否拒绝变现价CNY${SpanUtils.formatMillis(money)}，拒绝后不可再改价，平台将直接退回")
                .setOkButton("拒绝") {
                    onAcceptConfirm()
                }
                .setCancelButton("取消", null)
                .show()
        }
    }

    /**
     * Runs only from the refuse button of the dialog in onAcceptClick.
     */
    private fun onAcceptConfirm() {
        mVM.returnDirectly2()
    }

    /* *
* 变现列表点击
* */
    private fun onBargainListClick() {
        // Reachable only when createPaceView found a non-empty bargainList.
        mVM.showBargainList()
    }

    /**
     * Runs only from the confirm button of the sell dialog, after the user has seen the amount.
     */
    private fun onSellConfirm() {
        mVM.agreePrice()
    }

    private fun onExpressCompanyClick() {
        // Uses the cached express list when present. Otherwise it calls mVM.loadAllExpress and opens no dialog.
        if (UserCache.getInstance().allExpress != null) {
            showExpressDialog(
                mVM.expressName,
                UserCache.getInstance().allExpress
            )
        } else {
            mVM.loadAllExpress()
        }
    }

    private fun onCourierAddressClick() {
        // The picked address does not come back as an activity result. It arrives later through
        // onAddressEvent.
        ShippingAddressListActivity.start(this@RealizeInfoActivity)
    }

    /**
     * searchText is filled with the current mVM.expressName, so the dialog can start from the
     * earlier choice.
     */
    private fun showExpressDialog(searchText: String?, expressList: List<ExpressBean>) {
        ExpressDialog.getInstance().show(
            this@RealizeInfoActivity,
            searchText, expressList,
            object : ExpressDialog.OnItemClickListener {
                // A typed name is passed to mVM.searchExpress. A picked entry sets the code and name and
                // updates the field.
                override fun onClick(ExpressName: String) {
                    mVM.searchExpress(ExpressName)
                }

                override fun onClick(bean: ExpressBean) {
                    mVM.expressId = bean.express_code
                    mVM.expressName = bean.express_name
                    addRessView.setText(bean.express_name)
                }
            })
    }

    /**
     * The camera permission is requested first. A refusal only shows a toast, and a grant opens
     * the scanner.
     */
    private fun onScanClick() {
        PermissionLegacy.requestPermissionsWithCallback(object : PermissionLegacy.RequestPermissionCallBack {
            override fun onRequestPermissionFailure() {
                ShortToastHelper.show("需要开启相机权限")
            }

            override fun onRequestPermissionSuccess() {
                val openCameraIntent = Intent(baseContext, QRCodeScanActivity::class.java)
                // Request code 200 must match the check in onActivityResult, or the scanned number
                // would be dropped.
                startActivityForResult(openCameraIntent, 200)
            }
        }, RxPermissions(this), Manifest.permission.CAMERA)
    }

    companion object {
        @JvmStatic
        fun buildIntent(orderId: Int): Intent {
            val intent = Intent(BaseApplication.getInstance(), RealizeInfoActivity::class.java)
            intent.putExtra("orderId", orderId)
            // This route is not one of the two that onBackPressed redirects, so Back acts normally
            // for intents built here.
            intent.putExtra("RealizationRoute", "Enter_to_apply_for_cash")
            return intent
        }
        
    }
}
