/*
 * Loads pages of 20 auction goods for a session and zone into a PagedList. Each successful
 * response also fills the header fields: the group name, a buyer commission label and a total
 * count label. A successful load posts a one-shot scroll signal. The group id taken from the
 * response gates the catalogue click, which does nothing until that id is positive.
 */
package com.chuanglan.shanyan_sdk

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.databinding.ObservableField
import com.zentarex.yj.common.bean.LiveAuctionGoodsBean
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.offlineLiveauction.details.GroupCatalogueActivity

class GoodsListViewModel : BaseListViewModel<LiveRepository>() {

    var groupId = 0
    var zoneId = 0
    var sessionId = 0
    var selected = false

    val groupName = ObservableField("")
    val commissionText = ObservableField("")
    val totalText = ObservableField<Spanned>()

    val goodsList: PagedList<LiveAuctionGoodsBean> = PagedList(this)
    val scrollEvent = androidx.lifecycle.MutableLiveData<OneTimeSignal>()

    override suspend fun loadData(refresh: Boolean) {
        goodsList.isAutoLoad = refresh
        val result = service.reqAuctionLiveGoodsList(sessionId, zoneId, goodsList.getNextPageIndex(), 20)

        goodsList.onLoadResult(result.isSuccess, result.data?.getAuctionData())
        if (result.isSuccess && result.data != null) {
            scrollEvent.postValue(OneTimeSignal())
            // If the list is still empty after the load, content is hidden.
            if (goodsList.dataSize() < 1) {
                showContent(false)
            }
            result.data!!.run {
                this@GoodsListViewModel.groupName.set(groupName)
                this@GoodsListViewModel.groupId = this.groupId

                // The commission label is set only when the fee parses as a number above zero. For
                // example, "0" or non-numeric text leaves the label as it was. The raw fee string
                // is shown, so "5.0" appears as 5.0%.
                commissionFee.toFloatOrNull()?.takeIf { it.toFloat() > 0 }?.run {
                    commissionText.set("买家佣金${commissionFee}%")
                }
                val txt = totalText.get()
                // The total label is set only once, so later pages do not overwrite it.
                if (txt == null || txt.isEmpty()) {
                    totalText.set(SpannableString("共${totalNum}件"))
                }
            }
        }
    }

    val catalogueClickListener = View.OnClickListener {
        if (groupId > 0) startActivity(GroupCatalogueActivity.newIntent(groupId))
    }

}
