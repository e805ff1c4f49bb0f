/*
 * Loads one special activity's detail and the categories to show for it, then offers share and
 * rule dialogs built from that detail. loadDetail runs in viewModelScope, fetching all categories
 * first and then the detail. It narrows the categories by the detail's classfyId before publishing
 * them. shareActivity and showRuleDialog do nothing until a detail has been stored.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.appreciate.home.AppreRepository
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.ExpertActsBean
import com.zentarex.yj.common.bean.auction.ExpertActsDetail
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.common.dialog.TipsDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * @desc: 专场活动
 */
class ExpertActsViewModel : ServiceHolder<AppreRepository>() {
    // 后续活动操作数据源
    var detail: ExpertActsDetail? = null
    // 专场分类
    val classifies = MutableLiveData<List<ClassfyBean>>()
    /**
     * Cleared only when classfyId is nonzero; a zero id keeps the full list and leaves this true.
     */
    val loadingFlag = MutableLiveData(true)
    // 活动名称
    val activityName = MutableLiveData<String>()

    fun loadDetail(activity: ExpertActsBean?) {
        viewModelScope.launch {
            // 先取全部分类
            var categoryList = AuctionDataRepository.getAllClassify()
            activity?.run {
                val resp = service.reqExpertActiveDetail(id)
                if (resp.isSuccess) {
                    detail = resp.data
                    activityName.value = detail?.activeName ?: ""

                    // 再过滤分类
                    detail!!.takeIf { it.classfyId > 0 }?.run {
                        // 大于0，那肯定是有某个具体的分类
                        categoryList = categoryList.filter { it.id==classfyId }
                        loadingFlag.value = false
                    } ?: detail!!.takeIf { it.classfyId < 0 }?.run {
                        categoryList = listOf(ClassfyBean(classfyId, ""))
                        loadingFlag.value = false
                    }
                }
            }

            // 最终分类结果
            classifies.value = categoryList
        }
    }

    // 分享活动
    fun shareActivity() {
        detail?.run {
            // 构建H5页面Url
            val shareParam = AppCommonUtils.buildHtmlUrl("expertActivities")
                .addParam("activity", id.toString())
                .toString()
            val shareInfo = ShareInfo(
                shareParam,
                shareImage,
                shareTitle,
                shareSubTitle
            )
            val shareDialog = ShareDialog.newInstance(shareInfo)
            showFragment(shareDialog)
        }
    }

    // 查看规则
    fun showRuleDialog() {
        detail?.run {
            // A missing rule text shows an empty body rather than skipping the dialog.
            val dialog = TipsDialog.newInstance("活动规则", activeRuleText ?: "")
            showFragment(dialog)
        }
    }
}
