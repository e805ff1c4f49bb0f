/*
 * Bottom-up editable dialog that changes the price of the ChatOrder in its arguments. The click
 * listener on mView.b parses mView.d and writes the scaled price into the order. It then passes
 * the order to the shared ChatViewModel's updateOrderPrice and closes. A SoftInputHelper created
 * in onPageCreate moves mView.a with the keyboard and is unregistered in onPageDestroy.
 */
package com.zentarex.yj.im.feature

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import com.norvonor.widget.SoftInputHelper
import com.chuanglan.shanyan_sdk.BaseDialogFragment
import com.chuanglan.shanyan_sdk.ChatAlterPriceBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.chat.ChatOrder

class AlterPriceDialog : BaseDialogFragment<ChatViewModel, ChatAlterPriceBinding>() {

    companion object {
        fun newInstance(order: ChatOrder): AlterPriceDialog {
            val args = Bundle()
            args.putSerializable("order", order)
            val fragment = AlterPriceDialog()
            fragment.arguments = args

            return fragment
        }
    }

    private var softInputHelper: SoftInputHelper? = null

    override fun getLayout(): Int {
        return R.layout.chat_alter_price
    }

    override fun getStyle(): Int {
        return R.style.CompatDialog_BottomUpEditable
    }


    // Shares the view model of the hosting activity.
    override fun createViewModel(owner: ViewModelStoreOwner): ChatViewModel {
        // The owner argument is ignored, so the dialog and the activity resolve the same
        // ChatViewModel instance.
        return super.createViewModel(requireActivity()) as ChatViewModel
    }


    override fun onPageCreate(savedInstanceState: Bundle?) {
        val order = requireArguments().getSerializable("order") as ChatOrder

        mView.b.setOnClickListener { view ->
            val price = mView.d.text.toString()
            // Empty input leaves the order unchanged and the dialog open; only the click is
            // tracked.
            if (price.isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }

            val pr = price.toLong()
            // A zero price is rejected: the field is cleared and the dialog stays open.
            if (pr == 0L) {
                mView.d.setText("")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return@setOnClickListener
            }

            // The entered whole number is multiplied by 100 before it is stored, so typing 35 sets
            // orderPrice to 3500.
            order.orderPrice = pr * 100

            mVM.updateOrderPrice(order)

            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        softInputHelper = SoftInputHelper(requireActivity())
        softInputHelper!!.setKeyboardListener { isShow: Boolean, keyboardHeight: Int ->
            onKeyboardChanged(
                isShow,
                keyboardHeight
            )
        }
    }

    override fun onPageDestroy() {
        super.onPageDestroy()
        // The helper is only created in onPageCreate, so it can still be null here.
        if (softInputHelper != null) {
            softInputHelper!!.unregister()
        }
    }


    // Lifts the panel above the soft keyboard while it is shown.
    private fun onKeyboardChanged(isShow: Boolean, keyboardHeight: Int) {
        // A keyboard 800 px tall gives translationY -800 and moves the panel up. Hiding the
        // keyboard animates the panel back to 0 over the same 200 ms.
        val dimen =
            if (isShow) -keyboardHeight.toFloat() else 0f
        mView.a.animate()
            .translationY(dimen)
            .setDuration(200)
            .start()
    }
}
