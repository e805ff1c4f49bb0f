/*
 * Backs a porcelain-auction filter panel. It loads companies, initial letters and areas from
 * AuctionRepository into three BindingListAdapters, and setFilter copies an existing
 * PorcelainListVM's sort, price and date state into observable fields. When confirmed, applyFilter
 * builds a new PcnListReq from those fields and the adapter selections. setFilter has to run
 * first, because applyFilter returns early while pcnFilter is null. The company list is either
 * collapsed to initialShowCount items or expanded up to maxShowCount, and companyExpanded records
 * which.
 */
package com.chuanglan.shanyan_sdk
import androidx.lifecycle.MutableLiveData

import android.view.View
import android.widget.CompoundButton
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.PcnListReq
import com.zentarex.yj.common.bean.porcelain.CompanyInfo
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.search.KeyFilterBean
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.min

/**
 * 瓷器过滤专场
 */
class PorcelainFilterViewModel : ServiceHolder<AuctionRepository>() {
    /**
     * Parsed with FormatUtils2.parseLongOrZero in applyFilter, so empty text means no lower bound.
     */
    val minPriceText = ObservableField("")
    //最高价格输入框内容
    val maxPriceText = ObservableField("")
    /**
     * Holds a radio id: sort_default, sort_t1/sort_t2 (auction date desc/asc) or sort_p1/sort_p2
     * (price desc/asc).
     */
    val sortOption = ObservableField(R.id.sort_default)
    /**
     * -1 means no recent-range preset is chosen; otherwise it holds time1, time2 or time3 and is
     * copied into the filter's filterIndex.
     */
    val timeOption = ObservableField(-1)
    /**
     * Epoch millis, sent only when the matching date text is non-empty.
     */
    var startDate = 0L  // 开始时间
    var endDate = 0L    // 结束时间
    /**
     * Replaced by a new zeroed array whenever the matching date is reset.
     */
    var startDateParts = IntArray(2)
    var endDateParts = IntArray(2)
    /**
     * Set by setFilter; the list model that applyFilter writes the new request into.
     */
    var pcnFilter : PorcelainListVM? = null
    val startDateText = ObservableField("")
    val endDateText = ObservableField("")
    /**
     * Only companies with a non-empty letterName are kept; this full list is the source for
     * filtering and expanding.
     */
    var allCompany = arrayListOf<CompanyInfo>()
    var filteredCompany = arrayListOf<CompanyInfo>()
    val companyAdapter = BindingListAdapter<CompanyInfo>(AdapterItems(),R.layout.list_pcn_company)
    init {
        companyAdapter.singleMode = true
    }
    val characterAdapter = BindingListAdapter<KeyFilterBean>(this,R.layout.list_char)
    val cityAdapter = BindingListAdapter<KeyFilterBean>(this,R.layout.list_pcn_city)
    val characterKeys = MutableLiveData<List<KeyFilterBean>>()
    val areaKeys = MutableLiveData<List<KeyFilterBean>>()
    /**
     * True while no letter or city is selected; expansion appends more companies only in that
     * state.
     */
    val emptyFilterFlag = MutableLiveData(true)
    val companyExpanded = MutableLiveData(false) // 公司列表是不是全展开了
    var initialShowCount = 12 // 默认加载的公司数量
    /**
     * Overwritten by the server's showCompanyCnt after each successful load.
     */
    var maxShowCount = 90 // 最多加载的公司数量

    /**
     * Loads data in viewModelScope and replaces allCompany. For example, with 30 companies and
     * initialShowCount 12, a collapsed list shows the first 12 and an expanded one shows all 30.
     */
    fun loadPorcelainCompanies() {
        viewModelScope.launch {
            val entity = service.reqPorcelainCompany(ReqEntity())
            if (entity.isSuccess) {
                maxShowCount = entity.data!!.showCompanyCnt
                val companies = entity.data!!.companies!!.filter { !it.letterName.isNullOrEmpty() }
                allCompany.clear()
                allCompany.addAll(companies)
                companyAdapter.clearSelection()
                // subList is a view over allCompany, not a copy.
                val showCount = allCompany.subList(0, min(initialShowCount, companies.size))
                companyAdapter.addAllItems(if(companyExpanded.getValue()!!) allCompany else showCount)
                companyAdapter.notifyDataSetChanged()
                // Letters are uppercased with the device default locale before being wrapped as
                // filter keys.
                val letters = entity.data!!.letters!!.map { KeyFilterBean(it.uppercase(Locale.getDefault())) }
                characterKeys.postValue(letters)
                characterAdapter.addItems(letters,false)
                val areas = entity.data!!.areas!!.map { KeyFilterBean(it) }
                areaKeys.postValue(areas)
                cityAdapter.addItems(areas,false)
            } else {
                // allCompany stays empty on failure, so the next setFilter call retries the load.
                companyAdapter.onLoadFailed()
            }
        }
    }

    /**
     * 重置开始时间
     */
    fun resetStartDate(){
        startDateText.set("")
        startDate = 0L
        startDateParts = IntArray(3)
    }

    /**
     * 重置结束时间
     */
    fun resetEndDate(){
        endDateText.set("")
        endDate = 0L
        endDateParts = IntArray(3)
    }


    fun clearCharacters() {
        // Each selected item's flag is cleared before the set is emptied, so the rows redraw as
        // unselected.
        characterAdapter
            .selectedItems.forEach { it.setSelected(false) }
        characterAdapter.selectedItems.clear()
        characterAdapter.notifyDataSetChanged()
    }

    fun clearCities() {
        cityAdapter.selectedItems.forEach { it.setSelected(false) }
        cityAdapter.selectedItems.clear()
        cityAdapter.notifyDataSetChanged()
    }

    fun clearAllSelections() {
        clearCharacters()
        clearCities()
    }

    /**
     * Starts the load when allCompany is empty, even for a null filter, and only then returns.
     * Date sort is checked before price sort, so price wins if both flags are set. Ascending maps
     * to t2/p2 and descending to t1/p1.
     */
    fun setFilter(filter: PorcelainListVM?) {
        if (allCompany.isEmpty()) loadPorcelainCompanies()
        filter?: return
        pcnFilter = filter;
        // 初始化排序
        if (filter.auctionDateSort.get()!!) {
            val of = listOf(R.id.sort_t1, R.id.sort_t2)
            val index = if (filter.auctionDateAsc.get()!!) 1 else 0 // 升序
            sortOption.set(of[index])
        }
        if (filter.priceSort.get()!!) {
            val of = listOf(R.id.sort_p1, R.id.sort_p2)
            val index = if (filter.priceAsc.get()!!) 1 else 0 // 升序
            sortOption.set(of[index])
        }
        with(filter.request) {
            // Only positive prices are shown; null or 0 leaves the text untouched.
            if ((minPrice ?: 0) > 0L) {
                minPriceText.set("${minPrice}")
            }
            if ((maxPrice ?: 0) > 0L) {
                maxPriceText.set("${maxPrice}")
            }
        }
        timeOption.set(filter.filterIndex)
        //没有选最近时间时恢复范围时间
        if (filter.filterIndex == -1 ) {
            val (sd, ed) = with(filter.request) {
                Pair(startDate, endDate)
            }
            if (!sd.isNullOrEmpty()) {
                //获取时间戳
                startDate = FormatUtils2.parseDateWithPattern(sd, "yyyy-MM-dd")
                startDateText.set(sd.substring(0, 7))
            }
            if (!ed.isNullOrEmpty()) {
                endDate = FormatUtils2.parseDateWithPattern(ed, "yyyy-MM-dd")
                endDateText.set(ed.substring(0, 7))
            }
        }
    }

    /**
     * Turning the switch on clears both dates; turning it off leaves them as they are.
     */
    fun onSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // 选中时清空起止时间
            resetStartDate()
            resetEndDate()
        }
    }

    /**
     * 根据当前的选项过滤公司列表
     */
    fun filterCompanies() {
        // Only the first selected letter is used, matched by substring on letterName. When "其他" is
        // selected, a company passes unless its area equals an unselected city. For example, with
        // cities A, B and "其他" and only "其他" selected, companies in A or B are dropped and all
        // others pass.
        val selectedCharacterNames =
            characterAdapter.getSelectedItems().map { it.name };
        val selectedCityNames = cityAdapter.getSelectedItems().map { it.name }
        val nameFilter = selectedCharacterNames.firstOrNull() ?: ""
        val filtered = allCompany.filter { item ->
            // 检查字母筛选
            val matchesLetter = if (nameFilter.isNotEmpty()) {
                item.letterName.contains(nameFilter)
            } else {
                true
            }
            // 检查城市筛选
            val matchesCity = if (selectedCityNames.isNotEmpty()) {
                if (selectedCityNames.contains("其他")) {
                    !cityNamesNotSelected.contains(item.area)
                } else {
                    selectedCityNames.contains(item.area)
                }
            } else {
                true
            }
            // 返回同时满足两个条件的项
            matchesLetter && matchesCity
        }
        // The flag reflects what is selected, not whether any companies matched.
        val empty = selectedCharacterNames.isEmpty() && selectedCityNames.isEmpty()
        //没有选字母和城市时标记为未筛选
        emptyFilterFlag.postValue(empty)
        companyAdapter.clearSelection()
        if (filtered.isNotEmpty()) {
            // Results are capped at maxShowCount, and nothing is added when the result is empty.
            companyAdapter.addAllItems(filtered.subList(0, min(maxShowCount, filtered.size)));
        }
        companyAdapter.notifyDataSetChanged()
    }

    /**
     * 校验价格后把当前筛选条件写入专场列表并刷新
     */
    private fun applyFilter(view: View){
        val minPrice = FormatUtils2.parseLongOrZero(minPriceText.get()!!);
        val maxPrice = FormatUtils2.parseLongOrZero(maxPriceText.get()!!);
        // The input is accepted when max ≥ min or max ≤ 0 (no upper bound). For example, min 500
        // with max 0 passes and sends only minPrice, while min 500 with max 300 shows the toast.
        if (maxPrice >= minPrice || maxPrice <= 0) {
            val filter = pcnFilter ?: return
            val pcnRequest = PcnListReq();
            filter.apply {
                // Both sort flags are cleared first so only the chosen branch sets one;
                // sort_default leaves orderType unset.
                auctionDateSort.set(false)
                priceSort.set(false)
                when (sortOption.get()!!) {
                    R.id.sort_t1 -> {
                        auctionDateSort.set(true)
                        auctionDateAsc.set(false)
                        pcnRequest.orderType ="auctionDate,desc"
                    }
                    R.id.sort_t2 -> {
                        auctionDateSort.set(true)
                        auctionDateAsc.set(true)
                        pcnRequest.orderType ="auctionDate,asc"
                    }
                    R.id.sort_p1 -> {
                        priceSort.set(true)
                        priceAsc.set(false)
                        pcnRequest.orderType ="price,desc"
                    }
                    R.id.sort_p2 -> {
                        priceSort.set(true)
                        priceAsc.set(true)
                        pcnRequest.orderType ="price,asc"
                    }
                }
                // 处理时间过滤
                FormatUtils2.setDatePattern("yyyy-MM-dd")
                // Offsets use Long arithmetic (365.toLong()) to avoid Int overflow. Half a year is
                // 365*24*3600*1000/2 = 15,768,000,000 ms.
                val baseTime = TimeProvider.currentTime
                when(timeOption.get()!!){
                    //最近半年
                    R.id.time1->{
                        pcnRequest.startDate = FormatUtils2.formatDate(baseTime.minus(365.toLong()*24*3600*1000/2))
                    }
                    //最近1年
                    R.id.time2->{
                        pcnRequest.startDate =  FormatUtils2.formatDate(baseTime.minus(365.toLong()*24*3600*1000))
                    }
                    //最近3年
                    R.id.time3->{
                        pcnRequest.startDate = FormatUtils2.formatDate(baseTime.minus(365.toLong()*3*24*3600*1000))
                    }
                }
                filterIndex = timeOption.get()!!
                // 处理价格过滤
                if (minPrice > 0 || maxPrice > 0) {
                    pcnRequest.minPrice = minPrice
                    if (maxPrice > 0) pcnRequest.maxPrice = maxPrice
                }
                // 日期
                if (!startDateText.get().isNullOrEmpty()){
                    pcnRequest.startDate = FormatUtils2.formatDate(startDate)
                }
                if (!endDateText.get().isNullOrEmpty()){
                    pcnRequest.endDate = FormatUtils2.formatDate(endDate)
                }


                // 处理定名过滤
                val totalCompanySize = companyAdapter.dataSize;
                val firstItem = companyAdapter.getFirstSelected();
                val isAllItem = firstItem?.isAllItem ?: false
                val ftrCompanys = if(characterAdapter.selectedItems.isEmpty() && cityAdapter.selectedItems.isEmpty() && isAllItem){
                    // 默认不筛选 其它情况判断All是否选中后得到结果
                    ""
                }else if(isAllItem) {
                    companyAdapter.items.subList(1,totalCompanySize).joinToString(",") { it.simpleName }
                } else {
                    companyAdapter.selectedItems.joinToString(","){it.simpleName }
                }
                //用来给专场记录筛选条件
                pcnFilter?.updateFilters(
                    characterAdapter.selectedItems, cityAdapter.selectedItems,companyAdapter.selectedItems)

                if (ftrCompanys.isNotEmpty())
                    pcnRequest.companyNames = ftrCompanys;

            }
            // The request is replaced as a whole, so earlier fields not set above are dropped; the
            // list is then refreshed and the panel dismissed.
            filter.request = pcnRequest;
            filter.onRefresh()
            dismiss()
        } else {
            ShortToastHelper.show("最高价不能低于最低价");
        }
    }

    /**
     * Lists the names of unselected city items; used for the "其他" area match.
     */
    val cityNamesNotSelected:List<String> get() {
        val unSelectedItems = cityAdapter.items.filter { !it.selected }
        return unSelectedItems.map { it.name }
    }


    /**
     * Clears every field, collapses an expanded list through the toggle listener, then runs
     * confirm, so a reset immediately refreshes the list with no filters.
     */
    val resetListener = View.OnClickListener {
        // 清除输入框内容
        minPriceText.set("")
        maxPriceText.set("")
        sortOption.set(R.id.sort_default)
        timeOption.set(-1)
        resetStartDate()
        resetEndDate()
        emptyFilterFlag.postValue(true)
        clearAllSelections()
        if(companyExpanded.getValue()!!) {
            companyToggleListener.onClick(it)
        } else {
            companyAdapter.selectedItems.forEach { it.setSelected(false) }
            companyAdapter.selectedItems.clear()
        }
        confirmListener.onClick(it)
    }
    val confirmListener = View.OnClickListener {
        applyFilter(it)
    }

    val checkedChangeListener = CompoundButton.OnCheckedChangeListener {buttonView,isChecked->
        onSwitchChanged(buttonView,isChecked);
    }


    val companyToggleListener = View.OnClickListener {
        // Expanding appends items from dataSize up to maxShowCount, but only when no letter or
        // city is selected and more companies exist. Collapsing reloads the first initialShowCount
        // items.
        if(companyExpanded.getValue() == false) {
            // 展开
            if(emptyFilterFlag.getValue()!! && allCompany.size > companyAdapter.dataSize) {
                val subItems = allCompany.subList(companyAdapter.dataSize, min(maxShowCount, allCompany.size));
                companyAdapter.addAllItems(subItems)
                companyAdapter.notifyDataSetChanged()
            }
            } else {
            // 折叠
            companyAdapter.clearSelection()
            val showItems = allCompany.subList(0, min(initialShowCount, allCompany.size));
            companyAdapter.addAllItems(showItems)
            companyAdapter.notifyDataSetChanged()
        }
        // The flip uses postValue, so the new state is delivered on the main thread rather than
        // set synchronously.
        companyExpanded.postValue(!(companyExpanded.getValue()!!))
    }

    /**
     * Opens YearMonthPickerDialog bound to this model, using the dialog's default mode.
     */
    val companySelectListener = View.OnClickListener {
        val picker: YearMonthPickerDialog =  YearMonthPickerDialog.newInstance()
        picker.setPickerModel(this)
        showFragment(picker)
    }

    val areaSelectListener = View.OnClickListener {

        // Opens the same picker but calls setStartMode(false) before showing it.
        val picker: YearMonthPickerDialog = YearMonthPickerDialog.newInstance()
        picker.setPickerModel(this)
        picker.setStartMode(false)
        showFragment(picker)

    }

}
