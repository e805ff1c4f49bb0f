/*
 * Submits a goods report: the remark's length is shown as a count out of 500, and a click sends
 * goodsId, the chosen tags and the remark through the repository service. When the call succeeds,
 * it posts an event, shows a confirmation dialog and dismisses. The click does nothing while the
 * tag adapter's selection is empty.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.dialog.MessageDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class GoodsReportViewModel : ServiceHolder<AuctionRepository>() {
    var goodsId = 0
    val remarkInput = MutableLiveData("")
    val remarkCount = remarkInput.map { "${it.length}/500" }
    val tagOptions = arrayListOf("全部", "侧面", "背面", "底部", "内部", "局部细节", "款识", "破损处")
    var selectedTags: BaseAdapter2<String>? = null
    val clickListener = View.OnClickListener {
        if (selectedTags?.selectedItems?.isEmpty() == true) return@OnClickListener
        viewModelScope.launch {
            var tags = "  "
            selectedTags?.selectedItems?.let { items ->
                tags = ""
                items.forEach {
                    tags += ",$it"
                }
            }
            // Each tag is prefixed with a comma and substring(1) drops the first one, so ["a","b"]
            // becomes ",a,b" and is sent as "a,b".
            if (service.applyGoodsReport(goodsId, tags.substring(1), remarkInput.value!!).isSuccess()) {
                EventBus.getDefault().post(EventMessage2.of(139))
                MessageDialog.newInstance().setMsg("申请成功，我们预计将在2个工作日内 回复您").setSingleButton().setButton("", "我知道了").show(this@GoodsReportViewModel)
                dismiss()
            }
        }
    }
}
