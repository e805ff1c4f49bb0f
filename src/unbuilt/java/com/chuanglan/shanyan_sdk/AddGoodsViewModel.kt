/*
 * Backs a form for adding a collection item. Observable fields hold the text the layout shows, and
 * plain properties hold the chosen beans. Each picker callback sets a bean together with its text,
 * and a new category clears the level. The submit clicker checks that at least four pictures and
 * every required text are present, builds a request from the beans and sends it. On success it
 * sets an OK result on the activity and finishes.
 */
package com.chuanglan.shanyan_sdk

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.zentarex.yj.appreciate.home.AppreRepository
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.ChildrenBean
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.DictBean
import com.zentarex.yj.common.bean.RankListBean
import com.zentarex.yj.common.bean.auction.AddGoodsReq
import com.zentarex.yj.common.bean.auction.SimplePic
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker

class AddGoodsViewModel : ServiceHolder<AppreRepository>() {

    var classfy: ClassfyBean? = null
    val categoryName = ObservableField("")

    val goodsName = ObservableField("")
    var level: RankListBean.Level? = null
    val levelName = ObservableField("")


    var ageBean: ChildrenBean? = null
    val ageName = ObservableField<String>("")

    var trend: DictBean.Dict? = null
    val trendName = ObservableField<String>("")

    val content = ObservableField("")
    val wordCount = ObservableField("0/500")

    val pageLoader = MediaPicker(this, enablePreview = true)

    /**
     * Updates the counter as the user types, so 37 characters show "37/500"; nothing in this class
     * limits the length.
     */
    val textWatcher = TextViewBindingAdapter.OnTextChanged { s, _, _, _ ->
        wordCount.set("${s.length}/500")
    }
    val categoryClickListener = View.OnClickListener {
        // 0 is passed when no category has been chosen yet.
        val classfyId = classfy?.id ?: 0
        showFragment(ClassfySelectFragment(classfyId, false) {
            // A level depends on its category, so choosing a different category resets it, while
            // choosing the same one again keeps it.
            if (classfy != it) {
                classfy = it
                categoryName.set(it.name)
                level = null
                levelName.set("")
            }

        })
    }
    val levelClickListener = View.OnClickListener {
        // Levels are fetched per category id, so a category must be chosen first.
        if (classfy != null) {
            showFragment(LevelSelectDialog(classfy!!.id) {
                level = it
                levelName.set(it.name)
            })
        } else {
            ToastUtil.showToast("请先选择藏品分类")
        }
    }
    val trendClickListener = View.OnClickListener {
        showFragment(
            DictFragment() {
                trend = it
                trendName.set(it.name)
            }
        )
    }

    val submitClicker = SyncClicker(this, true) { view ->
        val pics = pageLoader.urls
        // Each check shows its tip and returns null, and the elvis return stops at the first gap,
        // so only one tip shows. Three pictures fail; four or more pass.
        pics.checkListFilled("请上传图片", 4) ?: return@SyncClicker
        categoryName.get().checkTextFilled("请选择藏品品类") ?: return@SyncClicker
        goodsName.get().checkTextFilled("请输入藏品名称") ?: return@SyncClicker
        levelName.get().checkTextFilled("请选择藏品级别") ?: return@SyncClicker
        ageName.get().checkTextFilled("请选择藏品年代") ?: return@SyncClicker
        trendName.get().checkTextFilled("请选择藏品价格趋势") ?: return@SyncClicker
        val req = AddGoodsReq()
        // These non-null assertions rely on the text checks above, because each display text is
        // only ever set together with its bean.
        req.classfyId = classfy!!.id
        req.goodsName = goodsName.get()
        req.goodsAge = ageBean!!.ageName
        req.rank = level!!.id.toString()
        req.trend = trend!!.code
        req.description = content.get()
        req.imgList = pics.map { SimplePic(it) }
        val result = service.expertAddAppraisal(ReqEntity(req))
        // Only a successful result leads to the toast, the OK result and closing the page.
        if (result.isSuccess) {
            ToastUtil.showToast("添加成功")
            view.context.activity().setResult(Activity.RESULT_OK)
            finish()
        }
    }
    val ageClickListener = View.OnClickListener { v ->
        if (UserCache.getInstance().allAgesBean != null) {
            AgeChooseDialog(v.context).setupWithAges(UserCache.getInstance().allAgesBean) {
                ageName.set(it.ageName)
                ageBean = it
            }.show()
        }
    }

    init {
        // This turns preview off, which overrides the enablePreview = true passed when the picker
        // was built.
        pageLoader.addAddButton()
        pageLoader.setPreviewEnabled(false)
    }

    // Shows the tip and returns null when the text is empty
    private fun CharSequence?.checkTextFilled(tips: String): Boolean? {
        if (isNullOrEmpty()) {
            ToastUtil.showToast(tips)
            return null
        }
        return true
    }

    // Shows the tip and returns null when the list holds fewer than min items
    private fun List<*>.checkListFilled(tips: String, min: Int): Boolean? {
        if (size < min) {
            ToastUtil.showToast(tips)
            return null
        }
        return true
    }
}
