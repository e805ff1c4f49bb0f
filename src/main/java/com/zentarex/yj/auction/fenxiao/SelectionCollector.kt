/*
 * Receives item ids collected from AuctionEventHub and flags the matching adapter item as
 * selected, redrawing only its row.
 */
package com.zentarex.yj.auction.fenxiao

import kotlinx.coroutines.flow.FlowCollector

class SelectionCollector(private val viewModel: FenXiaoListViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        markSelected(value)
    }

    private fun markSelected(id: Int) { // 将该id对应的商品标记为已选
        // Only the first match is marked; unknown ids are ignored.
        viewModel.adp.items.find {
            it.id == id
        }?.apply {
            isSelection = 1
            viewModel.adp.notifyItemChanged(viewModel.adp.indexOfItem(this))
        }
    }
}
