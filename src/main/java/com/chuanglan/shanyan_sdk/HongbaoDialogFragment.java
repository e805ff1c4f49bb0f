/*
 * Runs one hongbao popup for a LiveHongbaoBean: newInstance packs the bean and three values into
 * arguments, and onPageCreate copies them into mVM before observing its LiveData. Each change to
 * mVM.hongbaoData reruns the layout, open-button and countdown logic, so setting that value is how
 * the dialog refreshes. A CountDownTimer driven by mVM.page, in seconds, rewrites the button on
 * each tick. When it finishes, it arms the button if receiveStatus is 1. onDestroy releases the
 * EventBus registration and the timer.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveHongbaoBean;
import com.zentarex.yj.common.bean.LiveHongbaoOpenRcBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HongbaoDialogFragment extends BaseDialogFragment2<LoginViewModel, FragmentHongbaoBinding> {

    /**
     * onPageCreate reads these keys back: mCreateRoom becomes mVM.isDisabled, and hongBaoLeftSec
     * becomes mVM.page, the countdown length in seconds.
     */
    public static HongbaoDialogFragment newInstance(LiveHongbaoBean liveHongbaoBean,
                                                    boolean mCreateRoom,
                                                    int hongBaoLeftSec,
                                                    int anchorId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("LiveHongbaoBean", liveHongbaoBean);
        bundle.putBoolean("mCreateRoom", mCreateRoom);
        bundle.putInt("hongBaoLeftSec", hongBaoLeftSec);
        bundle.putInt("anchorId", anchorId);
        HongbaoDialogFragment fragment = new HongbaoDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isCancelableOnBack() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_hb_mid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelableOnTouchOutside(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * A missing boolean or int argument falls back to false or 0. So without hongBaoLeftSec there
     * is no countdown, and an enabled button is armed at once.
     */
    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LiveHongbaoBean item = (LiveHongbaoBean) getArguments().getSerializable("LiveHongbaoBean");
        // The value is set before any observer exists. LiveData still hands it to the observer
        // added below once the lifecycle is active, and that drives the first full refresh.
        mVM.hongbaoData.setValue(item);
        mVM.isDisabled = getArguments().getBoolean("mCreateRoom", false);
        mVM.page = getArguments().getInt("hongBaoLeftSec", 0);
        mVM.anchorId = getArguments().getInt("anchorId", 0);
        mVM.openFailed.setValue(false);
        // 设置图片
        if (mVM.hongbaoData.getValue() != null) {
            Glide.with(getActivity()).load(mVM.hongbaoData.getValue().sendUserImg).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_avatar).into(mView.avatarImage);
        }
        // 设置红包弹框的状态
        mVM.hongbaoData.observe(this, new Observer<LiveHongbaoBean>() {
            @Override
            public void onChanged(LiveHongbaoBean item) {
                // checkCountdown reads mVM.openEnabled, so it runs after mVM.updateOpenEnabled().
                // updateViewState runs first, so the text size and background that updateOpenState
                // or the countdown set afterwards are the ones kept.
                updateViewState();
                // 更新打开按钮的状态
                mVM.updateOpenEnabled();
                // 校验是否可以进行倒计时
                checkCountdown();
                // 更新关注按钮
                mVM.updateCanFollow();
                // 已领取过
                mVM.updateShowReceived();
                // 领取的金额
                mVM.updateShowAmount();
                // 已过期
                mVM.updateShowExpired();
            }
        });
        mVM.openFailed.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean openFailed) {
                if (openFailed) {
                    mView.openText.setBackgroundResource(R.drawable.bg_big_circle);
                    mView.openText.setTextSize(48);
                    mView.openText.setText("開");
                }
            }
        });
        // 默认opening总是false
        mVM.opening.setValue(false);
        // 初始化规则
        mView.ruleView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showRuleDialog(v);
            }
        });
    }

    public CountDownTimer timer;

    /**
     * Returns early when a timer exists, and this class never clears timer, so each dialog starts
     * at most one countdown however often hongbaoData changes.
     */
    private void startCountDown() {
        if (timer != null) {
            return;
        }
        // mVM.page holds seconds, so a value of 75 gives a 75000 ms timer that ticks every 1000
        // ms.
        timer = new CountDownTimer(mVM.page * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps mVM.page in step in whole seconds (74500 ms gives 74), so a checkCountdown
                // run during the countdown sees the time left.
                mVM.page = (int) (millisUntilFinished / 1000);
                // 设置时间
                int[] times = FormatUtils2.splitDuration(millisUntilFinished);
                String min2 = FormatUtils2.padTwoDigits(times[2]);
                String sec2 = FormatUtils2.padTwoDigits(times[3]);

                // At a minute or more, the button shows min2:sec2 above the 开抢 label. Under a
                // minute it shows sec2 alone, and at 10 s or less the raw whole seconds: 75000 ms
                // gives the two-field form, and 9000 ms gives 9.
                if (millisUntilFinished >= 60 * 1000) {
                    mView.openText.setText(min2 + ":" + sec2 + "\n开抢");
                } else {
                    if (mVM.hongbaoData.getValue().receiveStatus == 1) {
                        mView.openText.setTextSize(48);
                    } else {
                        mView.openText.setTextSize(24);
                    }
                    mView.openText.setText(sec2);
                    if (millisUntilFinished <= 10 * 1000) {
                        mView.openText.setText("" + millisUntilFinished / 1000);
                    }
                }

            }

            @Override
            public void onFinish() {
                // 倒计时完成后，更新状态
                updateOpenState();
            }
        };
        timer.start();
    }

    /**
     * Acts only when openEnabled is true, and its value must be non-null to unbox. With seconds
     * left it starts the countdown or keeps the existing timer; otherwise it arms the button at
     * once.
     */
    private void checkCountdown() {
        if (mVM.openEnabled.getValue()) {
            if (mVM.page > 0) {
                startCountDown();
            } else {
                updateOpenState();
            }
        }
    }

    /**
     * Blanks the countdown text first. receiveStatus 1 then gets the large 開 label and a click
     * listener that calls openHongbao. Any other status gets the no_pre_to_open background and no
     * listener, so its text stays blank.
     */
    private void updateOpenState() {
        mView.openText.setText("");
        if (mVM.hongbaoData.getValue().receiveStatus == 1) {
            mView.openText.setTextSize(48);
            mView.openText.setText("開");
            mView.openText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    openHongbao(v);
                }
            });
        } else {
            mView.openText.setBackgroundResource(R.mipmap.no_pre_to_open);
        }
    }


    /**
     * Only first == 100 acts, and only receiveStatus 0 is raised to 1. Setting the same bean back
     * still notifies LiveData observers, so the whole onChanged chain reruns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(IntPair2 pointPair) {
        if (pointPair.first == 100) {
            LiveHongbaoBean value = mVM.hongbaoData.getValue();
            if (value.receiveStatus == 0) {
                value.receiveStatus = 1;
            }
            mVM.hongbaoData.setValue(value);
        }
    }

    /**
     * Configures the shared mVM.recordList adapter, attaches it to the given list and calls
     * loadRecords(true). updateViewState calls this for at most two lists per pass, because the
     * received and ended branches exclude each other.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mVM.recordList.setSelectionConfig(new BaseRecyclerAdapter2<LiveHongbaoOpenRcBean>() {

            @Override
            public int emptyLayoutId() {
                return R.layout.no_data_hb;
            }

            @Override
            public int itemLayoutId() {
                return R.layout.item_hongbao_rc;
            }

            @Override
            public void onBindItem(@NonNull BindingListAdapter<LiveHongbaoOpenRcBean> adapter, @NonNull BindingViewHolder holder, int position) {
                if (adapter.getItem2(position) != null) {
                    Glide.with(getActivity()).load(adapter.getItem2(position).receiveUserImg).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_avatar).into((ImageView) holder.getView(R.id.img));
                }
            }
        });
        recyclerView.setAdapter(mVM.recordList);
        mVM.loadRecords(true);
    }

    @SensorsDataInstrumented
    private void showRuleDialog(View v) {
        RecordViewerDialog
                .newInstance(0)
                .show(getChildFragmentManager(), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * clickable blocks repeat taps. The first tap clears it and starts the anim_hb_open
     * background, kept in mVM.loadingAnimation, before calling mVM.openHongbao2(); later taps are
     * only tracked. The cast needs that drawable to be an AnimationDrawable.
     */
    @SensorsDataInstrumented
    private void openHongbao(View view) {
        if (!mVM.clickable) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        mVM.clickable = false;
        mView.openText.setText("");
        mView.openText.setBackgroundResource(R.drawable.anim_hb_open);
        mVM.loadingAnimation = (AnimationDrawable) mView.openText.getBackground();
        mVM.loadingAnimation.start();
        mVM.openHongbao2();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * receiveStatus 1 moves the open button to the parent's bottom, 37dp up, as a 100dp square
     * with 23sp text. receiveStatus 2 shows the not-ready background and the amount text, and
     * loads the received list.
     */
    private void updateViewState() {
        if (mVM.hongbaoData.getValue().receiveStatus == 1) {
            mView.bgImage.setImageResource(R.mipmap.bg_time_already_open_hongbao);
            // 按钮对齐父布局底部 RelativeLayout.ALIGN_PARENT_BOTTOM
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mView.openText.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.bottomMargin = ScreenDensityUtils.dp2px(getActivity(), 37);
            params.topMargin = 0;
            params.width = ScreenDensityUtils.dp2px(getActivity(), 100);
            params.height = ScreenDensityUtils.dp2px(getActivity(), 100);
            mView.openText.setTextColor(getActivity().getResources().getColor(R.color.color_856018));
            mView.openText.setBackgroundResource(R.drawable.bg_big_circle);
            mView.openText.setTextSize(23);
        } else if (mVM.hongbaoData.getValue().receiveStatus == 2) {
            mView.bgImage.setImageResource(R.mipmap.bg_hongbao_not_ready);
            mVM.updateAmountText();
            // 拉取领取记录
            mVM.reloadRecords();
            initRecyclerView(mView.receivedRecyclerView);
        }
        // These checks run after the receiveStatus branch, so bg_hb_clear wins. For example,
        // receiveStatus 1 with status 3 keeps the moved button but also shows the status message
        // and the ended list. isDisabled, from mCreateRoom, overrides again with the creator list.
        if ((mVM.hongbaoData.getValue().status == 2 || mVM.hongbaoData.getValue().status == 3)
                && mVM.hongbaoData.getValue().receiveStatus != 2) {
            mView.statusText.setText(mVM.getStatusMessage());
            mView.bgImage.setImageResource(R.drawable.bg_hb_clear);
            initRecyclerView(mView.endedRecyclerView);
        }
        if (mVM.isDisabled) {

            mView.bgImage.setImageResource(R.drawable.bg_hb_clear);
            initRecyclerView(mView.creatorRecyclerView);
            // 拉取领取记录
            mVM.reloadRecords();
        }
    }
}
