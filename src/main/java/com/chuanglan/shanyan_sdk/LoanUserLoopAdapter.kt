/*
 * Feeds a RecyclerView from a private copy of a user list. setUsers replaces the copy and
 * refreshes, getItemCount turns a non-empty list into an endless count, and onBindViewHolder wraps
 * each position back onto the list with a modulo.
 */
package com.chuanglan.shanyan_sdk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.financial.LoanUserInfo

/**
 * The users who got a loan, which MortgageIntroAct scrolls through without end: with any users
 * it reports Int.MAX_VALUE rows and shows them round and round.
 */
class LoanUserLoopAdapter(host: ActivityHost) : RecyclerView.Adapter<LoanUserLoopAdapter.Holder>() {
    private val users = ArrayList<LoanUserInfo>()

    fun setUsers(list: List<LoanUserInfo>?) {
        // Copies the list, so later changes to the caller's list are not seen until setUsers runs
        // again; null leaves it empty.
        users.clear()
        list?.let { users.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * An empty list reports 0 rows, so the modulo in onBindViewHolder never divides by zero.
     */
    override fun getItemCount(): Int = if (users.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.list_loan_user, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Example: with 3 users, position 7 gives 7 % 3 = 1, the second user.
        val user = users[position % users.size]
        GlideUtils.loadWithPlaceholder(holder.avatar, user.image)
        holder.name.text = user.username
        holder.phone.text = user.phone
        holder.amount.text = user.getAmtStr()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: ImageView = view.findViewById(R.id.iv_avatar)
        val name: TextView = view.findViewById(R.id.tv_name)
        val phone: TextView = view.findViewById(R.id.tv_phone)
        val amount: TextView = view.findViewById(R.id.tv_amount)
    }
}
