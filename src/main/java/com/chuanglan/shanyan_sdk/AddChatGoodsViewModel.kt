/*
 * Collects an item's details through form fields bound to observable strings and submits them as a
 * chat goods order. Each click listener opens a picker (media, category, age, looks) whose
 * callback fills a field and, for category and age, keeps the chosen bean. The submit clicker
 * checks the fields in a fixed order and stops at the first empty one. It then calls the service,
 * and on success sends a goods card and a reminder text through chatHelper and dismisses.
 * mediaTaker is lateinit, so it must be assigned before a photo click or an activity result
 * arrives.
 */
package com.chuanglan.shanyan_sdk

import android.content.Intent
import android.view.View

import androidx.databinding.ObservableField

import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.ChildrenBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.auction.ApplyAuctionResp
import com.zentarex.yj.common.bean.chat.ChatGoods
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.im.feature.ChatViewModel
import com.zentarex.yj.util.media.MediaTaker
import com.zentarex.yj.widget.CommonSingleDialog

class AddChatGoodsViewModel : ServiceHolder<AuctionRepository>() {
    val goodsTitle = ObservableField("")
    val goodsCategory = ObservableField("")
    val goodsName = ObservableField("") //藏品名称
    val goodsLevel = ObservableField("") //藏品断代
    val goodsSpec = ObservableField("") //藏品规格
    val goodsLooks = ObservableField("") //藏品品相
    val goodsPrice = ObservableField("")
    val negotiable = ObservableField(false)

    lateinit var mediaTaker: MediaTaker
    var selectedClassify: ClassfyBean? = null
    var selectedAge: ChildrenBean? = null
    var chatHelper: ChatViewModel? = null

    val photoClickListener = View.OnClickListener {
        mediaTaker.openPickDialog()
    }

    val categoryClickListener = View.OnClickListener {
        showFragment(CategoryDialog(
            selectedClassify?.id ?: 0,
            false
        ) {
            // Picking the already selected category changes nothing.
            if (selectedClassify == it) {
                return@CategoryDialog
            }
            selectedClassify = it
            goodsCategory.set(it.name)
        })
    }

    val ageClickListener = View.OnClickListener { v ->
        if (UserCache.getInstance().allAgesBean != null) {
            AgeChooseDialog(v.context).setupWithAges(UserCache.getInstance().allAgesBean) { resp ->
                goodsLevel.set(resp.ageName)
                selectedAge = resp
            }.show()
        }
    }

    /**
     * The options come from the fn values of looksDescList; without a config bean the click does
     * nothing.
     */
    val looksClickListener = View.OnClickListener { v ->
        UserCache.getInstance().configBean?.let { config ->
            CommonSingleDialog.useOptions(config.looksDescList.map { it.fn }).showPickDialog(ShareHelper.getActivity(v.context)) { choice ->
                goodsLooks.set(choice)
            }
        }
    }


    val submitClicker = SyncClicker(this@AddChatGoodsViewModel, true) f@{
        // A null from validateNotEmpty ends the submit, so later fields are not checked.
        goodsTitle.get().validateNotEmpty("请选择藏品图片") ?: return@f
        goodsLevel.get().validateNotEmpty("请选择藏品断代") ?: return@f
        goodsName.get().validateNotEmpty("请输入藏品名称") ?: return@f
        goodsLooks.get().validateNotEmpty("请选择藏品品相") ?: return@f
        goodsSpec.get().validateNotEmpty("请输入藏品规格") ?: return@f
        goodsCategory.get().validateNotEmpty("请输入藏品分类") ?: return@f
        goodsPrice.get().validateNotEmpty("请输入藏品价格") ?: return@f
        // 所有验证通过
        val rPrice = goodsPrice.get()!!.toYuanPennyTo00Fen() * 100
        // selectedClassify!! holds only if the category dialog set it; that dialog also sets
        // goodsCategory, which must be non-empty to get here.
        val fnResp = service.addChatGoodsOrder(
            goodsName.get(),
            goodsLevel.get(),
            goodsTitle.get(),
            goodsLooks.get(),
            goodsSpec.get(),
            selectedClassify!!.id,
            rPrice,
            if (negotiable.get()!!) 1 else 0
        )
        // hideProgress runs whether or not the request succeeded; on failure the form stays open.
        hideProgress()
        if (fnResp.isSuccess) {
            val data: ApplyAuctionResp = fnResp.data!!
            val goodsFrom = ChatGoods(data.auctionId, 4, data.goodsName, data.goodsImg, data.dealPrice, UserCache.getInstance().userId)
            chatHelper?.sendGoodsCard(goodsFrom)
            chatHelper?.sendText("宝友私聊订单12小时后失效。请及时点击“购买下单”哦。")
            dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked media reaches mediaTaker only through this forwarding.
        mediaTaker.onActivityResult(requestCode, resultCode, data)
    }
}
