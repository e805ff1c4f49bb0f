/*
 * Binds each recommended-expert row. It sets a header caption, an appraisal-type label, and a
 * gradient background with a matching name tint. It also wires two clicks: the button opens the
 * appraisal request for that expert and logs a click event, and tapping the row opens the expert's
 * detail page.
 */
package com.chuanglan.shanyan_sdk

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.norvonor.widget.ShapeView
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ExpertBean
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.tab3.mvp.appreciate.appreciatenew.AppreciateNewActivity

class RecommendExpertHolderAdapter (vm: ActivityHost)
    : BaseAdapter2<ExpertBean>(vm, R.layout.item_rcmd_expert) {
    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val item = getItem2(position)
        val isDutchType = AppCommonUtils.isDutchType(item.expertId)
        // One of two weekly captions ("this week's hot" or "this week's recommended"), chosen by
        // AppCommonUtils.chooseByCancellation.
        holder.setText(R.id.tv_rcmd, AppCommonUtils.chooseByCancellation("本周热门", "本周推荐"))
        holder.setOnClickListener(R.id.bn_appre) {
            onAppreciateClick(item, it)
        }
        holder.setOnItemClickListener{
            onExpertDetailClick(item, it)
        }
        // An isOffline value of 1 shows the physical-appraisal label; any other value, including
        // 0, shows the image-appraisal label.
        holder.setText(R.id.tv_appre_type,if (item.isOffline==1) "实物鉴定：" else "图片鉴定：")
        val bg = holder.getView(R.id.bg) as ShapeView
        val topView = holder.getView(R.id.tv_name) as TextView
        // Colours follow a priority order: the isDutchType check wins even when isRcmd is true,
        // then isRcmd, then the default. The first and last branches share the name tint
        // 0xffC89964 and differ only in gradient.
        if (isDutchType) {
            bg.setGradientColors("#CAB37E,#F0E4C9", false)
            topView.backgroundTintList = ColorStateList.valueOf(0xffC89964.toInt())
        } else if (item.isRcmd) {
            bg.setGradientColors("#8CA5B7,#E3EAEE", false)
            topView.backgroundTintList = ColorStateList.valueOf(0xff89A8B8.toInt())
        } else {
            bg.setGradientColors("#FFF3E2,#FBF6EF", false)
            topView.backgroundTintList = ColorStateList.valueOf(0xffC89964.toInt())
        }
    }

    private fun onAppreciateClick(item: ExpertBean, view: View) {
        presenter.startActivity(AppreciateNewActivity.createExpertIntent(item, 0))
        // Posted after startActivity is called, once for each button tap.
        AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.btnTaskPublicByExpertList))
    }

    private fun onExpertDetailClick(item: ExpertBean, view: View) {
        presenter.startActivity(com.zentarex.yj.usercenter.ExpertDetailActivity.createIntent(item.expertId))
    }

}
