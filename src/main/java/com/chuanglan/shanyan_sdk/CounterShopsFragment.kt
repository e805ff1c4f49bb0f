/*
 * Shows the counter showcase as a paged list. The page gives the view model's ShopListAdapter to
 * binding.a. Each loadData call fetches the adapter's next page from AuctionRepository and passes
 * the success flag and list back to the adapter.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository

/**
 * The showcase tab of the counter home: the list of cultural relics counters (shops), paged.
 */
class CounterShopsFragment : BaseRefreshFragment<CounterShopsFragment.CounterShops, SimpleRefreshBindingBase>() {

    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.a.adapter = viewModel.adapter
    }

    class CounterShops : BaseListViewModel<AuctionRepository>() {
        val adapter = ShopListAdapter(this, "counter")

        override suspend fun loadData(refresh: Boolean) {
            adapter.setAutoLoad(refresh)
            // The page number is read from the adapter after setAutoLoad(refresh), so the adapter
            // holds the paging position.
            val resp = service.reqCounterShopList(adapter.nextPageIndex)
            adapter.onLoadResult(resp.isSuccess, resp.data?.list)
        }
    }
}
