package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.bean.AppraisalMineListBean
import com.zentarex.yj.common.bean.financial.CreateMortgageReq
import com.zentarex.yj.finance.CreateMortgageAct
import com.zentarex.yj.realize.RealizeRepository
import com.zentarex.yj.realize.applyrealize.ApplyRealizeActivity
import kotlinx.coroutines.launch

/**
 * RTListActivity's model: the user's appraised pieces (listAdapter) of the classifications setClassifyIds names, page by
 * page as the list's first page was loaded (auction status 3, old pieces). Picking one (pickPiece) checks
 * that it may still be applied for, then opens the pawn form for type 1 (the finance entry) or the
 * realization form on the treasure route for the other entries (0, and 99 from a live room, whose
 * id setLiveId keeps).
 */
class TreasureRealizeListViewModel : BaseListViewModel<RealizeRepository>() {
    private val adapter = BindingListAdapter<AppraisalMineListBean>(this)
    private var type = 0
    private var ids = ""
    private var liveId = 0

    init {
        adapter.setOnLoadMoreListener(this)
    }

    fun listAdapter() = adapter

    fun setEntryType(type: Int) {
        this.type = type
    }

    fun setClassifyIds(ids: String) {
        this.ids = ids
    }

    fun setLiveId(liveId: Int) {
        this.liveId = liveId
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqAppreList2(adapter.getNextPageIndex(), 10, 1, 3, ids)
        adapter.onLoadResult(entity.isSuccess, entity.data)
    }

    fun pickPiece(bean: AppraisalMineListBean) {
        showProgress()
        viewModelScope.launch {
            val entity = service.getNumberRecycling(bean.id, null)
            postHideProgress()
            if (entity.retn != 0) {
                ShortToastHelper.show(entity.desc)
                return@launch
            }
            if (type == 1) {
                val req = CreateMortgageReq()
                req.taskId = bean.id
                req.goodsName = bean.replyGoodsName
                req.goodsAge = bean.goodsAge
                req.imgList = bean.imgList
                req.classfyId = bean.classfyId
                startActivity(CreateMortgageAct.createIntent(req, false))
            } else {
                startActivity(
                    ApplyRealizeActivity.createIntentFromFields(
                        "Treasure_Pavilion_Collection_Realization", bean.replyGoodsName, null,
                        bean.id, null, bean.imgList, bean.goodsAge, null, bean.classfyId
                    )
                )
            }
        }
    }
}
