package com.chuanglan.shanyan_sdk

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zentarex.yj.order.orderdetail.BaseOrderDetailActivity

/**
 * The buyer's address-change request on the order shown by its detail screen: the address before
 * and after, and how the seller answered (0 pending, 1 agreed, 2 refused).
 */
class zl : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val order = (requireActivity() as BaseOrderDetailActivity).orderDetail
        val record = order?.modifyAddressRecord
        val status = when (order?.modifyAddrStatus) {
            0 -> "修改地址正在处理中"
            1 -> "修改地址成功"
            2 -> "修改地址失败"
            else -> ""
        }
        val message = if (record == null) {
            status
        } else {
            val before = "${record.originalUserName ?: ""} ${record.originalPhone ?: ""}\n" +
                "${record.originalProvince ?: ""}${record.originalCity ?: ""}${record.originalArea ?: ""}${record.originalStreet ?: ""}"
            val after = "${record.userName ?: ""} ${record.phone ?: ""}\n${record.fullAddress ?: ""}"
            "$status\n\n原地址：\n$before\n\n新地址：\n$after"
        }
        return AlertDialog.Builder(requireContext())
            .setTitle("修改地址进度")
            .setMessage(message)
            .setPositiveButton("知道了", null)
            .create()
    }
}
