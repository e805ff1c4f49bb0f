package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zentarex.yj.R

/**
 * The live room's red-packet sheet: a money tab and a score tab, each showing
 * LiveRedPacketCreateDialog for its send type. The form dismisses this sheet once a score packet
 * is sent; a money packet goes on to the pay screen.
 */
class RedPackDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CompatDialog_BottomUp)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.red_pack_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val moneyTab = view.findViewById<TextView>(R.id.tab_money)
        val scoreTab = view.findViewById<TextView>(R.id.tab_score)
        moneyTab.setOnClickListener { showType(moneyTab, scoreTab, AppConfig.SEND_TYPE_MONEY) }
        scoreTab.setOnClickListener { showType(scoreTab, moneyTab, AppConfig.SEND_TYPE_SCORE) }
        if (savedInstanceState == null) {
            showType(moneyTab, scoreTab, AppConfig.SEND_TYPE_MONEY)
        }
    }

    private fun showType(selected: TextView, other: TextView, type: Int) {
        selected.isSelected = true
        other.isSelected = false
        childFragmentManager.beginTransaction()
            .replace(R.id.red_pack_container, LiveRedPacketCreateDialog.newInstance(type))
            .commit()
    }

    companion object {
        fun newInstance(): RedPackDialog = RedPackDialog()
    }
}
