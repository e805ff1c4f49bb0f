/*
 * Backs a seller's mall goods list: a paged adapter of BookInfo rows loaded through
 * reqSellerMallGoodsList, plus click actions for each row that open create, stock, detail,
 * off-shelf reason and menu screens. listType and listMode, both set by setListMode, choose which
 * list is requested and which menu entries appear. The menu's network entries show progress, run
 * the request in viewModelScope, change the adapter only on success and then post hiding of
 * progress. Removals that move an item out of this list also post a OneTimeSignal on notifyEvents
 * for an observer.
 */
package com.zentarex.yj.mall

import androidx.lifecycle.viewModelScope
import android.text.TextUtils
import android.view.View
import com.norvonor.recycler.ClickAction
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.SerializeUtils
import com.chuanglan.shanyan_sdk.MallListStockDialog
import com.chuanglan.shanyan_sdk.AppPreferences
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ShareTitleBean
import com.zentarex.yj.common.dialog.BottomMenuDialog
import com.zentarex.yj.common.dialog.MessageDialog
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.main.ErrorPageActivity
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.ghost.GMallGoodsDetailActivity
import com.zentarex.yj.order.orderList.AuctionOrderActivity
import java.util.Random
import kotlinx.coroutines.launch

class MallGoodsViewModel : BaseListViewModel<MallRepository>() {

    fun getStockAction(): ClickAction<BookInfo> {
        return stockAction
    }

    fun getCreateAction(): ClickAction<BookInfo> {
        return createAction
    }

    fun getDetailAction(): ClickAction<BookInfo> {
        return detailAction
    }

    fun getListType(): Int {
        return listType
    }

    fun getMenuAction(): ClickAction<BookInfo> {
        return menuAction
    }

    fun getNotifyEvents(): MutableLiveData<OneTimeSignal> {
        return notifyEvents
    }

    fun getOffReasonAction(): ClickAction<BookInfo> {
        return offReasonAction
    }

    fun getAdapter(): BindingListAdapter<BookInfo> {
        return adapter
    }

    /**
     * Holds 1 when setListMode got type 0 and 0 otherwise; 1 selects the take-off and share menu
     * and lets a refresh fill the header notice.
     */
    private var listType: Int = 0

    /**
     * Assigned from outside; when null, a refreshed notice is simply dropped.
     */
    var header: MallGMarketViewModel? = null

    private val adapter: BindingListAdapter<BookInfo> = BindingListAdapter(this, R.layout.list_mall_goods)

    private val notifyEvents: MutableLiveData<OneTimeSignal> = MutableLiveData()

    /**
     * prodType 0 opens CreateBookActivity; any other prodType opens CreateLiveMallGoodsActivity
     * with that prodType and false as the last argument.
     */
    private val createAction = ClickAction<BookInfo> { _, info: BookInfo? ->
        if (info!!.prodType == 0) {
            startActivity(CreateBookActivity.newIntent(null, info.spuId))
        } else {
            startActivity(CreateLiveMallGoodsActivity.newIntent(null, info.spuId, info.prodType,false))
        }
    }

    private val stockAction = ClickAction<BookInfo> { _: View, info: BookInfo? ->
        showFragment(MallListStockDialog(info!!, this@MallGoodsViewModel))
    }

    private val offReasonAction = ClickAction<BookInfo> { _: View, info: BookInfo? ->

        val offTypeStr: String? = info!!.offTypeStr
        val reason: String = info.reason
        // Joins offTypeStr and a colon with the reason, falling back to offTipsStr when the reason
        // is empty.
        val str: String = offTypeStr + ":" +
                if (reason.isEmpty()) info.offTipsStr else reason
        val msgDialog = MessageDialog.newInstance()
        msgDialog.setTitle("提示")
        msgDialog.setMsg(str)
        msgDialog.setSingleButton()
        showFragment(msgDialog)
    }

    private val menuAction = ClickAction<BookInfo> { _: View, info: BookInfo? ->
        val menuDialog = BottomMenuDialog.newInstance()
        // With listType 1 the menu offers take off and share, plus join stall when listMode is 0
        // and prodType is 1. Otherwise delete is always offered; offType 0 adds view orders and
        // relisting through the stock dialog, while offType 1 adds relisting through removeListing
        // and the same conditional stall entry.
        if (listType == 1) {
            menuDialog.addMenu("下架") { takeOffShelf(info!!) }
                .addMenu("分享") { shareGoods(info!!) }
            if (listMode == 0 && info!!.prodType == 1) {
                menuDialog.addMenu("加入鬼市摊位") { addToStall(info) }
            }
        } else {
            menuDialog.addMenu("删除") { deleteGoods(info!!) }
            if (info!!.offType == 0) {
                menuDialog.addMenu("查看订单") { startActivity(AuctionOrderActivity.newIntent(1, "seller")) }
                menuDialog.addMenu("再次上架") { showFragment(MallListStockDialog(info, this@MallGoodsViewModel)) }
            }
            if (info.offType == 1) {
                menuDialog.addMenu("再次上架") { removeListing(info) }
                if (listMode == 0 && info.prodType == 1) {
                    menuDialog.addMenu("加入鬼市摊位") { addToStall(info) }
                }
            }
        }
        showFragment(menuDialog)
    }

    private val detailAction = ClickAction<BookInfo> { _, info: BookInfo? ->
        if (info!!.offType == 2 && info.isOffSale()) {
            startActivity(ErrorPageActivity.createIntent("内容违规系统下架", "内容违规系统下架"))
        } else if (info.prodType == 2) {
            startActivity(GMallGoodsDetailActivity.createIntent(info.spuId))
        } else {
            startActivity(MallGoodsDetailActivity.createIntent(info.spuId))
        }
    }

    /**
     * Raw model value from setListMode; 1 makes loadData send list model 2, and 0 enables the
     * join-stall menu entries.
     */
    private var listMode: Int = 0

    //加到鬼市摊位
    fun addToStall(info: BookInfo) {
        // Opens the live goods creation screen with product type 2 and true, whatever the item's
        // own prodType is.
        startActivity(CreateLiveMallGoodsActivity.newIntent(null, info.spuId, 2, true))
    }

    //更新库存
    fun updateStock(item: BookInfo, stock: Int) {
        showProgress()
        this.viewModelScope.launch {
            // An on-sale item only has its quantity changed with reqAlterNum; an off-sale item is
            // put back on shelf with the new stock through reqOnShelveGoods.
            val resultEntity = if (!item.isOffSale()) {
                service.reqAlterNum(item.spuId, stock)
            } else {
                service.reqOnShelveGoods(item.spuId, stock)
            }
            if (resultEntity.isSuccess) {
                // isOffSale is read again here, after the request. A relisted item leaves this
                // list and triggers the signal, while an on-sale item keeps its row, which is
                // rebound with the new stock.
                if (item.isOffSale()) {
                    adapter.remove2(item)
                    notifyEvents.postValue(OneTimeSignal())
                } else {
                    item.stock = stock
                    adapter.notifyItemChanged(adapter.indexOfItem(item))
                }
            }
            // Runs after a failed result as well as a successful one, so progress is hidden either
            // way.
            postHideProgress()
        }
    }

    /**
     * 删除商品
     */
    fun deleteGoods(info: BookInfo) {
        showProgress()
        this.viewModelScope.launch {
            val resultEntity = service.reqDeleteMallGoods(info.spuId)
            if (resultEntity.isSuccess) {
                // Unlike taking off or relisting, a delete posts no notifyEvents signal.
                adapter.remove2(info)
            }
            postHideProgress()
        }
    }

    //下架
    fun takeOffShelf(info: BookInfo) {
        showProgress()
        this.viewModelScope.launch {
            val resultEntity = service.reqOffGoods(info.spuId)
            if (resultEntity.isSuccess) {
                adapter.remove2(info)
                notifyEvents.postValue(OneTimeSignal())
            }
            postHideProgress()
        }
    }

    //再次上架
    fun removeListing(info: BookInfo) {
        showProgress()
        this.viewModelScope.launch {
            // Only the spuId is sent here, unlike updateStock, which passes a stock count to the
            // same request.
            val resultEntity = service.reqOnShelveGoods(info.spuId)
            if (resultEntity.isSuccess) {
                adapter.remove2(info)
                notifyEvents.postValue(OneTimeSignal())
            }
            postHideProgress()
        }
    }

    //分享
    fun shareGoods(info: BookInfo) {
        val url = AppCommonUtils.buildHtmlUrl("bookstoreDetails?id=" + info.spuId).toString()
        // For prodType 2 the fixed text comes before the product name; other types put the product
        // name first and the chosen share text after it.
        if (info.prodType == 2) {
            val shareInfo = ShareInfo(
                url, info.productImg, "青禾鬼市免费上拍，喜欢都可以下单", info.productName
            )
            showFragment(ShareDialog.newInstance(shareInfo))
        } else {
            var share = "青禾书屋"
            if (info.prodType == 1) {
                val random = Random()
                // Only prodType 1 picks one stored title at random from the ShareTitles preference
                // list; a missing list, an empty list or a blank title keeps the default text.
                val titles: List<ShareTitleBean>? =
                    SerializeUtils.deserializeList(AppPreferences.getInstance().getString("ShareTitles"))
                if (titles != null && titles.size > 0) {
                    val title = titles[random.nextInt(titles.size)]
                    if (title != null && !TextUtils.isEmpty(title.text)) {
                        share = title.text
                    }
                }
            }
            val shareInfo = ShareInfo(url, info.productImg, info.productName, share)
            showFragment(ShareDialog.newInstance(shareInfo))
        }
    }


    override suspend fun loadData(refresh: Boolean) {
        // For example listMode 1 sends 2, while listMode 0 sends null.
        val listModel = if (listMode == 1) 2 else null
        adapter.setAutoLoad(refresh)
        val result = service.reqSellerMallGoodsList(listType, listModel, adapter.getNextPageIndex())
        // A response without data passes a null list to the adapter together with the success
        // flag.
        adapter.onLoadResult(result.isSuccess, result.data?.list)
        if (refresh && listType == 1) {
            result.data?.let {
                // Only a non-empty notice reaches the header, and only on a refresh of listType 1;
                // a null or empty one leaves the previous text in place.
                it.notice?.run {
                    if (isNotEmpty()) {
                        this
                    } else {
                        null
                    }
                }?.apply {
                    header?.tipText?.set(this)
                }
            }
        }
    }

    fun setListMode(type: Int, model: Int) {
        // Inverts the type: type 0 gives listType 1, and any other value, such as 1, gives 0. Both
        // fields start at 0, so this must run before loadData to pick another list.
        listType = if (type == 0) 1 else 0
        listMode = model
    }
}
