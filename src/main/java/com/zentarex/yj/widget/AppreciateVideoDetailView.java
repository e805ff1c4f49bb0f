/*
 * Custom ConstraintLayout that shows one of seven status layouts on an appraisal detail screen,
 * chosen by setShowView, and binds views from that layout to fields. The setters and listener
 * methods act on those fields, so each has an effect only after setShowView has inflated the state
 * that owns its view. Before that, each method's null check makes it return silently. State 1
 * provides the connect button, detail area, count-down text and hint area used by setVideoConnect,
 * setCountDownTime and startCountDown. States 2 to 5 provide the cancel, go-back, timeout and play
 * or re-record views.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chuanglan.shanyan_sdk.SlideInStayOutHelper;
import com.zentarex.yj.R;

/**
 * describe： 鉴定详情各状态视图
 */
public class AppreciateVideoDetailView extends ConstraintLayout {
    /***********初始化*************/
    public View contentView;
    /**
     * Set only by initInflater, which the one- and two-argument constructors call. A view built
     * through the three-argument constructor alone has no inflater, so setShowView would fail on
     * it.
     */
    public LayoutInflater inflater;

    /***********视频连接中*************/
    public TextView connectTextView;
    public TextView countDownView;//倒计时

    /*********退回取消**************/
    public TextView cancelView;//取消原因
    public TextView goBackView;//退回原因

    /**********超时*******************/
    public TextView timeoutView;

    /**********鉴定成功视频播放********************/
    public FrameLayout playLayout;//视频播放
    public LinearLayout detailLayout;
    //点击重新录制
    public TextView revampRecordView;
    //连接中布局
    public LinearLayout parentLayout;
    //倒计时父布局
    public LinearLayout hintLayout;
    //倒计时提示的移入移出动画
    public SlideInStayOutHelper countDownHelper;

    /**
     * Runs twice when the one-argument constructor is used, because that constructor delegates to
     * the two-argument one and then calls it again.
     */
    public final void initInflater() {
        inflater = LayoutInflater.from(getContext());
    }

    public AppreciateVideoDetailView(@NonNull Context context) {
        this(context, null);
        initInflater();
    }

    public AppreciateVideoDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initInflater();
    }

    /**
     * Does not set the inflater; the other two constructors do that after delegating here.
     */
    public AppreciateVideoDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 视频连接点击进入房间
     */
    public void setVideoConnect(final View.OnClickListener listener) {
        // detailLayout is not checked here, but setShowView(1) binds it in the same branch as
        // connectTextView.
        if (connectTextView == null) {
            return;
        }
        // Both the connect text and the detail area forward taps to the same listener, which must
        // be non-null when a tap arrives.
        connectTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });

        detailLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }


    /********************************* 视频录制成功*********************************/
    /**
     * 视频播放
     */
    public void videoPlay(final View.OnClickListener listener) {
        // Requires setShowView(5), the only state that binds playLayout.
        if (playLayout == null) {
            return;
        }
        playLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * 视频重新录制
     */
    public void revampRecord(final View.OnClickListener listener) {
        // Requires setShowView(5), which binds revampRecordView.
        if (revampRecordView == null) {
            return;
        }
        revampRecordView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * 完成鉴定是否需要隐藏
     */
    public void setRecordVisible(boolean isShow) {
        if (revampRecordView == null) {
            return;
        }
        // Passing true hides the re-record view; passing false shows it.
        if (isShow) {
            revampRecordView.setVisibility(View.GONE);
        } else {
            revampRecordView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 启动倒计时
     */
    public void startCountDown() {
        // The hint area comes only from state 1.
        if (hintLayout == null) {
            return;
        }
        // Each call builds a new helper over the hint area and replaces the reference held in
        // countDownHelper.
        countDownHelper = new SlideInStayOutHelper(600, 0, 0, -100, 0, 5000, true, hintLayout);
        countDownHelper.start();
    }


    /**
     * 设置连接中倒计时时间
     */
    public void setCountDownTime(String countDown) {
        if (countDownView == null) {
            return;
        }
        // Concatenating with an empty string turns a null argument into the text "null".
        countDownView.setText(countDown + "");
    }

    /**
     * 设置退回原因
     */
    public void setGoBackDes(String goBackDes) {
        if (goBackView == null) {
            return;
        }
        // Needs setShowView(3). The reason follows a fixed label, so a null reason shows as the
        // label followed by "null".
        goBackView.setText("退回原因：" + goBackDes);
    }

    /**
     * 设置取消原因
     */
    public void setCancleDes(String cancleDes) {
        if (cancelView == null) {
            return;
        }
        // Needs setShowView(2) and uses the same label-plus-text format as setGoBackDes.
        cancelView.setText("取消原因：" + cancleDes);
    }


    /**
     * 设置超时文案
     */
    public void setTimeoutText(String content) {
        // Needs setShowView(4), the only state that binds timeoutView.
        if (timeoutView == null) {
            return;
        }
        timeoutView.setText(content);
    }

    /**
     * 设置显示状态
     *
     * @param position 1：未连接 2：取消 3：退回 4：超时 5：完成鉴定 6：连接中 7:专家不在线
     */
    public void setShowView(int position) {
        // inflate(..., this) attaches the layout to this view and returns this view, so
        // contentView is the view itself. Each call first removes the earlier state's layout;
        // fields from earlier states keep pointing at its removed views. Any other value
        // inflates nothing and leaves the view empty.
        removeAllViews();
        switch (position) {

            // This is the only state that shows the connecting area. It binds all five fields that
            // setVideoConnect, startCountDown and setCountDownTime depend on.
            case 1:
                //视频未连接
                contentView = inflater.inflate(R.layout.activity_appraisaldetail_status_failed, this);
                connectTextView = contentView.findViewById(R.id.authenciate_detail_connect_tv);
                detailLayout = contentView.findViewById(R.id.liner_detail);
                hintLayout = contentView.findViewById(R.id.authenciate_detail_hint_ll);
                parentLayout = contentView.findViewById(R.id.authenciate_detail_parent_ll);
                countDownView = contentView.findViewById(R.id.appraisal_count_down);
                parentLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                //取消
                contentView = inflater.inflate(R.layout.activity_appraisaldetail_status_cancel, this);
                cancelView = contentView.findViewById(R.id.appraisal_cancel_tv);
                // parentLayout is assigned only in case 1, so this hides that earlier layout's
                // area if one exists.
                if (parentLayout != null) {
                    parentLayout.setVisibility(View.GONE);
                }
                break;
            case 3:
                //退回
                contentView = inflater.inflate(R.layout.activity_appraisaldetail_status_goback, this);
                goBackView = contentView.findViewById(R.id.authenciate_detail_goback_tv);
                if (parentLayout != null) {
                    parentLayout.setVisibility(View.GONE);
                }
                break;
            case 4:
                //超时
                contentView = inflater.inflate(R.layout.activity_appraisaldetail_status_timeout, this);
                timeoutView = contentView.findViewById(R.id.trtc_timeout_count_down);
                if (parentLayout != null) {
                    parentLayout.setVisibility(View.GONE);
                }
                break;
            case 5:
                //完成鉴定
                contentView = inflater.inflate(R.layout.activity_appraisaldetail_status_success, this);
                playLayout = contentView.findViewById(R.id.authenciate_play_ll);
                revampRecordView = contentView.findViewById(R.id.appraisal_revamp_record_tv);
                if (parentLayout != null) {
                    parentLayout.setVisibility(View.GONE);
                }
                break;
            case 6:
                //连接中
                contentView = inflater.inflate(R.layout.activity_appraisaldetail_status_connecting, this);
                if (parentLayout != null) {
                    parentLayout.setVisibility(View.GONE);
                }
                break;
            case 7:
                //专家不在线
                contentView = inflater.inflate(R.layout.activity_appraisaldetail_status_expert_offline, this);
                if (parentLayout != null) {
                    parentLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
