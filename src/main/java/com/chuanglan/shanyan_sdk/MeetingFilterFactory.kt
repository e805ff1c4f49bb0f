package com.chuanglan.shanyan_sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.MeetingListReq
import org.greenrobot.eventbus.EventBus

/**
 * Builds the meeting list's filter dialog from the list's current request.
 */
object MeetingFilterFactory {
    @JvmStatic
    fun of(request: MeetingListReq): MeetingFilterDialog {
        return MeetingFilterDialog().apply {
            arguments = Bundle().apply { putSerializable("req", request) }
        }
    }
}

/**
 * Picks the meeting status (preview, running, ended or any) and mode (timed or timed entrust, or
 * any). Confirming posts a copy of the request with the choice as event 137, which the meeting
 * list screen hands to its view model; the location filter is kept.
 */
class MeetingFilterDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_meeting_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val request = requireArguments().getSerializable("req") as MeetingListReq
        val statusGroup = view.findViewById<RadioGroup>(R.id.status_group)
        val modeGroup = view.findViewById<RadioGroup>(R.id.mode_group)
        statusGroup.check(
            when (request.status) {
                0 -> R.id.status_preview
                1 -> R.id.status_running
                2 -> R.id.status_ended
                else -> R.id.status_all
            }
        )
        modeGroup.check(
            when (request.meetingMode) {
                1 -> R.id.mode_timed
                2 -> R.id.mode_entrust
                else -> R.id.mode_all
            }
        )
        view.findViewById<View>(R.id.bn_reset).setOnClickListener {
            statusGroup.check(R.id.status_all)
            modeGroup.check(R.id.mode_all)
        }
        view.findViewById<View>(R.id.bn_confirm).setOnClickListener {
            val result = MeetingListReq()
            result.location = request.location
            result.num = request.num
            result.status = when (statusGroup.checkedRadioButtonId) {
                R.id.status_preview -> 0
                R.id.status_running -> 1
                R.id.status_ended -> 2
                else -> null
            }
            result.meetingMode = when (modeGroup.checkedRadioButtonId) {
                R.id.mode_timed -> 1
                R.id.mode_entrust -> 2
                else -> null
            }
            EventBus.getDefault().post(EventBusMessage(137, result))
            dismiss()
        }
    }
}
