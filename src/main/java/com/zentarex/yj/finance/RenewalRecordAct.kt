/*
 * Lists a pawn's renewal records from an ArrayList passed in the launching intent. The list
 * adapter takes its per-row binding from TicketAdapter. TicketAdapter wires each row's check
 * button to open that record's pawnTicket string as a URI, in whatever app handles ACTION_VIEW.
 */
package com.zentarex.yj.finance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.norvonor.activity.EmptyVMActivity
import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.chuanglan.shanyan_sdk.SpaceItemDecoration
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.Renewal

/**
 * 续当记录
 */
class RenewalRecordAct : EmptyVMActivity<SimpleRefreshActBindingBase>() {

    override fun getLayout(): Int {
        return R.layout.simple_refresh_act
    }

    override fun onPageCreate(bundle: Bundle?) {
        title = "续当记录"
        val adapter = BindingListAdapter<Renewal>(mVM, R.layout.list_renewal_record)
        mView.a.adapter = adapter
        mView.a.addItemDecoration(SpaceItemDecoration(getDimen(R.dimen.d16), getDimen(R.dimen.d10), getDimen(R.dimen.d30)))
        adapter.setSelectionConfig(ticketAdapter)
        val data = intent.getSerializableExtra("data") as ArrayList<Renewal>
        adapter.setLoadedData(data, false)
        mView.b.isEnabled = false
    }

    /**
     * Property initialisers run during construction, so this adapter exists before onPageCreate
     * uses it, even though it is declared below that method.
     */
    private val ticketAdapter = TicketAdapter()

    /**
     * It is declared inner so its click handler can call the activity's private openPawnTicket.
     */
    inner class TicketAdapter : BaseRecyclerAdapter2<Renewal>() {
        override fun onBindItem(adp: BindingListAdapter<Renewal>, holder: BindingViewHolder, i: Int) {
            val renewal = adp.getItem2(i)
            holder.setOnClickListener(R.id.bn_check) {
                openPawnTicket(renewal)
            }
        }
    }

    private fun openPawnTicket(
        renewal: Renewal,
    ) {
        // Any exception, such as no installed app being able to handle the URI, is caught and
        // dropped, so a tap does nothing instead of crashing.
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(renewal.pawnTicket)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    companion object {
        fun createIntent(data: ArrayList<Renewal>): Intent {
            val intent = Intent(BaseApplication.getInstance(), RenewalRecordAct::class.java)
            intent.putExtra("data", data)
            return intent
        }
    }
}
