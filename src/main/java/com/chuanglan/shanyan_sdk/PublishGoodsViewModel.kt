/*
 * Backs a form for publishing or editing a mall item in one of three modes (book, antique,
 * pre-order). Form values live in observable fields, and attributes live in two list adapters.
 * initEditor must run first: it creates the request object, then either fetches an existing item
 * or loads the attribute list for a new one, after which loadGoodsIntoForm copies request values
 * into the fields. On submit, a clicker validates the fields, buildRequest copies them back into
 * the same request, and submitGoods creates or updates the item. Categories are loaded lazily and
 * shared by the picker dialog, form loading and the name-to-id lookup in buildRequest.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.ClickAction
import com.tencent.mmkv.MMKV
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.PicBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.listener.SyncClicker
import com.zentarex.yj.main.CommonCompleteDoneActivity
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookClassify
import com.zentarex.yj.mall.bean.CreateMallGoodsReq
import com.zentarex.yj.mall.bean.LiveMallGoods
import com.zentarex.yj.mall.bean.MallSpuAttr
import com.zentarex.yj.mall.bean.SpuAttrReq
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 发布/编辑 书籍or古董or预创建 页ViewModel
 *
 */
class PublishGoodsViewModel : ServiceHolder<MallRepository>() {

    /**
     * 图片
     */
    val imagePicker = MediaPicker(this).apply { addAddButton() }

    /**
     * 书籍属性列表
     */
    val attrAdapter1 = BindingListAdapter<MallSpuAttr>(this, R.layout.list_spu_attr)

    /**
     * 书籍属性列表2
     */
    val attrAdapter2 = BindingListAdapter<MallSpuAttr>(this, R.layout.list_spu_attr)

    /**
     * Changed to the edit text only when initEditor gets a positive spuId; otherwise this default
     * stays for every mode.
     */
    val title = ObservableField("发布书籍")
    val categoryName = ObservableField("")
    val productName = ObservableField("")
    val productDesc = ObservableField("")
    val quantity = ObservableField<String>("")
    val promotionPrice = ObservableField<String>("")
    val marketPrice = ObservableField<String>("")
    /**
     * Both hints get the pre-order wording when initEditor runs with mode 2.
     */
    val picHint = ObservableField("（最多9张）")
    val priceHint = ObservableField("请输入售价")
    /**
     * Maps to isFreePostage as 1 for true and 0 for false, in both directions.
     */
    val freePostage = ObservableField(false)
    /**
     * Becomes false only when initEditor loads an existing item by spuId.
     */
    val isCreating = ObservableField(true)

    /**
     * 是否为预创建模式
     */
    val isPreOrder = ObservableField(false)

    /**
     * 分类列表
     */
    var categories: List<BookClassify>? = null

    /**
     * 模式：0书籍，1古董，2预告
     */
    var mode = 0
    /**
     * Set by initEditor from the user config: the book category for mode 0, the live product
     * category otherwise. It is the parent id for both the category request and the create-time
     * attribute request.
     */
    var defaultCategoryId = 0

    /**
     * 数据请求体实例
     */
    var goodsRequest: CreateMallGoodsReq? = null

    /**
     * 返回结果而不是发布后完成本页
     */
    var returnResult = false

    /**
     * 缓存key
     */
    var draftKey = ""

    /**
     * refreshEvent is posted after splitAttrs replaces the adapter data. finishEvent is set after
     * a successful submit when returnResult is true.
     */
    val refreshEvent = MutableLiveData<NoOpActivityCallback>()
    val finishEvent = MutableLiveData<NoOpActivityCallback>()

    /**
     * Changed only in the edit path, where it takes the showDoneDialog value. When true,
     * submitGoods opens the completion page after success.
     */
    var shouldShowDone = true //是否显示完成页

    /**
     * Needs goodsRequest to exist (set by initEditor), since buildRequest dereferences it. The
     * JSON overwrites any earlier draft under draftKey, so mode 0 and the other modes keep
     * separate drafts.
     */
    val saveDraftListener = View.OnClickListener {
        buildRequest() //填充用户数据到 request
        val jsonStr = JsonUtils.toJson2(goodsRequest)
        val mmKv = MMKV.defaultMMKV()!!
        mmKv.putString(draftKey, jsonStr)
        ShortToastHelper.show("保存草稿成功")
    }

    val attrClickAction = ClickAction<MallSpuAttr> { v, item ->
        onAttrClick(v, item)
    }


    //提交：书籍
    val bookSubmitClicker = SyncClicker(this, showProgress = true) {
        // The image list is turned into an empty or non-empty string so the same empty check can
        // be reused. A null result from any validator ends the handler before anything is sent.
        validateNotEmpty(if (imagePicker.getUrls().isEmpty()) "" else "-", "请选择书籍图片") ?: return@SyncClicker
        validateNotEmpty(promotionPrice.get(), "请输入售价") ?: return@SyncClicker
        // Runs only after the empty check passes, so this catches input that converts to 0.
        if (promotionPrice.get()!!.toIntOrZero() == 0) {
            ShortToastHelper.show("售价不能为0")
            return@SyncClicker
        }
        validateNotEmpty(productName.get(), "请输入书籍名称") ?: return@SyncClicker
        validateNotEmpty(categoryName.get(), "请输入书籍分类") ?: return@SyncClicker
        validateNotEmpty(quantity.get(), "请输入书籍数量") ?: return@SyncClicker
        if (quantity.get()!!.toIntOrZero() == 0) {
            ShortToastHelper.show("数量不能为0")
            return@SyncClicker
        }
        // attrAdapter1 holds the necessary attributes (see splitAttrs), which must be filled and
        // meet minLength. attrAdapter2 items are only length-checked.
        attrAdapter1.items.forEach { attr ->
            validateNotEmpty(attr.spuAttrValue, attr.hint) ?: return@SyncClicker
            validateMinLength(attr.spuAttrValue, attr.minLength, attr.spuAttrName) ?: return@SyncClicker
        }
        attrAdapter2.items.forEach { attr ->
            validateMinLength(attr.spuAttrValue, attr.minLength, attr.spuAttrName) ?: return@SyncClicker
        }
        // The form is copied into goodsRequest before the network call, which runs inside the
        // clicker block.
        buildRequest()
        submitGoods()
    }

    //古董：校验逻辑有所不同
    val goodsSubmitClicker = SyncClicker(this, showProgress = true){
        // This flow checks only the first attribute list, and checks images after price and
        // quantity.
        validateNotEmpty(productName.get(), "请输入商品名称") ?: return@SyncClicker
        validateNotEmpty(categoryName.get(), "请选择商品分类") ?: return@SyncClicker
        validateNotEmpty(promotionPrice.get(), "请输入商品价格") ?: return@SyncClicker
        if (promotionPrice.get()!!.toIntOrZero() == 0) {
            ShortToastHelper.show("价格不能为0")
            return@SyncClicker
        }
        validateNotEmpty(quantity.get(), "请输入商品数量") ?:return@SyncClicker
        if (quantity.get()!!.toIntOrZero() == 0) {
            ShortToastHelper.show("数量不能为0")
            return@SyncClicker
        }
        val imgCount = imagePicker.getUrls().size
        validateNotEmpty(if (imgCount == 0) "" else "-", "请选择商品图片") ?: return@SyncClicker
        // Pre-order mode also needs at least 2 images and an original price; for example, a single
        // image passes the empty check above but stops here.
        if (isPreOrder.get() == true) {
            if (imgCount < 2) {
                ShortToastHelper.show("商品图片至少需要2张")
                return@SyncClicker
            }
            validateNotEmpty(marketPrice.get(), "请输入商品原价") ?: return@SyncClicker
        }
        attrAdapter1.items.forEach { attr ->
            validateNotEmpty(attr.spuAttrValue, attr.hint) ?: return@SyncClicker
            validateMinLength(attr.spuAttrValue, attr.minLength, attr.spuAttrName) ?: return@SyncClicker
        }
        buildRequest()
        submitGoods()
    }

    /**
     * Shows the category names in a dialog. Choosing one stores only the name, and buildRequest
     * maps it back to an id.
     */
    val categoryClickListener = View.OnClickListener { v ->
        ensureCategories {
            val names = categories?.map {
                it.categoryName
            }
            // If loading produced no list, the click does nothing.
            names ?: return@ensureCategories
            showFragment(CategoryDialog(names) {
                categoryName.set(it)
            })
        }
    }


    /**
     * Runs the action at once when categories are cached. Otherwise it fetches them for
     * defaultCategoryId in viewModelScope and runs the action afterwards, even when the response
     * has no data. In that case categories stays null and the next call fetches again.
     */
    private fun ensureCategories(action: () -> Unit) {
        if (categories == null) {
            viewModelScope.launch {
                categories =
                    service.reqBookClassify(defaultCategoryId).data?.let { l -> l.list }
                action.invoke()
            }
        } else {
            action()
        }
    }

    /**
     * Only optional attributes open a value dialog. The chosen text is written into the item, and
     * whichever adapter holds it redraws that row.
     */
    private fun onAttrClick(v: View, item: MallSpuAttr) {
        if (item.isOptional) {
            showFragment(CategoryDialog(item.attrList.map { it.attrValue }) {
                item.spuAttrValue = it

                if (attrAdapter1.items.contains(item)) {
                    attrAdapter1.notifyItemChanged(attrAdapter1.indexOfItem(item))
                }
                if (attrAdapter2.items.contains(item)) {
                    attrAdapter2.notifyItemChanged(attrAdapter2.indexOfItem(item))
                }
            })
        }
    }

    /**
     * 把请求体中的数据填充到表单
     */
    private fun loadGoodsIntoForm() {
        // Requires goodsRequest to be set. Callers run splitAttrs first so the attribute values
        // below have adapter items to land in.
        val goodsDetail = goodsRequest!!
        //显示图片
        goodsDetail.imgList?.forEach { p1 ->
            imagePicker.addPhoto(p1.url)
        }
        productName.set(goodsDetail.productName)
        goodsDetail.productDesc?.let { productDesc.set(it) }
        // Prices are kept in hundredths in the request and shown as whole units, e.g. 2500 becomes
        // "25". buildRequest multiplies by 100 on the way back.
        goodsDetail?.promotionPrice?.let {
            promotionPrice.set("${it / 100}")
        }
        goodsDetail?.marketPrice?.let {
            marketPrice.set("${it / 100}")
        }
        goodsDetail?.stock?.let {
            quantity.set("${it}")
        }
        freePostage.set(goodsDetail.isFreePostage ==1) //是否0:不包邮 1：包邮
        //填充附加属性
        goodsDetail.spuAttrList?.forEach { attr ->
            attrAdapter1.items?.find { a -> a.spuAttrId == attr.spuAttrId }?.spuAttrValue = attr.spuAttrValue
            attrAdapter2.items?.find { a -> a.spuAttrId == attr.spuAttrId }?.spuAttrValue = attr.spuAttrValue
        }

        //分类是单独的:需要在分类列表组织好后再设置
        categories?.find { c -> c.categoryId == goodsDetail.categoryId }?.let {
            categoryName.set(it.categoryName)
        }

        // Both adapters are fully redrawn because their items were changed in place.
        attrAdapter1.notifyDataSetChanged()
        attrAdapter2.notifyDataSetChanged()
    }

    /**
     * 初始化编辑页
     * @param mode 模式：0书籍，1古董，2预创建
     * @param request 请求参数
     * @param showDoneDialog 是否需要展示发布完成页
     */
    fun initEditor(mode: Int, request: CreateMallGoodsReq?, spuId: Int, showDoneDialog: Boolean = false) {
        // These fields update on every call, even when the early return below keeps the already
        // loaded request.
        this.mode = mode
        val configBean = UserCache.mUserCache.getConfigBean()
        this.defaultCategoryId =
            if (mode == 0) configBean.UserBookCategoryId else configBean.LiveProductCategoryId
        this.draftKey = if (mode == 0) "create_book_draft" else "create_lvmg_draft"

        isPreOrder.set(mode == 2)

        // A repeated call keeps the loaded form instead of reloading it.
        if (goodsRequest != null) {
            return
        }

        if (isPreOrder.get()!!) {
            //预创建
            picHint.set("（最少2张,最多9张）")
            priceHint.set("请输入叫价")
        }

        //加载现有分类和属性
        var shouldLoadGoods = false

        // An empty request exists from here on, so buildRequest and the draft listener have an
        // object before any network reply.
        goodsRequest = CreateMallGoodsReq("")
        //提供spuId时，代表是编辑模式
        if (spuId > 0) {
            this.isCreating.set(false)
            this.title.set("编辑书籍")
            //编辑模式时，请求后台的数据
            viewModelScope.launch {
                val resp = service.reqMallGoodsDetailForSeller(spuId)
                if (resp.isSuccess) {
                    //加载商品分类及属性列表
                    categories = resp.data!!.categoryList
                    goodsRequest =
                        JsonUtils.convert(resp.data!!, CreateMallGoodsReq::class.java)
                    // With showDoneDialog the spuId is dropped, so submitGoods sends the loaded
                    // data through the add call instead of the update call.
                    goodsRequest?.spuId = if (showDoneDialog) null else spuId
                    shouldShowDone = showDoneDialog

                    //属性需要特殊处理
                    splitAttrs(resp.data!!.spuAttrList!!)
                    loadGoodsIntoForm()
                }
            }
        } else {
            // In the create path with a given request, its category name is set once categories
            // arrive. Its values reach the form only after the attribute list loads.
            if (request != null) {
                shouldLoadGoods = true
                goodsRequest = request
                ensureCategories {
                    this.categories?.find { c -> c.categoryId == request.categoryId }?.let {
                        this.categoryName.set(it.categoryName)
                    }
                }
            }

            //加载属性列表
            viewModelScope.launch {
                // Attributes for a new item come from defaultCategoryId, not from the request's
                // category.
                val resp = service.reqCreateAttrList(defaultCategoryId)
                if (resp.isSuccess) {
                    val list = resp.data!!.list
                    splitAttrs(list)
                    if (shouldLoadGoods) {
                        loadGoodsIntoForm()
                    }
                }
            }
        }

    }

    /**
     * A price or quantity that converts to 0 or less leaves the request's earlier value unchanged,
     * so loaded or draft values survive. The category id comes from matching the shown name and
     * falls back to 0 when categories are missing or no name matches.
     */
    fun buildRequest() {
        //准备图片和信息
        goodsRequest!!.imgList = imagePicker.getUrls().map { PicBean(it) }
        goodsRequest!!.productName =
            productName.get()!!
        goodsRequest!!.productDesc = productDesc.get()!!
        val marketPriceVal = marketPrice.get()!!.toLongOrZero()
        if (marketPriceVal > 0) {
            // For example, an input of "25" is sent as 2500.
            goodsRequest!!.marketPrice = marketPriceVal * 100
        }
        val promotionPriceVal = promotionPrice.get()!!.toLongOrZero()
        if (promotionPriceVal > 0) {
            goodsRequest!!.promotionPrice = promotionPriceVal * 100
        }
        goodsRequest!!.categoryId = categories?.let { l ->
            l.find { it.categoryName == categoryName.get() }?.categoryId
        } ?: 0

        val qty = quantity.get()!!.toIntOrZero()
        if (qty > 0) {
            goodsRequest!!.stock = qty
        }
        goodsRequest!!.isFreePostage = if (freePostage.get()!!) 1 else 0
        //构建spu属性的提交数据
        val attrReqs = ArrayList<SpuAttrReq>()
        attrReqs += attrAdapter1.items.toSpuAttrReqs()
        attrReqs += attrAdapter2.items.toSpuAttrReqs()
        goodsRequest!!.spuAttrList = attrReqs
    }

    /**
     * Must run after buildRequest. A spuId above 0 selects the update call, otherwise the add
     * call, and on add the new id is read from the response.
     */
    suspend fun submitGoods() {
        val req = goodsRequest!!
        req.prodType = mode
        //创建or编辑
        val spuIdOrZero = req.spuId ?: 0
        val respond =
            if (spuIdOrZero > 0) {
                service.reqUpdateMallGoods(ReqEntity(req))
            } else {
                service.reqAddBook(ReqEntity(req))
            }
        // On failure nothing below runs, so the page stays open and the draft is kept.
        if (respond.isSuccess) {
            val spuId =
                if (spuIdOrZero > 0) spuIdOrZero else respond.data!!.spuId

            //显示发布完成页
            val reportPageType = when (mode) {
                0 -> 6 //上传书籍
                1 -> 7 //古董
                2 -> 8 //预创建
                else -> 0
            }
            if (shouldShowDone) {
                startActivity(CommonCompleteDoneActivity.createIntent(reportPageType, spuId))
            }

            // With returnResult the host is told through finishEvent instead of this page
            // finishing itself.
            if (returnResult) {
                //正常返回，通知外层完成
                finishEvent.setValue(NoOpActivityCallback())
            } else {
                //当前Activity结束
                postFinish()
            }

            //清除草稿
            MMKV.defaultMMKV()!!.remove(draftKey)

            EventBus.getDefault().post(EventMessage2.create(148))
        }
    }

    /**
     * Necessary attributes go to attrAdapter1 and the rest to attrAdapter2, keeping input order.
     * Both adapters have their selection cleared and their data replaced, then observers are told
     * to refresh.
     */
    private fun splitAttrs(attrList: List<MallSpuAttr>) {
        val necessaryAttrs = arrayListOf<MallSpuAttr>()
        val optionalAttrs = arrayListOf<MallSpuAttr>()
        attrList.forEach { attr ->
            if (attr.isNecessary) {
                necessaryAttrs += attr
            } else {
                optionalAttrs += attr
            }
        }
        val attrZip = necessaryAttrs to optionalAttrs
        attrAdapter1.clearSelection()
        attrAdapter1.setLoadedData(attrZip.first, false)
        attrAdapter2.clearSelection()
        attrAdapter2.setLoadedData(attrZip.second, false)
        refreshEvent.postValue(NoOpActivityCallback())
    }

    /**
     * Blank values are left out of the request. For an optional attribute, the id of the option
     * whose text equals the value is attached, or null when none matches.
     */
    private fun List<MallSpuAttr>.toSpuAttrReqs(): List<SpuAttrReq> {
        return this.filter { a -> !a.spuAttrValue.isNullOrBlank() }.map { a ->
            var selectedId: Int? = null
            if (a.isOptional) {
                selectedId = a.attrList.find { at -> at.attrValue == a.spuAttrValue }?.attrValueId
            }
            SpuAttrReq(a.spuAttrId, a.spuAttrName, a.spuAttrValue!!, selectedId)
        }
    }

    override fun onStart(args: Bundle) {
        super.onStart(args)
        val data = args.getSerializable("data")
        if (data is LiveMallGoods) {
            data as LiveMallGoods
        }
    }


}
