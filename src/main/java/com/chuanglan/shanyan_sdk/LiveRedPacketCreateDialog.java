/*
 * Fragment page for creating a red packet. It reads the send type from its arguments, copies the
 * host's current user and live ids into the view model, and wires the option rows and amount
 * field. Typed amounts are length-capped and shown formatted under a score or CNY label. A posted
 * send result either opens the pay screen or dismisses the parent dialog. Messages from
 * toastMessage show in a text view for two seconds before being cleared.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.live.YJLiveRoomAcitivity;
import com.zentarex.yj.main.pay.PayActivity;

import java.util.Timer;
import java.util.TimerTask;

// 直播间红包创建
public class LiveRedPacketCreateDialog extends BaseFragment<RedPacketSendViewModel, RedPacketCreateBinding> {


    public View.OnClickListener clickListener = this::onOptionClick;

    /**
     * Both option rows share this handler; the tapped row's index in its parent is stored in
     * viewModel.roomId, and only that row gets the chosen background and highlight text colour.
     * Every child of the parent must be a LinearLayout holding only TextViews, or the casts fail.
     */
    @SensorsDataInstrumented
    private void onOptionClick(View view) {
        LinearLayout options = (LinearLayout) view.getParent();

        int position = options.indexOfChild(view);

        view.setBackgroundResource(R.drawable.bg_choose_yj);
        updateOptionColors((LinearLayout) view, true);
        viewModel.roomId = position;
        for (int i = 0; i < options.getChildCount(); i++) {
            if (position != i) {
                options.getChildAt(i).setBackgroundResource(R.drawable.bg_normal_yj);
                updateOptionColors((LinearLayout) options.getChildAt(i), false);
            }


        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public static LiveRedPacketCreateDialog newInstance(int type) {
        Bundle args = new Bundle();
        // onPageCreate reads this value back, so the page must be created through this method or
        // given the same argument.
        args.putInt("type",type);
        LiveRedPacketCreateDialog fragment = new LiveRedPacketCreateDialog();

        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public int getLayout() {
        return R.layout.dialog_live_hongbao_create;
    }


    public final void updateOptionColors(LinearLayout option, boolean isHighlighted) {
        for (int i = 0; i < option.getChildCount(); i++) {
            TextView child = (TextView) option.getChildAt(i);
            child.setTextColor(isHighlighted ? 0xff2B2B2B : 0xff999999);
        }
    }

    public void startPayActivity() {
        Intent intent = PayActivity.createIntent((int) viewModel.getAmount(), "redPacket", viewModel.sendResult.getValue());
        startActivityForResult(intent, 1005);
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        viewModel.setSendType(getArguments().getInt("type"));
        if (getActivity() instanceof YJLiveRoomAcitivity) {
            LiveBean currentLiveBean = ((YJLiveRoomAcitivity) getActivity()).getCurrentLiveBean();
            // These are set only when the host is YJLiveRoomAcitivity, whose current live bean
            // must be non-null; otherwise the view-model fields keep their prior values.
            viewModel.sourceType = (currentLiveBean.userId);
            viewModel.subjectId = (currentLiveBean.getLiveId());
        }
        binding.firstOption.setOnClickListener(clickListener);
        binding.secondOption.setOnClickListener(clickListener);
        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The cap is derived from the text before the edit. With "12.5" the dot sits at
                // index 2, so at most 5 characters fit and two decimals are allowed. Without a dot
                // the cap is 5 characters, such as "12345".
                if (s.toString().contains(".")) {
                    int pos = s.toString().indexOf(".");
                    binding.amountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pos + 3)});

                } else {
                    binding.amountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String title;
                if (viewModel.isScoreMode.get()) {
                    title = "积分";
                } else {
                    title = "CNY";
                }
                // Only empty text or a lone dot are special-cased; anything else must parse as a
                // double.
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    binding.resultText.setText(title + "  0");
                } else {
                    // The value is scaled by 100 and rounded to long before formatting, e.g. "12.5"
                    // gives 1250.
                    binding.resultText.setText(title + " " + AppCommonUtils.formatYuan(Math.round(Double.parseDouble(s.toString()) * 100)));
                }
            }
        });

        if (viewModel.isScoreMode.get()) {
            binding.resultText.setText("积分  0");
        }

        viewModel.sendResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The pay screen gets the amount and the posted result; any other send type
                // expects the parent fragment to be a DialogFragment.
                if(viewModel.sendType == AppConfig.SEND_TYPE_PAY) {
                    startPayActivity();
                }else{
                    ((DialogFragment) getParentFragment()).dismiss();
                }

            }
        });

        // LiveData hands its current value to a new observer, so clearing it first keeps an old
        // message from showing when the page opens.
        viewModel.toastMessage.setValue("");

        viewModel.toastMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    binding.messageText.setVisibility(View.VISIBLE);
                    // The timer is one-shot and cancels itself when it fires. The UI work is
                    // posted to the main thread because the timer runs on its own thread and
                    // setValue must run on the main thread.
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            MainThreadPoster.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The view may be gone after two seconds; resetting to empty
                                    // re-enters the observer, but the empty check skips it.
                                    if (getView() != null) {
                                        binding.messageText.setVisibility(View.GONE);
                                    }
                                    viewModel.toastMessage.setValue("");
                                }
                            });

                        }
                    }, 2000);

                }
            }
        });
    }


}
