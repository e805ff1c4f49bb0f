/*
 * Backs a form for listing an item in a live auction, or editing one, either in a dialog or in an
 * activity. Setting liveId loads the deposit limits, and those limits drive live validation of the
 * start price. fillFromAuction or restoreFromPending fill the form fields. The submit clicker
 * checks the fields in order, copies them into the shared goodsReq and sends an add or update
 * request. It then closes the host or moves to a result screen. A dialog that is closed without
 * saving can park itself in pendingInstance so a later dialog for the same item gets its form data
 * back.
 */
package com.zentarex.yj.live.dutch

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.AgeChooseDialog
import com.chuanglan.shanyan_sdk.ActivityHost
import com.chuanglan.shanyan_sdk.CategoryDialog
import com.chuanglan.shanyan_sdk.EventMessage2
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.MediaPicker
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.ShortToastHelper
import com.chuanglan.shanyan_sdk.ValueLiveData
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.validateMinSize
import com.chuanglan.shanyan_sdk.validateNotEmpty
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.ChildrenBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.auction.AddDutchGoodsReq
import com.zentarex.yj.common.bean.auction.SimplePic
import com.zentarex.yj.common.bean.order.PhotoProof
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.widget.CommonSingleDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class DutchGoodsViewModel2 : ServiceHolder<LiveRepository>() {
    /**
     * Every assignment, including one with the same value, starts a new deposit-info request for
     * that live.
     */
    var liveId: Int = 0
        set(value) {
            field = value
            loadDepositInfo()
        }
    var classfy: ClassfyBean? = null
    var isEditing = false
    var isDialogMode = false
    /**
     * Receives dismiss, finish and fragment calls after a submit; when it is null those calls are
     * skipped.
     */
    var host: ActivityHost? = null
    var isNewGoods = false // true = 新增拍品, false = 编辑拍品
    var hasSaved = false // 是否已保存(防止关闭时保存待恢复实例)
    var maxPrice: Long = -1 // 标签最高价, -1=未加载完成

    val photoAdapter = MediaPicker(this, grayButton = true, yellowButton = true).apply { addAddButton() }
    val titleText = ObservableField("上拍藏品")
    val categoryName = ObservableField("")
    val goodsName = ObservableField("")
    val descInfo = ObservableField("")
    val attrInfo = ObservableField("")
    val startPrice = ValueLiveData("")
    val looks = ObservableField("")
    val imgHint = ObservableField("（5 - 9张）")
    val ageName = ObservableField("")
    val wordCount = ObservableField("0/200")
    val priceEditable = ObservableField<Boolean>(true)
    val taskFree = ObservableField<Boolean>(true)

    // Deposit info
    val tagMaxPrice = ObservableField("-")
    val commissionRate = ObservableField("-")
    val priceValid = ObservableField(true)
    val submitText = ObservableField("立即上拍")
    /**
     * The mapping runs only while this derived LiveData is observed, and does nothing until
     * maxPrice has loaded. For example, with maxPrice 500 and input "600" in an editable form, p
     * is 600 > 500 and priceValid becomes false. With maxPrice 0 every editable price is invalid.
     * When the price is not editable, the value is always valid.
     */
    val priceCheckLive = startPrice.map {
        if (maxPrice >= 0) {
            val p = FormatUtils2.parseLongOrZero(it)
            priceValid.set(
                !((p > maxPrice || maxPrice <= 0) && priceEditable.get()!!))
        }
    }

    companion object {
        // 被关闭的 dialog 保存的实例，供下次恢复
        var pendingInstance: DutchGoodsViewModel2? = null
    }

    fun loadAuctionDetail(auction: AuctionBean) {
        viewModelScope.launch {
            val resp = service.reqAuctionDetail(auction.id)
            if (resp.isSuccess) {
                val detail = resp.data!!
                val a = detail.auction
                a.imgList = detail.imgList
                // Passes false so the nested fill adds the images instead of requesting the detail
                // again.
                fillFromAuction(a, false)
            }
        }
    }

    fun loadDepositInfo() {
        viewModelScope.launch {
            // A response with no data returns early, so maxPrice stays -1 and price checking stays
            // off.
            val resp = service.reqDutchDepositInfo(liveId)
            val info = resp.data ?: return@launch
            tagMaxPrice.set(info.getTagMaxPriceStr())
            commissionRate.set(info.commissionRate)
            // Stored in yuan, the same unit the user types, so priceCheckLive can compare them
            // directly.
            maxPrice = AppCommonUtils.fenToYuan(info.maxPrice)
            // Re-emits the current text so priceCheckLive re-evaluates against the newly loaded
            // maxPrice.
            startPrice.set(startPrice.get())
        }
    }

    /**
     * 恢复 dialog: 返回时如果有保存的 pending 实例，恢复表单数据
     */
    fun restoreFromPending() {
        // A form is restored only for an existing item in dialog mode, from another instance with
        // the same liveId and the same item id.
        if (isDialogMode && !isNewGoods) {
            pendingInstance?.let { saved ->
                if (saved != this && saved.liveId == liveId && saved.goodsReq.id == goodsReq.id) {
                    categoryName.set(saved.categoryName.get())
                    classfy = saved.classfy
                    goodsName.set(saved.goodsName.get())
                    ageName.set(saved.ageName.get())
                    looks.set(saved.looks.get())
                    descInfo.set(saved.descInfo.get())
                    attrInfo.set(saved.attrInfo.get())
                    wordCount.set(saved.wordCount.get())
                    startPrice.set(saved.startPrice.get())
                    photoAdapter.clearSelection()
                    photoAdapter.addAllItems(saved.photoAdapter.getItems())
                }
            }
        }
        // Cleared whether or not anything was restored, so a saved form can be used at most once.
        pendingInstance = null
    }

    /**
     * 保存当前实例待恢复(dialog 关闭时调用)
     */
    fun savePending() {
        // Only unsaved edits of an existing item in dialog mode are parked; new items and
        // successful submits are not.
        if (isDialogMode && !isNewGoods && !hasSaved) {
            pendingInstance = this
        }
    }

    val textWatcher: TextViewBindingAdapter.OnTextChanged = TextViewBindingAdapter.OnTextChanged { s, start, before, count ->
        wordCount.set("${s.length}/200")
    }

    fun fillFromAuction(auction: AuctionBean, loadDetail: Boolean) {
        // An id above 0 means an existing item. That locks the price, switches the button text and
        // sets goodsReq.id so submit sends an update instead of an add.
        isEditing = auction.id > 0
        priceEditable.set(!isEditing)
        taskFree.set(auction.taskId == 0)
        isNewGoods = !isEditing
        if (isEditing) submitText.set("确认")
        goodsName.set(auction.goodsName)
        attrInfo.set(auction.attrInfo)
        descInfo.set(auction.descInfo)
        looks.set(auction.looks)
        ageName.set(auction.goodsAge)
        if (auction.taskId > 0) goodsReq.taskId = auction.taskId
        if (auction.id > 0) {
            goodsReq.id = auction.id
            startPrice.set(AppCommonUtils.formatYuan(auction.startPrice))
        }

        // For an existing item with loadDetail set, the rest of the fill, images and category
        // included, happens when the detail response calls back in with its image list.
        if (isEditing && loadDetail) {
            loadAuctionDetail(auction)
            return
        }

        // After each photo is added, the item just before the last one is marked as editing.
        auction.imgList?.forEach { img ->
            photoAdapter.addPhoto(img.url)
            (photoAdapter.getItem2(photoAdapter.itemCount - 2) as PhotoProof).editing = true
        }
        viewModelScope.launch {
            // The category name is resolved asynchronously from classfyId; if no category matches,
            // classfy and categoryName stay as they were.
            val cf = AuctionDataRepository.getAllClassify().find { c -> c.id == auction.classfyId }
            if (cf != null) { classfy = cf; categoryName.set(cf.name) }
        }
    }

    fun onCategoryClick(v:View) {
        showFragment(CategoryDialog(classfy?.id?:0, false) {
            // Reassigns only when the picked category differs, avoiding a redundant field update.
            if (classfy != it) {
                classfy = it
                categoryName.set(it.name)
            }
        })
    }

    fun onAgeClick(v:View) {
        // When the age list is not cached, the click does nothing.
        UserCache.getInstance().allAgesBean?.apply {
            AgeChooseDialog(v.context).setupWithAges(this){
                onAgeSelected(it)
            }.show()
        }
    }

    fun onAgeSelected(it: ChildrenBean?) {
        ageName.set(it!!.ageName)
    }

    fun onRechargeClick(v:View) {
        startActivity(RechargeDepositAct.createIntent(liveId))
    }

    val rechargeClickListener = View.OnClickListener(::onRechargeClick)
    val categoryClickListener = View.OnClickListener(::onCategoryClick)
    val ageClickListener = View.OnClickListener(::onAgeClick)
    val looksClickListener = View.OnClickListener(::onLooksClick)
    /**
     * Checks run in order, and the first failure returns, so only one message appears per attempt.
     */
    val submitClicker = SyncClicker(this,true) {
        val photos = photoAdapter.getUrls()
        val classfyName = categoryName.get().validateNotEmpty("请选择藏品品类") ?: return@SyncClicker
        val goodsNameStr = goodsName.get().validateNotEmpty("请输入藏品名称") ?: return@SyncClicker
        val attrInfoStr = attrInfo.get().validateNotEmpty("请输入藏品规格") ?: return@SyncClicker
        val ageNameStr = ageName.get().validateNotEmpty("请选择藏品断代") ?: return@SyncClicker
        val price = startPrice.get()!!.validateNotEmpty("请输入藏品初始竞拍价") ?: return@SyncClicker
        // The text is parsed as an integer in yuan and converted to fen. For example, "150" gives
        // 15000 and passes, "99" gives 9900 and is rejected, and non-numeric text gives 0.
        val priceNum = FormatUtils2.parseIntOrZero(startPrice.get()!!) * 100L
        if (priceNum == 0L) {
            ShortToastHelper.show("起拍价不能为0")
            return@SyncClicker
        }
        if (priceNum < 10000L) {
            ShortToastHelper.show("起拍价不能小于100")
            return@SyncClicker
        }
        val lksStr = looks.get().validateNotEmpty("请选择藏品品相") ?: return@SyncClicker
        photos.validateMinSize("请上传至少5张图片", 5) ?: return@SyncClicker

        // goodsReq is one object kept across submits, so the id and taskId set during fill are
        // sent along with the fresh form values.
        goodsReq.let{
            it.liveId = liveId
            it.startPrice =priceNum
            it.classfyId = classfy!!.id
            it.goodsName = goodsName.get()
            it.goodsAge = ageName.get()
            it.looks = looks.get()
            it.descInfo = descInfo.get()
            it.attrInfo = attrInfo.get()
            it.imgList = photos.map { p-> SimplePic(p) }
        }
        val respEntity = if (!isEditing) {
            service.reqAddDutchGoods(ReqEntity(goodsReq))
        } else {
            service.updateDutchGoods(ReqEntity(goodsReq))
        }
        if (respEntity.isSuccess) {
            // Marks the form as saved so savePending will not park this instance.
            hasSaved = true
            if (isEditing) {
                // 编辑模式: dialog 关闭,活动 finish
                if (isDialogMode) host?.postDismiss()
                else host?.finish()
            } else {
                // The returned info gets the liveId before it is handed to the result dialog or
                // activity.
                val info = respEntity.data!!
                info.liveId = liveId
                if (isDialogMode) {
                    host?.showFragment(DutchCommonDialog.newInstance(info, isNewGoods))
                    host?.postDismiss()
                } else {
                    // Activity 模式: 展示新增成功页
                    startActivity(CreateDoneAct.createIntent(info, isNewGoods))
                    host?.finish()
                }
                // Posted only after a new item is added, not after an edit.
                EventBus.getDefault().post(EventMessage2.of(155))
            }
        }
        else if (respEntity.retn == 13001) {
            // 保证金不足，跳转充值页
            startActivity(RechargeDepositAct.createIntent(liveId))
            // 不关闭dialog
        }
    }

    fun onLooksClick(v:View) {
        // When the config is not cached, no picker is shown.
        UserCache.getInstance().configBean?.let { configBean ->
            CommonSingleDialog.useOptions(configBean.looksDescList.map { it.fn })
                .showPickDialog(ShareHelper.getActivity(v.context)) {
                    applyLooks(it)
                }
        }
    }

    fun applyLooks(it: String?) {
        looks.set(it)
    }

    /**
     * Created at construction, before any fill or submit method can run, so those methods always
     * write into this instance.
     */
    val goodsReq = AddDutchGoodsReq()
}
