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
 * found as a query history (k, newest first), and lists the signed-in user's used fidelity cards
 * (l) to open their reports.
 */
class AppraiseSearchViewModel : ServiceHolder<AuctionRepository>() {
    /** The page's RealizationRoute, passed on as the lookup's source; null when opened plainly. */
    var route: String? = null

    val keyword = ObservableField<String>()

    @JvmField
    val k = BindingListAdapter<String>(this, R.layout.item_aps_history)

    @JvmField
    val l = BindingListAdapter<String>(this, R.layout.item_aps_history)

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

    fun o(route: String?) {
        this.route = route
    }

    /** A number from the history: looked up again as if typed. */
    fun m(number: String) {
        keyword.set(number)
        BlankFidelityNavigator.openBlankFidelity(number, route, false)
    }

    /** A card of the user's list: its report opens. */
    fun n(number: String) {
        BlankFidelityNavigator.openBlankFidelity(number, route, true)
    }

    /** Loads the query history. */
    fun i() {
        k.setLoadedData(history(), false)
        e()
    }

    /** Loads the signed-in user's used cards (status 0); signed out the list stays empty. */
    fun j() {
        if (!AppCommonUtils.isLoggedIn()) {
            l.setLoadedData(emptyList(), false)
            e()
            return
        }
        viewModelScope.launch {
            val res = service.reqBlankCardList(0, 1)
            if (res.isSuccess) {
                l.setLoadedData(res.data?.list?.mapNotNull { it.fidelityNo }, false)
            }
            e()
        }
    }

    /** Shows each section only while it has rows. */
    fun e() {
        hasHistory.set(k.items.isNotEmpty())
        hasCards.set(l.items.isNotEmpty())
    }

    /** A number that was found: it goes to the top of the history, which keeps ten. */
    fun k(number: String) {
        val list = history().toMutableList()
        list.remove(number)
        list.add(0, number)
        AppPreferences.getInstance().putString(HISTORY_KEY, list.take(MAX_HISTORY).joinToString("\n"))
        i()
    }

    private fun history(): List<String> =
        AppPreferences.getInstance().getString(HISTORY_KEY)?.split("\n")?.filter { it.isNotEmpty() }
            ?: emptyList()

    companion object {
        const val HISTORY_KEY = "appraise_search_history"
        const val MAX_HISTORY = 10
    }
}
