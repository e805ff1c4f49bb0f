/*
 * A list view model that pages appraisal records from the repository into a shared adapter and
 * turns a tapped record into either a catalog entry or a mortgage request. The caller sets
 * catalogId, mode and filterType before the adapter asks for data. loadData reads the adapter's
 * next page index and hands the result back to the same adapter. onAppraisalClick uses mode to
 * choose which screen to open.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope
import com.zentarex.yj.common.bean.AppraisalMineListBean
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.financial.CreateMortgageReq
import com.zentarex.yj.finance.CreateMortgageAct
import com.zentarex.yj.live.dutch.CreateCatalogAct
import com.zentarex.yj.realize.RealizeRepository
import kotlinx.coroutines.launch

class AppraisalMineViewModel2 : BaseListViewModel<RealizeRepository>() {
    /**
     * Read only on the mode 99 path, where it is passed with the built AuctionBean to
     * CreateCatalogAct.
     */
    var catalogId = 0
    /**
     * Checked both when loading and when clicking: 99 keeps an empty filter empty and opens the
     * catalog editor, and 1 is the only value that opens the mortgage form.
     */
    var mode = 0
    val adapter = BindingListAdapter<AppraisalMineListBean>(this)

    /**
     * Sent as the last argument of each page request. An empty value is replaced on the first load
     * unless mode is 99.
     */
    var filterType = ""

    override suspend fun loadData(refresh: Boolean) {
        // The refresh flag goes to the adapter before the request is built, so the page index read
        // just below comes from the adapter's state after that call.
        adapter.setAutoLoad(refresh)
        // Once set to "1" the value stays for later pages and refreshes. With mode 99 an empty
        // filter is sent as is.
        if (filterType.isEmpty() && mode != 99) {
            filterType = "1"
        }
        val rsp = service.reqAppreList2(
            adapter.nextPageIndex,
            10,
            1,
            3,
            filterType
        )
        // Both the success flag and the data go back to the adapter, which handles a failed page
        // itself.
        adapter.onLoadResult(rsp.isSuccess, rsp.data)
    }

    // Mode 99 opens the catalog editor; mode 1 loads the detail and opens the mortgage form.
    fun onAppraisalClick(bean: AppraisalMineListBean) {
        if (mode == 99) {
            // The new AuctionBean takes the list record's id as taskId and its reply fields. Its
            // own id is then set to 0 explicitly.
            val auctionBean = AuctionBean()
            auctionBean.taskId = bean.id
            auctionBean.goodsName = bean.replyGoodsName
            auctionBean.goodsAge = bean.goodsAge
            auctionBean.descInfo = bean.replyText
            auctionBean.imgList = bean.imgList
            auctionBean.classfyId = bean.classfyId
            auctionBean.id = 0
            startActivity(CreateCatalogAct.createIntent(catalogId, auctionBean))
        } else {
            viewModelScope.launch {
                // takeIf turns a failed detail response into null, so a failed request opens
                // nothing and shows no error here.
                val rsp = service.auctionDetail(bean.id).let {
                    it.takeIf { it.isSuccess }
                }
                // mode is read after the request returns, so its value at that moment decides
                // whether the form opens.
                if (rsp != null && mode == 1) {
                    val req = CreateMortgageReq()
                    req.goodsName = bean.replyGoodsName
                    req.taskId = bean.id
                    // Images, attributes and classfyId come from the fetched detail. Name, age and
                    // task id come from the tapped list record.
                    req.imgList = rsp.data.imgList
                    req.goodsAge = bean.goodsAge
                    req.attr = rsp.data.attrInfo
                    req.classfyId = rsp.data.classfyId
                    startActivity(CreateMortgageAct.createIntent(req))
                }
            }
        }
    }
}
