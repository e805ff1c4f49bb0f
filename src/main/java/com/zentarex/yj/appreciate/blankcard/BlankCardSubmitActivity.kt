/*
 * Collects what is needed to submit a blank fidelity card: an order, a collection name, a
 * specification, an age and photos, held in MutableLiveData fields and the MediaPicker. The order
 * comes back from ChooseOrderActivity through the launcher registered under request code 100, and
 * the age comes from AgeChooseDialog. setFidelityNo supplies the card number, and the init block
 * fills classfyId in the background. submitClicker checks each field in turn, builds a
 * FidelityCardReq, sends it through the AuctionRepository service and closes the screen on
 * success.
 */
package com.zentarex.yj.appreciate.blankcard

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import com.chuanglan.shanyan_sdk.AgeChooseDialog
import com.chuanglan.shanyan_sdk.AuctionDataRepository
import com.chuanglan.shanyan_sdk.MutableLiveData
import com.chuanglan.shanyan_sdk.MediaPicker
import com.chuanglan.shanyan_sdk.ServiceHolder
import com.chuanglan.shanyan_sdk.ShortToastHelper
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.ChildrenBean
import com.zentarex.yj.common.bean.ImageInfo
import com.zentarex.yj.common.bean.order.FidelityCardReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker

class BlankCardSubmitActivity : ServiceHolder<AuctionRepository>() {
    val orderSn = MutableLiveData<String>("")
    val name = MutableLiveData<String>("")
    val attr = MutableLiveData<String>("")
    val age = MutableLiveData<String>("")
    val photoAdapter = MediaPicker(this)
    private var fidelityNo: String = ""
    private var classfyId: Int = 0

    init {
        // Request code 100 ties this callback to obtainResultLauncher(100) in
        // selectOrderClickListener.
        registerActivityResult(100, this::onChooseOrderResult)
        // Blank cards are submitted under the "钱币" category
        viewModelScope.launch {
            val categories = AuctionDataRepository.getAllClassify()
            var currency = categories.firstOrNull { it.name == "钱币" }
            // If no category has exactly that name, classfyId becomes 0, and it also stays 0 until
            // this coroutine finishes, so a submit before then sends 0.
            classfyId = currency?.id ?: 0
        }
    }

    private fun onChooseOrderResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // The order number arrives in the "data" extra; a missing extra leaves orderSn null,
            // which the submit check then rejects.
            orderSn.value = data?.getStringExtra("data")
        }
    }

    val selectOrderClickListener = View.OnClickListener {
        obtainResultLauncher(100)?.launch(ChooseOrderActivity.createIntent())
    }
    val ageClickListener = View.OnClickListener {
        // With no cached age list, the click does nothing.
        if (UserCache.getInstance().allAgesBean != null) {
            AgeChooseDialog(it.context).setupWithAges(UserCache.getInstance().allAgesBean) {
                onAgeSelected(it)
            }.show()
        }
    }

    private fun onAgeSelected(bean: ChildrenBean) {
        age.value = bean.ageName
    }

    /**
     * Checks run in a fixed order, and the first empty field shows its toast and stops the submit.
     */
    val submitClicker = SyncClicker(this, true) {
        if (orderSn.value.isNullOrBlank()) {
            ShortToastHelper.show("请选择订单")
            return@SyncClicker
        }
        if (name.value.isNullOrBlank()) {
            ShortToastHelper.show("请输入藏品名称")
            return@SyncClicker
        }
        if (attr.value.isNullOrBlank()) {
            ShortToastHelper.show("请输入藏品规格")
            return@SyncClicker
        }
        if (age.value.isNullOrBlank()) {
            ShortToastHelper.show("请选择藏品年代")
            return@SyncClicker
        }
        // At least 3 items are needed: with 2 photos, itemCount is 2 and the submit stops here.
        if (photoAdapter.itemCount < 3) {
            ShortToastHelper.show("请上传2-9张高清图")
            return@SyncClicker
        }
        val req = FidelityCardReq().apply {
            fidelityNo = this@BlankCardSubmitActivity.fidelityNo
            classfyId = this@BlankCardSubmitActivity.classfyId
            orderSn = this@BlankCardSubmitActivity.orderSn.value
            name = this@BlankCardSubmitActivity.name.value
            attr = this@BlankCardSubmitActivity.attr.value
            age = this@BlankCardSubmitActivity.age.value
            imgList = ArrayList()
            photoAdapter.items.forEach {
                // Items with a null or empty url are skipped, so imgList can hold fewer entries
                // than itemCount.
                if (!it.url.isNullOrEmpty()) {
                    imgList.add(ImageInfo(it.url))
                }
            }
        }
        val res = service.submitBlankCard(ReqEntity(req))
        // On failure nothing is shown here, and the screen stays open with its input.
        if (res.isSuccess) {
            ShortToastHelper.show("操作成功")
            finish()
        }
    }

    fun setFidelityNo(fidelityNo: String) {
        // An empty card number closes the screen instead of being stored.
        if (fidelityNo.isEmpty()) {
            ShortToastHelper.show("无效保真卡")
            finish()
            return
        }
        this.fidelityNo = fidelityNo
    }
}
