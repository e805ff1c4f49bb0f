package com.zentarex.yj.finance

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BaseRefreshFragment
import com.chuanglan.shanyan_sdk.ServiceLocator
import com.chuanglan.shanyan_sdk.SimpleRefreshBindingBase
import com.zentarex.yj.R

/**
 * One tab of UserMortgageListAct: the user's pawn orders of one state. Tab 0 ("全部") sends no
 * status; the other tabs send their index as the list's status.
 */
class UserMortgageListFragment : BaseRefreshFragment<UserMortgageListViewModel, SimpleRefreshBindingBase>() {
    override fun getLayout(): Int = R.layout.simple_refresh

    override fun onPageCreate(savedInstanceState: Bundle?) {
        binding.a.setAdapter(viewModel.recordAdapter)
    }

    companion object {
        fun newInstance(inx: Int): UserMortgageListFragment {
            val fragment = UserMortgageListFragment()
            fragment.arguments = Bundle().apply { putInt("inx", inx) }
            return fragment
        }
    }
}

// Its rows (list_loan_record) bind a MortgageListViewModel and its click actions.
class UserMortgageListViewModel : MortgageListViewModel() {
    var status: Int? = null

    init {
        // ServiceHolder finds the service only in a direct ServiceHolder<T> subclass's type
        // argument, which this subclass of a subclass does not have.
        service = ServiceLocator.getService(FinancialRepository::class.java)
    }

    override fun onStart(savedState: Bundle) {
        super.onStart(savedState)
        status = savedState.getInt("inx").takeIf { it > 0 }
    }

    override suspend fun loadData(isRefresh: Boolean) {
        recordAdapter.setAutoLoad(isRefresh)
        val entity = service.reqMortgageList(status, recordAdapter.getNextPageIndex())
        recordAdapter.onLoadResult(entity.isSuccess, entity.data?.list)
    }
}
