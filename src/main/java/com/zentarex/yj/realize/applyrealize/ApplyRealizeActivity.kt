/*
 * Hosts the form for applying for, or editing, an item realization. The launcher packs a route
 * string and a RealizeModificationDetailsBean into the intent, either passed whole or assembled
 * from separate fields, and the view model parses both in onPageCreate after the video view has
 * been bound. The activity itself only wires views: it hands a media taker to the view model,
 * observes its events to lock the form, place the cursor or open the pick dialog, and lays the
 * image adapter out as a three-column grid.
 */
package com.zentarex.yj.realize.applyrealize

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.ApplyRealizeBinding
import com.chuanglan.shanyan_sdk.RealizeApplyViewModel
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.realize.RealizeModificationDetailsBean
import com.zentarex.yj.util.media.MediaTaker
import com.zentarex.yj.widget.CommonSingleDialog

//物品变现申请数据
class ApplyRealizeActivity : BaseVMActivity<RealizeApplyViewModel, ApplyRealizeBinding>() {


    companion object Launcher {

        /**
         * Both launchers write the same two extras, "RealizationRoute" and "data", so the screen
         * starts the same way whichever one is used.
         */
        fun createIntent(route: String, data: RealizeModificationDetailsBean): Intent {
            val intent = Intent(BaseApplication.getInstance(), ApplyRealizeActivity::class.java)
            intent.putExtra("RealizationRoute", route)
            intent.putExtra("data", data)
            return intent
        }

        fun createIntentFromFields(
            route: String,
            goodsName: String,
            looks: String?,
            id: Int?,
            fidelityNo: String?,
            imgList: List<PicBean>?,
            goodsAge: String,
            attr: String?,
            classfyId: Int?
        ): Intent {
            val intent = Intent(BaseApplication.getInstance(), ApplyRealizeActivity::class.java)
            intent.putExtra("RealizationRoute", route)
            intent.putExtra("data", RealizeModificationDetailsBean().apply {
                // taskId and classfyId are set only when given, so a null leaves the bean's
                // default, while looks, imgList, fidelityNo and attr are copied even when null.
                if (id != null) {
                    taskId = id
                }
                this.goodsName = goodsName
                this.looks = looks
                this.imgList = imgList
                this.fidelityNo = fidelityNo
                this.goodsAge = goodsAge
                this.attr=attr
                classfyId?.let {
                    this.classfyId =it
                }

            })
            return intent
        }


    }

    override fun getLayout(): Int {
        return R.layout.apply_realize
    }

    override fun onPageCreate(savedInstanceState: Bundle?) {
        //视频容器
        mView.j.addView(mVM.bindVideoView(ApplyrealizeVideoView(this)))
        mVM.parseIntent(intent)
        mVM.mediaTaker = MediaTaker(this, null)
        mVM.setMediaCallback()


        //申请成功的界面
        mVM.modifyEvent.observe(this) {
            // Each modifyEvent leaves the form read-only: four inputs are disabled, canEdit is
            // cleared and two views are hidden, and nothing in this class re-enables them.
            mView.c.isEnabled = false
            mView.b.isEnabled = false
            mView.e.isEnabled = false
            mView.a.isEnabled = false
            mVM.canEdit.set(false)
            mView.h.visibility = View.GONE
            mView.g.visibility = View.GONE
        }
        mVM.refreshEvent.observe(this) {

            // refreshEvent locks less than modifyEvent: only e is disabled and g hidden, so the
            // other inputs stay editable.
            mView.e.isEnabled = false
            mView.g.visibility = View.GONE
        }
        mVM.treasureEvent.observe(this) {
        }

        mVM.loadEvent.observe(this) {
            // Puts the cursor at the end of mView.c's text whenever the filled form loads.
            mView.c.setSelection(mView.c.text.length)
        }
        mVM.fidelityNoEvent.observe(this) {
            val dialog =CommonSingleDialog.getInstance()
            dialog.showPickDialog(this@ApplyRealizeActivity) { option->
                mView.d.text = option
                // The picked option is written to both the label and the bean's looks. This throws
                // if detailsData has no value yet.
                mVM.detailsData.value!!.looks = option
            }
        }



        mView.k.layoutManager = GridLayoutManager(this, 3)
        mView.k.adapter = mVM.imgAdapter
    }
}
