package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.R
import com.zentarex.yj.appreciate.blankcard.BlankFidelityNavigator
import com.zentarex.yj.auction.AuctionRepository
import kotlinx.coroutines.launch

/**
 * View model of AppraiseSearchActivity (鉴定查询): looks up an appraisal by its number or fidelity
 * card number (judgeIsSelectIdOrFidelityNo, through BlankFidelityNavigator), keeps the numbers
 * found as a query history (historyAdapter, newest first), and lists the signed-in user's used fidelity cards
 * (cardAdapter) to open their reports.
 */
class AppraiseSearchViewModel : ServiceHolder<AuctionRepository>() {
    /** The page's RealizationRoute, passed on as the lookup's source; null when opened plainly. */
    var route: String? = null

    val keyword = ObservableField<String>()

    @JvmField
    val historyAdapter = BindingListAdapter<String>(this, R.layout.item_aps_history)

    @JvmField
    val cardAdapter = BindingListAdapter<String>(this, R.layout.item_aps_history)

    val hasHistory = ObservableField(false)
    val hasCards = ObservableField(false)

    val searchClickListener = View.OnClickListener {
        val text = keyword.get()?.trim()
        if (text.isNullOrEmpty()) {
            ShortToastHelper.show("请输入鉴定编号或保真卡号")
        } else {
            BlankFidelityNavigator.openBlankFidelity(text, route, false)
        }
    }

    fun initRoute(route: String?) {
        this.route = route
    }

    /** A number from the history: looked up again as if typed. */
    fun searchAgain(number: String) {
        keyword.set(number)
        BlankFidelityNavigator.openBlankFidelity(number, route, false)
    }

    /** A card of the user's list: its report opens. */
    fun openCardReport(number: String) {
        BlankFidelityNavigator.openBlankFidelity(number, route, true)
    }

    /** Loads the query history. */
    fun loadHistory() {
        historyAdapter.setLoadedData(history(), false)
        updateSections()
    }

    /** Loads the signed-in user's used cards (status 0); signed out the list stays empty. */
    fun loadCards() {
        if (!AppCommonUtils.isLoggedIn()) {
            cardAdapter.setLoadedData(emptyList(), false)
            updateSections()
            return
        }
        viewModelScope.launch {
            val res = service.reqBlankCardList(0, 1)
            if (res.isSuccess) {
                cardAdapter.setLoadedData(res.data?.list?.mapNotNull { it.fidelityNo }, false)
            }
            updateSections()
        }
    }

    /** Shows each section only while it has rows. */
    fun updateSections() {
        hasHistory.set(historyAdapter.items.isNotEmpty())
        hasCards.set(cardAdapter.items.isNotEmpty())
    }

    /** A number that was found: it goes to the top of the history, which keeps ten. */
    fun addToHistory(number: String) {
        val list = history().toMutableList()
        list.remove(number)
        list.add(0, number)
        AppPreferences.getInstance().putString(HISTORY_KEY, list.take(MAX_HISTORY).joinToString("\n"))
        loadHistory()
    }

    private fun history(): List<String> =
        AppPreferences.getInstance().getString(HISTORY_KEY)?.split("\n")?.filter { it.isNotEmpty() }
            ?: emptyList()

    companion object {
        const val HISTORY_KEY = "appraise_search_history"
        const val MAX_HISTORY = 10
    }
}
