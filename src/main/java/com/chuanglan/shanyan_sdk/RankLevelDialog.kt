/*
 * Backs a dialog listing the sublevels of the level in levelId; loadLevels fetches them into the
 * adapter, and a click passes the chosen level to onLevelChosen before dismissing. Set levelId
 * before calling loadLevels.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.ClickAction
import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.common.bean.RankListBean
import kotlinx.coroutines.launch

class RankLevelDialog : ServiceHolder<CircleRepository>() {

    /**
     * Stays 0 until set; loadLevels reads it only when the fetch runs.
     */
    var levelId = 0

    lateinit var onLevelChosen: (RankListBean.Level) -> Unit

    val adapter = BindingListAdapter<RankListBean.Level>(this, R.layout.item_category_level)

    private fun onItemClick(view: View, it: RankListBean.Level) {
        // onLevelChosen is optional; without it, a click only dismisses.
        if (::onLevelChosen.isInitialized) {
            onLevelChosen(it)
        }
        dismiss()
    }

    val clickAction = ClickAction(::onItemClick)

    fun loadLevels() {
        // Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            val rank = AuctionDataRepository.getRankSublevels(levelId)
            adapter.autoLoad = true
            adapter.setLoadedData(rank, false)
        }
    }
}
