/*
 * Shows auction items from a keyword search in a refreshable list, and tapping an item opens its
 * catalogue detail screen. The keyword can arrive before or after the presenter exists. While
 * there is no presenter, setKeyword parks the keyword in pendingKeyword, and onPageCreate copies
 * it over only if the presenter still has an empty keyword. Once a presenter exists, setKeyword
 * updates it directly.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionGroupGoodsListBean
import com.zentarex.yj.offlineLiveauction.details.CatalogueDetailsActivity

class AuctionListFragment2 : BaseMvpFragment<AuctionSearchPresenter, RecyclerRefreshBinding>() {

    val title: String
        get() = "拍品"

    private var pendingKeyword: String = ""

    fun setKeyword(key: String){
        presenter?.let {
            it.updateKeyword(key)
            // Searching is skipped while the fragment is not added. The updated keyword is still
            // stored for later.
            if (isAdded) it.search(key)
        } ?: let {
            pendingKeyword = key
        }
    }

    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(b: Bundle?) {
        // A keyword the presenter already holds wins over the parked one.
        if (presenter.currentKeyword().isEmpty()) {
            presenter.updateKeyword(pendingKeyword)
        }

        binding.recyclerView.adapter = presenter.listAdapter()
        binding.recyclerView.addItemDecoration(
                SpaceItemDecoration(getDimen(R.dimen.d15), getDimen(R.dimen.d15), getDimen(R.dimen.d30)))

        presenter.listAdapter().setSelectionConfig(object : BaseRecyclerAdapter2<AuctionGroupGoodsListBean>() {
            override fun onBindItem(adp: BindingListAdapter<AuctionGroupGoodsListBean>, holder: BindingViewHolder, i: Int) {
                val bean = adp.getItem2(i)
                // Each bound row captures its own bean, so a tap opens the detail screen for that
                // row's id.
                holder.setOnItemClickListener {
                    val intent = CatalogueDetailsActivity.createIntent(bean.id)
                    startActivity(intent)
                }
            }
        })
    }

    companion object {
        fun newInstance(): AuctionListFragment2 {

            val args = Bundle()

            val fragment = AuctionListFragment2()
            fragment.arguments = args
            return fragment
        }
    }
}
