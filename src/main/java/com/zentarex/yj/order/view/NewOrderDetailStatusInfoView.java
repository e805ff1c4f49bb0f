/*
 * Renders the status banner of an order detail screen: a role-colored header, a status title, an
 * optional highlighted note, a delay-shipping line, an info icon and a prompt to enable
 * notifications. bind calls initViews to inflate the layout once and find the child views, then
 * bindStatus picks texts by role string, numeric status and after-sales flag, handing most
 * statuses to helpers that branch on isTransfer and deadlines. Countdown notes are computed
 * against the clock at bind time and change only on the next bind. The icon click handler routes
 * on rightImgType, and applyForReturnInfo must be set before bind to reach the arbitration notice.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.LogUtils;
import com.chuanglan.shanyan_sdk.OrderArbitrationHelper;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.AppPreferences;
import com.chuanglan.shanyan_sdk.WebPageUrlBuilder;
import com.chuanglan.shanyan_sdk.AfterSalesOrderConstants;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplyForReturnInfo;
import com.zentarex.yj.common.bean.NewOrderDetailBean;
import com.zentarex.yj.main.H5Activity;
import com.zentarex.yj.order.appraisalreport.PTBZJDActivity;

/**
 * Child views are exposed as public fields that stay null until initViews runs, so any call that
 * writes to a view needs bind or initViews first.
 */
public class NewOrderDetailStatusInfoView extends LinearLayout {

    /**
     * Set by initViews on every bind, possibly to null. updateDelayDeliverText and the icon click
     * handler read this field rather than a parameter, so they see the order from the latest
     * initViews call.
     */
    public NewOrderDetailBean orderDetailBean;
    public final Context context;
    /**
     * Doubles as the first-inflation flag in initViews: null means the layout has not been added
     * yet. After that it points to the inner status layout, whose background bindStatus colors by
     * role.
     */
    public View statusLayout;
    public TextView statusText;
    public TextView noteFirstText;
    /**
     * A TextView used as an icon: setOrderDetailStatusInfoRightImg makes it visible and sets the
     * drawable as its background, and bindStatus installs the click handler that routes on
     * rightImgType.
     */
    public TextView rightImg;
    /**
     * Prompt row shown while app notifications are turned off; its click handler opens the system
     * notification settings.
     */
    public View noticeFrame;
    /**
     * Only updateDelayDeliverText changes this line, and only while the stored order has status 1.
     */
    public TextView delayDeliverText;

    public final String lookupServiceUrl = "https://h5.example/#/lookupService";
    public final String forensicServiceUrl = "https://h5.example/#/forensicService";

    /**
     * 倒计时定时器
     */
    public CountDownTimer countDownTimer;

    /**
     * 右侧图标类型：1 查验介绍，2 鉴真介绍，3 鉴真报告
     */
    public int rightImgType;
    /**
     * Read only inside bindStatus when an arbitration notice is built. Changing it later has no
     * visible effect until the next bind.
     */
    public ApplyForReturnInfo applyForReturnInfo;

    /**
     * For views created in code; delegates with no attribute set.
     */
    public NewOrderDetailStatusInfoView(Context context) {
        this(context, null);
    }

    /**
     * Used when the view is inflated from XML; passes a zero default style attribute.
     */
    public NewOrderDetailStatusInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates nothing: the layout is added lazily by initViews, so every view field is still null
     * when construction ends.
     */
    public NewOrderDetailStatusInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Maps the drawable to the icon type the click handler uses: check-introduce gives 1,
     * authentication-introduce gives 2, authentication-report gives 3. Any other resource is still
     * drawn but leaves rightImgType at its earlier value, so a click follows the previous type. No
     * code in this class hides the icon again, so once shown it stays visible, with its last type,
     * across later binds.
     */
    public void setOrderDetailStatusInfoRightImg(int resId) {
        if (R.mipmap.ic_order_detail_status_check_introduce == resId) {
            rightImgType = 1;
        } else if (R.mipmap.ic_order_detail_status_authentication_introduce == resId) {
            rightImgType = 2;
        } else if (R.mipmap.ic_order_detail_status_authentication_report == resId) {
            rightImgType = 3;
        }
        rightImg.setVisibility(VISIBLE);
        rightImg.setBackground(context.getResources().getDrawable(resId));
    }

    /**
     * 鉴真订单：有鉴真报告时显示报告图标，否则显示鉴真介绍图标
     */
    private void setAuthenticationIntroduceOrReport(NewOrderDetailBean orderDetailBean) {
        // The report icon needs a fidelity record with isOld above zero. A missing record, or
        // isOld of 0 or below, falls back to the introduction icon, so a click then opens the
        // introduction page instead of the report screen.
        if (orderDetailBean.getFidelity() != null && orderDetailBean.getFidelity().getIsOld() > 0) {
            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_authentication_report);
        } else {
            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_authentication_introduce);
        }
    }

    /**
     * 根据订单详情展示订单状态
     *
     * @param orderDetailBean 订单详情
     */
    public void bind(NewOrderDetailBean orderDetailBean, boolean isAfterSalesTransaction) {
        // Runs even for a null order, so the views are found and the prompt listener set; the
        // stored order field then becomes null too.
        initViews(orderDetailBean);
        // For a null order no status work is done, leaving whatever the previous bind displayed.
        if (orderDetailBean != null){
            bindStatus(orderDetailBean, isAfterSalesTransaction);
        }
    }

    /**
     * Stores the order, resolves the child views and wires the notification prompt. bindStatus and
     * updateDelayDeliverText dereference the fields set here, so this must run first. Later calls
     * skip inflation and only search the existing hierarchy again.
     */
    public final void initViews(NewOrderDetailBean orderDetailBean) {
        // The layout is added to this view on the first call only. With attachToRoot true the
        // returned view is this view itself, as on later calls, so the lookups search the whole container.
        View newStatusLayout = statusLayout == null ? LayoutInflater.from(context).inflate(R.layout.view_order_detail_status, this, true) : this;
        // Stored before any status work so helpers that read the field see this order and not the
        // previous one.
        this.orderDetailBean = orderDetailBean;
        statusLayout = newStatusLayout.findViewById(R.id.rl_order_status_info_layout);
        statusText = newStatusLayout.findViewById(R.id.tv_order_status);
        rightImg = newStatusLayout.findViewById(R.id.tv_right_img);
        noteFirstText = newStatusLayout.findViewById(R.id.tv_order_note_first);
        TextView noteSecondText = newStatusLayout.findViewById(R.id.tv_order_note_second);
        noticeFrame = newStatusLayout.findViewById(R.id.notice_frame);
        delayDeliverText = newStatusLayout.findViewById(R.id.tv_delay_deliver);
        // setOnClickListener replaces the previous listener, so repeated binds do not stack
        // handlers on the prompt.
        newStatusLayout.findViewById(R.id.notice_frame).setOnClickListener(v -> onNoticeFrameClick(v));
        // The prompt is refreshed only for orders with status below 21. For status 21 and above,
        // or a null order, the frame keeps its current visibility, which after first inflation is
        // whatever the layout declares.
        if(orderDetailBean != null && orderDetailBean.getStatus() < 21) {
            updateNoticeFrameVisibility();
        }
    }
    
    /**
     * Uses the stored field, so initViews must have stored a non-null order. Outside status 1 it
     * returns before touching the view, so the line keeps the visibility and text it had.
     */
    public void updateDelayDeliverText() {
        if(orderDetailBean.getStatus() != 1) return;
        // Seller side: the line shows while a delay is applied for or agreed. When both flags are
        // true the applied wording wins because it is tested first.
        if(orderDetailBean.isSeller()) {
            delayDeliverText.setVisibility((orderDetailBean.isDelayDeliverApplied() || orderDetailBean.isDelayDeliverAgreed()) ? View.VISIBLE : View.GONE);
            if(orderDetailBean.isDelayDeliverApplied()) {
                // With delayDeliverDays of 3 this reads as a request for a 3-day delay that is
                // awaiting the buyer's consent.
                delayDeliverText.setText(String.format("申请延期%d天，待买家同意", orderDetailBean.delayDeliverDays));
            } else if(orderDetailBean.isDelayDeliverAgreed()) {
                delayDeliverText.setText(String.format("买家已同意延期%d天", orderDetailBean.delayDeliverDays));
            }
        } else {
            delayDeliverText.setVisibility(orderDetailBean.isDelayDeliverAgreed() ? View.VISIBLE : View.GONE);
            if(orderDetailBean.isDelayDeliverAgreed()) {
                delayDeliverText.setText(String.format("已同意延期%d天", orderDetailBean.delayDeliverDays));
            }
        }
    }

    /**
     * Requires initViews to have run with the same order, since it calls updateDelayDeliverText on
     * the stored field and writes to the found views. Rendering splits on the role string, then on
     * getStatus. A role other than buyer or seller skips the background, the status switch and the
     * arbitration override, but the icon click handler is still installed.
     */
    public void bindStatus(NewOrderDetailBean orderDetailBean, boolean isAfterSalesTransaction) {
        // Done before the status switch so the delay line is updated no matter which status branch
        // follows.
        updateDelayDeliverText();
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            // Buyer header color; the seller branch uses another color resource, so the header
            // alone tells the two views apart.
            statusLayout.setBackgroundColor(context.getResources().getColor(R.color.color_C6725B));
            // A status outside 0 to 28 matches no case and leaves title, note and icon as the
            // previous bind left them, as do helper branches that only break.
            switch (orderDetailBean.getStatus()) {
                case 0:
                    // transferResult 0 shows a remittance-review title with a 48-hour estimate
                    // instead of a payment countdown; any other value goes to the payment
                    // countdown.
                    if (orderDetailBean.getTransferResult() == 0) {
                        statusText.setText("汇款审核中");
                        setOrderNoteFirstText("预计48小时内审核完成");
                    } else {
                        // The buyer title comes from a string resource, while the seller branch
                        // sets a literal for the same state.
                        statusText.setText(context.getResources().getString(R.string.buyer_order_obligation_label));
                        setCountDownStyleOne(orderDetailBean);
                    }
                    break;
                case 1:
                    // Both roles share this path; setPaidNote chooses the wording by role and
                    // route.
                    setCountDownStyleTwo(orderDetailBean);
                    break;
                case 2:
                    setStatus_2(orderDetailBean);
                    break;
                case 3:
                    setStatus_3(orderDetailBean);
                    break;
                case 4:
                    setStatus_4(orderDetailBean);
                    break;
                case 5:
                    setStatus_5(orderDetailBean);
                    break;
                case 6:
                    setStatus_6(orderDetailBean);
                    break;
                case 7:
                    setStatus_7(orderDetailBean);
                    break;
                case 8:
                    setStatus_8(orderDetailBean);
                    break;
                case 9:
                    setStatus_9(orderDetailBean);
                    break;
                case 10:
                    // In the after-sales view, statuses 10 to 21, 25 and 28 all collapse into one
                    // generic after-sales title with the note hidden and the icon chosen by
                    // isTransfer: 1 gives the check icon, 2 the authentication icon, other values
                    // keep the icon as it was. Outside that view each status gets its own helper.
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_10(orderDetailBean);
                    }
                    break;
                case 11:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_11(orderDetailBean);
                    }
                    break;
                case 12:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_12(orderDetailBean);
                    }
                    break;
                case 13:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_13(orderDetailBean);
                    }
                    break;
                case 14:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_14(orderDetailBean);
                    }
                    break;
                case 15:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_15(orderDetailBean);
                    }
                    break;
                case 16:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_16(orderDetailBean);
                    }
                    break;
                case 17:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_17(orderDetailBean);
                    }
                    break;
                case 18:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_18(orderDetailBean);
                    }
                    break;
                case 19:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_19(orderDetailBean);
                    }
                    break;
                case 20:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_20(orderDetailBean);
                    }
                    break;
                case 21:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_21(orderDetailBean);
                    }
                    break;
                // For 22, 23, 24 and 26 the flag selects between two families: true runs a
                // setStatus_ helper showing a closed or successful trade, false runs a
                // setAfterSalesStatus_ helper describing how the return or cancellation ended.
                case 22:
                    if (isAfterSalesTransaction) {
                        setStatus_22(orderDetailBean);
                    } else {
                        setAfterSalesStatus_22(orderDetailBean);
                    }
                    break;
                case 23:
                    if (isAfterSalesTransaction) {
                        setStatus_23(orderDetailBean);
                    } else {
                        setAfterSalesStatus_23(orderDetailBean);
                    }
                    break;
                case 24:
                    if (isAfterSalesTransaction) {
                        setStatus_24(orderDetailBean);
                    } else {
                        setAfterSalesStatus_24(orderDetailBean);
                    }
                    break;
                case 25:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_25(orderDetailBean);
                    }
                    break;
                case 26:
                    if (isAfterSalesTransaction) {
                        setStatus_26(orderDetailBean);
                    } else {
                        setAfterSalesStatus_26(orderDetailBean);
                    }
                    break;
                // Status 27 ignores the after-sales flag and shows the closed-trade title with the
                // close reason.
                case 27:
                    setStatus_27(orderDetailBean);
                    break;
                case 28:
                    // Same generic after-sales content as the other cases, but the icon is set
                    // before the title; they are separate views, so the order has no visible
                    // effect.
                    if (isAfterSalesTransaction) {
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        statusText.setText("订单售后中");
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_28(orderDetailBean);
                    }
                    break;
            }
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            statusLayout.setBackgroundColor(context.getResources().getColor(R.color.color_5B7F91));
            switch (orderDetailBean.getStatus()) {
                case 0:
                    if (orderDetailBean.getTransferResult() == 0) {
                        statusText.setText("汇款审核中");
                        setOrderNoteFirstText("预计48小时内审核完成");
                    } else {
                        // Payment-pending title for the seller; the countdown helper then adds an
                        // automatic-cancellation note.
                        statusText.setText("等待买家付款");
                        setCountDownStyleOne(orderDetailBean);
                    }
                    break;
                case 1:
                    setCountDownStyleTwo(orderDetailBean);
                    break;
                case 2:
                    setStatus_2(orderDetailBean);
                    break;
                case 3:
                    setStatus_3(orderDetailBean);
                    break;
                case 4:
                    setStatus_4(orderDetailBean);
                    break;
                case 5:
                    // Seller wording for a failed platform check: asks the seller to resend and
                    // says the rejected item goes back to their default address.
                    setSellerStatus_5(orderDetailBean);
                    break;
                case 6:
                    setStatus_6(orderDetailBean);
                    break;
                case 7:
                    setStatus_7(orderDetailBean);
                    break;
                case 8:
                    setStatus_8(orderDetailBean);
                    break;
                case 9:
                    setStatus_9(orderDetailBean);
                    break;
                case 10:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_10(orderDetailBean);
                    }
                    break;
                case 11:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_11(orderDetailBean);
                    }
                    break;
                case 12:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_12(orderDetailBean);
                    }
                    break;
                case 13:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_13(orderDetailBean);
                    }
                    break;
                case 14:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_14(orderDetailBean);
                    }
                    break;
                case 15:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_15(orderDetailBean);
                    }
                    break;
                case 16:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_16(orderDetailBean);
                    }
                    break;
                case 17:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_17(orderDetailBean);
                    }
                    break;
                case 18:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_18(orderDetailBean);
                    }
                    break;
                case 19:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_19(orderDetailBean);
                    }
                    break;
                case 20:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        // Seller view of a failed return check, with a shorter countdown note than
                        // the buyer's.
                        setSellerStatus_20(orderDetailBean);
                    }
                    break;
                case 21:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_21(orderDetailBean);
                    }
                    break;
                case 22:
                    if (isAfterSalesTransaction) {
                        setStatus_22(orderDetailBean);
                    } else {
                        setAfterSalesStatus_22(orderDetailBean);
                    }
                    break;
                case 23:
                    if (isAfterSalesTransaction) {
                        setStatus_23(orderDetailBean);
                    } else {
                        setAfterSalesStatus_23(orderDetailBean);
                    }
                    break;
                case 24:
                    if (isAfterSalesTransaction) {
                        setStatus_24(orderDetailBean);
                    } else {
                        setAfterSalesStatus_24(orderDetailBean);
                    }
                    break;
                case 25:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_25(orderDetailBean);
                    }
                    break;
                case 26:
                    if (isAfterSalesTransaction) {
                        // Same flag-to-helper mapping as in the buyer branch for 22, 23, 24 and
                        // 26.
                        setStatus_26(orderDetailBean);
                    } else {
                        setAfterSalesStatus_26(orderDetailBean);
                    }
                    break;
                case 27:
                    setStatus_27(orderDetailBean);
                    break;
                case 28:
                    if (isAfterSalesTransaction) {
                        statusText.setText("订单售后中");
                        if (orderDetailBean.getIsTransfer() == 1) {
                            setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                        } else if (orderDetailBean.getIsTransfer() == 2) {
                            setAuthenticationIntroduceOrReport(orderDetailBean);
                        }
                        setOrderNoteFirstText("");
                    } else {
                        setStatus_28(orderDetailBean);
                    }
                    break;
            }
        }
        // This runs after the status switch on purpose. For an order in arbitration outside the
        // after-sales view, it replaces whatever status text and note the switch set. When OrderArbitrationHelper.getArbitrationLabel
        // returns an empty or null label, nothing is replaced and the switch result stays. Both
        // role branches do the same thing; any other role skips it.
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            if (!isAfterSalesTransaction && orderDetailBean.isInArbitration()) {
                String arbitrationLabel = OrderArbitrationHelper.getArbitrationLabel(orderDetailBean);
                if (!TextUtils.isEmpty(arbitrationLabel)) {
                    CharSequence notice = OrderArbitrationHelper.buildArbitrationNotice(orderDetailBean, applyForReturnInfo);
                    statusText.setText(arbitrationLabel);
                    setOrderNoteFirstText(notice);
                }
            }
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            if (!isAfterSalesTransaction && orderDetailBean.isInArbitration()) {
                String arbitrationLabel = OrderArbitrationHelper.getArbitrationLabel(orderDetailBean);
                if (!TextUtils.isEmpty(arbitrationLabel)) {
                    CharSequence notice = OrderArbitrationHelper.buildArbitrationNotice(orderDetailBean, applyForReturnInfo);
                    statusText.setText(arbitrationLabel);
                    setOrderNoteFirstText(notice);
                }
            }
        }
        // A new listener is installed on every bind, replacing the old one. It reads rightImgType
        // at click time, so it follows whichever icon the last helper chose.
        rightImg.setOnClickListener(new View.OnClickListener() {
            // Evaluated once when this listener object is created, so a change to the stored base
            // URL shows only after the next bindStatus.
            public final String appHtmlUrl = AppPreferences.getInstance().getString("appHtmlUrl");

            @Override
            public void onClick(View v) {
                // A new builder per click keeps appended paths from piling up over repeated
                // clicks.
                WebPageUrlBuilder urlBuilder = new WebPageUrlBuilder(appHtmlUrl);
                // Type 0, the initial value when no icon was ever chosen, matches no case and the
                // click does nothing.
                switch (rightImgType) {
                    case 1:
                        urlBuilder.appendPath("lookupService");
                        H5Activity.startWithShareIcon(context, urlBuilder.toString(), "0");
                        break;
                    case 2:
                        urlBuilder.appendPath("forensicService");
                        H5Activity.startWithShareIcon(context, urlBuilder.toString(), "0");
                        break;
                    case 3:
                        // Takes the order number from the stored field set by initViews; when bind
                        // is used it is the same object as the bindStatus argument.
                        PTBZJDActivity.start(context,orderDetailBean.getOrderSn());
                        break;
                }
            }
        });
    }

    /**
     * 待付款：显示付款剩余时间
     */
    private void setCountDownStyleOne(NewOrderDetailBean orderDetailBean) {
        // Remaining time to the payment deadline, truncated to whole seconds toward zero: 90,750
        // ms becomes 90,000, and -400 ms becomes 0, so anything under one second counts as expired
        // by the test below.
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastPaidTime()) - System.currentTimeMillis()) / 1000 * 1000;
        LogUtils.d("surplusTime=================" + surplusTime);
        // Zero and below fall to the expired note, which this branch shows without checking role.
        if (surplusTime > 0) {
            if (orderDetailBean.isBuyer()) {
                // Order types contained in AfterSalesOrderConstants.NO_BREACH_FIXED_PRICE_TYPES get the prompt without the breach warning; all
                // other types get the longer text. The buyer test uses isBuyer() while the seller
                // test compares the role string, so a bean that satisfies neither gets no note
                // here.
                if (AfterSalesOrderConstants.NO_BREACH_FIXED_PRICE_TYPES.contains(orderDetailBean.getOrderType())) {
                    String orderStatusTime = "请在" + TimeUtils.formatDurationCn(surplusTime) + "内完成付款";
                    setOrderNoteFirstText(SpanUtils.highlightWithColorBold(orderStatusTime, TimeUtils.formatDurationCn(surplusTime), "#FFFFE295", false));
                } else {
                    String orderStatusTime = "请在" + TimeUtils.formatDurationCn(surplusTime) + "内完成付款，超时将记您违约，请及时付款";
                    setOrderNoteFirstText(SpanUtils.highlightWithColorBold(orderStatusTime, TimeUtils.formatDurationCn(surplusTime), "#FFFFE295", false));
                }

            } else if ("seller".equals(orderDetailBean.getUserRole())) {
                // Seller note counts down to automatic cancellation, with the duration highlighted
                // in the same color and weight as the buyer's.
                String orderStatusTime = TimeUtils.formatDurationCn(surplusTime) + "后订单自动取消";
                setOrderNoteFirstText(
                        SpanUtils.highlightWithColorBold(orderStatusTime, TimeUtils.formatDurationCn(surplusTime), "#FFFFE295", false)
                );
            }
        } else {
            // Shown for buyers, sellers and any other role alike, because the expired branch has
            // no role test.
            setOrderNoteFirstText("超时未支付,订单已结束");
        }
    }

    /**
     * 已付款待发货：显示发货剩余时间
     */
    private void setCountDownStyleTwo(NewOrderDetailBean orderDetailBean) {
        // Shipping deadline, truncated to whole seconds like the other countdowns. The text is
        // formatted even for a negative value; setPaidNote decides whether to hide it.
        long surplusTime2 = (TimeUtils.parseToMillis(orderDetailBean.getLastDeliverTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String orderStatusTime2 = TimeUtils.formatDurationCn(surplusTime2);
        setPaidNote(orderDetailBean, orderStatusTime2, surplusTime2);
    }

    /**
     * 备注中高亮显示倒计时文字
     */
    public final void setCountDownNote(String countDownText, String surplusTimeText) {
        // Highlights surplusTimeText inside countDownText with a fixed color in bold. Most
        // countdown notes in this class go through here; setCountDownStyleOne and setPaidNote
        // build the same highlight inline.
        CharSequence charSequence = SpanUtils.highlightWithColorBold(countDownText, surplusTimeText, "#FFFFE295", false);
        setOrderNoteFirstText(charSequence);
    }

    /**
     * 已发货等待签收的状态与备注；timeText 非空时备注为倒计时提示
     */
    public final void setShippedNote(NewOrderDetailBean orderDetailBean, String timeText, String note) {
        // A non-empty timeText replaces the caller's note with a role-specific countdown sentence;
        // an empty timeText keeps the caller's note. A role other than buyer or seller clears both
        // title and note.
        String stateText;
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            stateText = "商家已发货,等待买家签收";
            if (!TextUtils.isEmpty(timeText)) {
                // The buyer's countdown leads to automatic cancellation, the seller's to automatic
                // confirmation of receipt.
                note = timeText + "后自动取消订单";
            }
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            stateText = "已发货,等待买家确认收货";
            if (!TextUtils.isEmpty(timeText)) {
                note = timeText + "后系统自动确认收货";
            }
        } else {
            note = "";
            stateText = "";
        }
        // timeText is passed as the highlighted part; it is empty when the caller supplied the
        // fallback note instead.
        statusText.setText(stateText);
        setCountDownNote(note, timeText);
    }

    /**
     * 已付款待发货的状态与备注，官方商城订单或已超时时不显示备注
     */
    public final void setPaidNote(NewOrderDetailBean orderDetailBean, String timeOut, long ms) {
        // Both strings start empty, so an isTransfer value other than 0, 1 or 2, or a role that is
        // neither, ends with an empty title.
        String note = "";
        String stateText = "";
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            // isTransfer picks the route: 0 ships straight to the buyer, 1 goes through platform
            // inspection, 2 through platform authentication. Routes 1 and 2 also set the info
            // icon.
            int transferResult = orderDetailBean.getIsTransfer();
            switch (transferResult) {
                case 0:
                    note = timeOut + "后自动取消订单";
                    stateText = "已付款,等待商家发货";
                    break;
                case 1:
                    stateText = "已付款,等待商家发货到平台";
                    note = "商家先发货到平台,由平台进行查验,查验无误后平台再邮寄给买家," + timeOut + "后系统自动取消订单";
                    setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                    break;
                case 2:
                    stateText = "已付款,等待商家发货到平台";
                    note = "商家先发货到平台,由平台进行鉴真,鉴真完成后您再选择是否购买," + timeOut + "后系统自动取消订单";
                    setAuthenticationIntroduceOrReport(orderDetailBean);
                    break;
            }
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            int transferResult = orderDetailBean.getIsTransfer();
            switch (transferResult) {
                case 0:
                    note = timeOut + "后系统自动取消订单";
                    stateText = "买家已付款,请尽快发货";
                    break;
                case 1:
                    stateText = "买家已付款,请尽快发货到平台";
                    // The seller's inspection note spans two lines, with the countdown on the
                    // second.
                    note = "藏品经平台查验无误后再邮寄给买家" + "\n" + timeOut + "后系统自动取消订单";
                    setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                    break;
                case 2:
                    stateText = "买家已付款,请尽快发货到平台";
                    note = "您需要把藏品发货至平台,平台鉴真后买家再决定是否购买," + timeOut + "后系统自动取消订单";
                    setAuthenticationIntroduceOrReport(orderDetailBean);
                    break;
            }
        }
        statusText.setText(stateText);

        // Official mall orders never show this note, and neither do deadlines passed by one second
        // or more. The caller's truncation matters: an overrun of 1,500 ms arrives as -1,000 and
        // hides the note, while 500 ms arrives as 0 and the note still shows.
        boolean isHideNote = orderDetailBean.isOfficialMallOrder() || ms < 0;

        // Built even when it will be hidden; isHideNote only decides which value reaches the note
        // line.
        SpannableStringBuilder noteBuilder = SpanUtils.highlightWithColorBold(note, timeOut, "#FFFFE295", false);
        setOrderNoteFirstText(isHideNote ? "" : noteBuilder);
    }

    /**
     * 已发货，等待签收
     */
    private void setStatus_2(NewOrderDetailBean orderDetailBean) {
        // The signing deadline, not the shipping one, drives this countdown.
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastSignTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String shippedNote = TimeUtils.formatDurationCn(surplusTime);
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            // Direct shipping hands over to setShippedNote: with time left, the countdown
            // sentence; otherwise a plain waiting-for-signature note.
            case 0:
                if (surplusTime > 0) {
                    setShippedNote(orderDetailBean, shippedNote, "");
                } else {
                    setShippedNote(orderDetailBean, "", "等待买家签收");
                }
                break;
            // Via the platform the title names the platform as receiver, and the note explains the
            // check that happens before forwarding, worded for each side.
            case 1:
                setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                if ("buyer".equals(orderDetailBean.getUserRole())) {
                    statusText.setText("商家已发货,等待平台签收");
                    setOrderNoteFirstText("平台收到藏品后会进行查验,查验无误后再邮寄给您");
                } else if ("seller".equals(orderDetailBean.getUserRole())) {
                    statusText.setText("已发货,等待平台签收");
                    setOrderNoteFirstText("平台收到藏品后会进行查验,查验无误后再邮寄给买家");
                }
                break;
            case 2:
                setAuthenticationIntroduceOrReport(orderDetailBean);
                if ("buyer".equals(orderDetailBean.getUserRole())) {
                    statusText.setText("商家已发货,等待平台签收");
                    setOrderNoteFirstText("平台收到藏品后会进行鉴真,鉴真完成后您可选择是否购买");
                } else if ("seller".equals(orderDetailBean.getUserRole())) {
                    statusText.setText("已发货,等待平台签收");
                    // The seller gets no note on the authentication route; an empty string hides
                    // the line.
                    setOrderNoteFirstText("");
                }
                break;
        }
    }

    /**
     * 平台已签收，等待查验/鉴真
     */
    private void setStatus_3(NewOrderDetailBean orderDetailBean) {
        // Direct orders (0) have no platform stage, so nothing is changed and earlier text
        // remains.
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
                setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                statusText.setText("平台已签收,等待查验中");
                setOrderNoteFirstText("平台将在3个工作日左右完成查验");
                break;
            case 2:
                setAuthenticationIntroduceOrReport(orderDetailBean);
                if ("buyer".equals(orderDetailBean.getUserRole())) {
                    statusText.setText("平台已签收,等待鉴真中");
                    setOrderNoteFirstText("平台将在3个工作日左右完成鉴真");
                } else if ("seller".equals(orderDetailBean.getUserRole())) {
                    statusText.setText("平台已签收,等待鉴真中");
                    setOrderNoteFirstText("平台将在3个工作日左右完成鉴真,鉴真完成后买家再决定是否购买");
                }
                break;
        }
    }

    /**
     * 查验通过/已确认购买，待平台发货给买家
     */
    private void setStatus_4(NewOrderDetailBean orderDetailBean) {
        // Values other than 1 and 2, including direct orders, leave the views unchanged.
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 1:
                setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                statusText.setText("藏品已通过平台查验,待发货给买家");
                setOrderNoteFirstText("");
                break;
            case 2:
                setAuthenticationIntroduceOrReport(orderDetailBean);
                if ("buyer".equals(orderDetailBean.getUserRole())) {
                    statusText.setText("已确认购买,待平台发货");
                } else if ("seller".equals(orderDetailBean.getUserRole())) {
                    statusText.setText("买家已确认购买,待平台发货给买家");
                }
                setOrderNoteFirstText("");
                break;

        }

    }

    /**
     * 藏品未通过平台查验/鉴真，待商家重新邮寄（买家视角）
     */
    private void setStatus_5(NewOrderDetailBean orderDetailBean) {
        // isSecondDeliver 0 shows a countdown to the resend deadline; 1 shows title and icon with
        // the note hidden; any other value changes nothing.
        int deliverStatus = orderDetailBean.getIsSecondDeliver();
        if (deliverStatus == 0) {
            long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastDeliverTime()) - System.currentTimeMillis()) / 1000 * 1000;
            String bannedDeliverTimeText = TimeUtils.formatDurationCn(surplusTime);
            int transferResult = orderDetailBean.getIsTransfer();
            switch (transferResult) {
                case 1:
                    setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                    statusText.setText("藏品未通过平台查验,待商家重新邮寄");
                    if (surplusTime > 0) {
                        setCountDownNote(bannedDeliverTimeText + "后自动取消订单", bannedDeliverTimeText);
                    } else {
                        setOrderNoteFirstText("等待商家重新邮寄");
                    }
                    break;
                case 2:
                    setAuthenticationIntroduceOrReport(orderDetailBean);
                    statusText.setText("藏品未通过平台鉴真 待商家重新邮寄");
                    // Unlike the inspection branch above, this note is set as plain text without
                    // the highlighted duration.
                    if (surplusTime > 0) {
                        setOrderNoteFirstText(bannedDeliverTimeText + "后自动取消订单");
                    } else {
                        setOrderNoteFirstText("等待商家重新邮寄");
                    }
                    break;
            }
        } else if (deliverStatus == 1) {
            int transferResult = orderDetailBean.getIsTransfer();
            switch (transferResult) {
                case 1:
                    statusText.setText("藏品未通过平台查验,待商家重新邮寄");
                    setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                    setOrderNoteFirstText("");
                    break;
                case 2:
                    statusText.setText("藏品未通过平台鉴真 待商家重新邮寄");
                    setAuthenticationIntroduceOrReport(orderDetailBean);
                    setOrderNoteFirstText("");
                    break;
            }
        }
    }

    /**
     * 藏品未通过平台查验/鉴真，待商家重新邮寄（卖家视角）
     */
    private void setSellerStatus_5(NewOrderDetailBean orderDetailBean) {
        // Seller view of the failed-check state; isSecondDeliver splits it the same way as the
        // buyer view.
        int deliverStatus = orderDetailBean.getIsSecondDeliver();
        if (deliverStatus == 0) {
            long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastDeliverTime()) - System.currentTimeMillis()) / 1000 * 1000;
            String bannedDeliverTimeText = TimeUtils.formatDurationCn(surplusTime);
            int transferResult = orderDetailBean.getIsTransfer();
            switch (transferResult) {
                case 1:
                    statusText.setText("藏品未通过平台查验,待商家重新邮寄");
                    setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                    if (surplusTime > 0) {
                        // One sentence carries the resend request, the return-to-default-address
                        // rule and the cancellation countdown, with only the duration highlighted.
                        String rpText = "请重新邮寄藏品,未通过查验的藏品自动退回您的默认地址" + bannedDeliverTimeText + "后自动取消订单";
                        setCountDownNote(rpText, bannedDeliverTimeText);
                    } else {
                        setOrderNoteFirstText("等待商家重新邮寄");
                    }
                    break;
                case 2:
                    statusText.setText("藏品未通过平台鉴真,待商家重新邮寄");
                    setAuthenticationIntroduceOrReport(orderDetailBean);
                    if (surplusTime > 0) {
                        String rpText = "请重新邮寄藏品,未通过鉴真的藏品自动退回您的默认地址" + bannedDeliverTimeText + "后自动取消订单";
                        setCountDownNote(rpText, bannedDeliverTimeText);
                    } else {
                        setOrderNoteFirstText("等待商家重新邮寄");
                    }
                    break;
            }
        } else if (deliverStatus == 1) {
            int transferResult = orderDetailBean.getIsTransfer();
            switch (transferResult) {
                case 1:
                    statusText.setText("藏品未通过平台查验,待商家重新邮寄");
                    setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                    // After the item has been resent the instruction stays but without a
                    // countdown.
                    setOrderNoteFirstText("请重新邮寄藏品,未通过查验的藏品自动退回您的默认地址");
                    break;
                case 2:
                    statusText.setText("藏品未通过平台鉴真,待商家重新邮寄");
                    setAuthenticationIntroduceOrReport(orderDetailBean);
                    setOrderNoteFirstText("请重新邮寄藏品,未通过鉴真的藏品自动退回您的默认地址");
                    break;
            }
        }
    }

    /**
     * 平台已发货，等待买家签收
     */
    private void setStatus_6(NewOrderDetailBean orderDetailBean) {
        // The title is set before the switch, so it appears for every isTransfer value, while note
        // and icon change only for 1 and 2.
        statusText.setText("平台已发货,等待买家签收");
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastSignTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String timeText = TimeUtils.formatDurationCn(surplusTime);
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
                setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                // Once the signing deadline passes the note hides instead of showing a fallback.
                if (surplusTime > 0) {
                    setCountDownNote(timeText + "后自动签收", timeText);
                } else {
                    setOrderNoteFirstText("");
                }
                break;
            case 2:
                setAuthenticationIntroduceOrReport(orderDetailBean);
                if (surplusTime > 0) {
                    setCountDownNote(timeText + "后自动签收", timeText);
                } else {
                    setOrderNoteFirstText("");
                }
                break;

        }
    }

    /**
     * 等待买家确认收货
     */
    private void setStatus_7(NewOrderDetailBean orderDetailBean) {
        statusText.setText("等待买家确认收货");
        // Deadline for confirming receipt. Buyers are warned that returns are no longer supported
        // after confirmation; sellers see only the countdown.
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastRecvTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String timeText = TimeUtils.formatDurationCn(surplusTime);
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                if (surplusTime > 0) {
                    if ("buyer".equals(orderDetailBean.getUserRole())) {
                        setCountDownNote(timeText + "后自动确认收货,收货后将不支持退货", timeText);
                    } else if ("seller".equals(orderDetailBean.getUserRole())) {
                        setCountDownNote(timeText + "后自动确认收货", timeText);
                    }
                } else {
                    // Direct orders hide the note after the deadline, while the platform routes
                    // below fall back to a waiting message.
                    setOrderNoteFirstText("");
                }
                break;
            case 1:
                setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                if (surplusTime > 0) {
                    if ("buyer".equals(orderDetailBean.getUserRole())) {
                        setCountDownNote(timeText + "后自动确认收货,收货后将不支持退货", timeText);
                    } else if ("seller".equals(orderDetailBean.getUserRole())) {
                        setCountDownNote(timeText + "后自动确认收货", timeText);
                    }
                } else {
                    setOrderNoteFirstText("等待买家确认收货");
                }
                break;
            case 2:
                setAuthenticationIntroduceOrReport(orderDetailBean);
                if (surplusTime > 0) {
                    if ("buyer".equals(orderDetailBean.getUserRole())) {
                        setCountDownNote(timeText + "后自动确认收货,收货后将不支持退货", timeText);
                    } else if ("seller".equals(orderDetailBean.getUserRole())) {
                        setCountDownNote(timeText + "后自动确认收货", timeText);
                    }
                } else {
                    setOrderNoteFirstText("等待买家确认收货");
                }
                break;

        }
    }

    /**
     * 平台已鉴真，等待买家确认购买
     */
    private void setStatus_8(NewOrderDetailBean orderDetailBean) {
        // Only the authentication route (2) has a confirm-purchase step; 0 and 1 leave the views
        // as they were.
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastConfirmTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String timeText = TimeUtils.formatDurationCn(surplusTime);
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                setAuthenticationIntroduceOrReport(orderDetailBean);
                if ("buyer".equals(orderDetailBean.getUserRole())) {
                    statusText.setText("藏品鉴真完成,请确认是否购买");
                    // The buyer sees a countdown to automatic purchase confirmation; the seller
                    // side has no countdown at all.
                    if (surplusTime > 0) {
                        setCountDownNote(timeText + "后自动确认购买", timeText);
                    } else {
                        setOrderNoteFirstText("等待买家确认购买");
                    }
                } else if ("seller".equals(orderDetailBean.getUserRole())) {
                    statusText.setText("平台已鉴真,等待用户确认购买");
                    setOrderNoteFirstText("");
                }
                break;
        }
    }

    /**
     * 商家已发货，等待买家签收
     */
    private void setStatus_9(NewOrderDetailBean orderDetailBean) {
        // Only direct orders (0) are handled. The title is set in both the live and expired
        // branches, while the note shows a countdown or hides.
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastSignTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String timeText = TimeUtils.formatDurationCn(surplusTime);
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                if (surplusTime > 0) {

                    if ("buyer".equals(orderDetailBean.getUserRole())) {
                        statusText.setText("商家已发货,等待买家签收");
                        setCountDownNote(timeText + "后自动签收", timeText);
                    } else if ("seller".equals(orderDetailBean.getUserRole())) {
                        statusText.setText("已发货,等待买家签收");
                        setCountDownNote(timeText + "后自动签收", timeText);
                    }
                } else {
                    if ("buyer".equals(orderDetailBean.getUserRole())) {
                        statusText.setText("商家已发货,等待买家签收");
                    } else if ("seller".equals(orderDetailBean.getUserRole())) {
                        statusText.setText("已发货,等待买家签收");
                    }
                    setOrderNoteFirstText("");
                }
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    /**
     * 退货申请已提交，等待商家确认；官方商城订单不显示倒计时
     */
    private void setStatus_10(NewOrderDetailBean orderDetailBean) {
        // Both roles count down to the refund-agree deadline. For official mall orders surplusTime
        // is forced to 0 after timeText is built, so the fallback note is chosen instead of a
        // countdown.
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastRefundAgreeTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String timeText = TimeUtils.formatDurationCn(surplusTime);
        if(orderDetailBean.isOfficialMallOrder()) {
            surplusTime = 0;
        }
        // The buyer is detected with isBuyer() but the seller by the role string, so a bean that
        // satisfies neither test gets no update here.
        if (orderDetailBean.isBuyer()) {
            statusText.setText("退货申请已提交,等待商家确认");
            if (surplusTime > 0) {
                setCountDownNote(timeText + "后系统自动同意退货", timeText);
            } else {
                setOrderNoteFirstText("等待商家同意退货");
            }
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            statusText.setText("买家申请退货,请您及时处理");
            if (surplusTime > 0) {
                // The seller's countdown says the item is returned to their default address
                // automatically when it runs out.
                setCountDownNote(timeText + "后自动退回到您的默认地址", timeText);
            } else {
                setOrderNoteFirstText("等待商家同意退货");
            }

        }

    }

    /**
     * 买家申请取消订单，等待商家确认
     *
     * @param orderDetailBean
     */
    private void setStatus_11(NewOrderDetailBean orderDetailBean) {
        // Cancellation requests count down to the same refund-agree deadline as return requests in
        // setStatus_10, but here official mall orders have no special case.
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastRefundAgreeTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String timeText = TimeUtils.formatDurationCn(surplusTime);
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            statusText.setText("已申请取消订单,等待商家确认");
            if (surplusTime > 0) {
                setCountDownNote(timeText + "后系统自动同意取消", timeText);
            } else {
                setOrderNoteFirstText("等待商家同意取消");
            }

        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            statusText.setText("买家申请取消订单,请您及时处理");
            if (surplusTime > 0) {
                setCountDownNote(timeText + "后订单将自动取消", timeText);
            } else {
                setOrderNoteFirstText("等待商家同意取消订单");
            }
        }

    }

    /**
     * 冻结中
     */
    private void setStatus_12(NewOrderDetailBean orderDetailBean) {
        // Shows the frozen title with the note hidden, whatever the order or role.
        statusText.setText("冻结中...");
        setOrderNoteFirstText("");
    }

    /**
     * 等待平台中转
     */
    private void setStatus_13(NewOrderDetailBean orderDetailBean) {
        // Both roles are told the item returns to the seller once platform transfer succeeds; only
        // the title differs.
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            statusText.setText("商家已发货,等待平台中转");
            setOrderNoteFirstText("平台中转成功藏品会退回给商家");
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            statusText.setText("等待平台中转");
            setOrderNoteFirstText("平台中转成功藏品会退回给商家");
        }

    }

    /**
     * 商家已同意退货，等待买家退货
     */
    private void setStatus_14(NewOrderDetailBean orderDetailBean) {
        // Deadline for the buyer to ship the return. In every route an expired deadline sets the
        // cancelled-return note but leaves the title from the previous bind.
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastRefundDeliverTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String timeText = TimeUtils.formatDurationCn(surplusTime);
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                if (surplusTime > 0) {
                    if ("buyer".equals(orderDetailBean.getUserRole())) {
                        statusText.setText("商家已同意退货,请您尽快退回藏品");
                        setCountDownNote("请尽快退货,系统将在" + timeText + "后自动取消退货", timeText);
                    } else if ("seller".equals(orderDetailBean.getUserRole())) {
                        statusText.setText("您已同意退货,等待买家发货");
                        setCountDownNote(timeText + "后自动取消退货", timeText);
                    }
                } else {
                    setOrderNoteFirstText("退货取消");
                }
                break;
            case 1:
                if (surplusTime > 0) {
                    // The label from OrderArbitrationHelper is spliced into both sentences between
                    // fixed fragments, so its wording shapes what both sides read.
                    String signPlat = OrderArbitrationHelper.getVerifyLabel(orderDetailBean);
                    if ("buyer".equals(orderDetailBean.getUserRole())) {
                        statusText.setText("商家已同意退货,请您尽快退货到平台");
                        setCountDownNote("平台" + signPlat + "无误后再由平台退回给商家;\n" + timeText + "后系统自动取消退货", timeText);
                    } else if ("seller".equals(orderDetailBean.getUserRole())) {
                        statusText.setText("等待买家退货到平台");
                        setCountDownNote("藏品由买家邮寄到平台,平台" + signPlat + "无误后再退回给商家" + timeText + "后自动取消退货", timeText);
                    }
                } else {
                    setOrderNoteFirstText("退货取消");
                }
                break;
            case 2:
                if (surplusTime > 0) {
                    // On the authentication route, refundWay 0 reuses the direct-route texts; any
                    // other refundWay uses the platform-route texts.
                    if (orderDetailBean.getRefundWay() == 0) {
                        if ("buyer".equals(orderDetailBean.getUserRole())) {
                            statusText.setText("商家已同意退货,请您尽快退回藏品");
                            setCountDownNote("请尽快退货,系统将在" + timeText + "后自动取消退货", timeText);
                        } else if ("seller".equals(orderDetailBean.getUserRole())) {
                            statusText.setText("您已同意退货,等待买家发货");
                            setCountDownNote(timeText + "后自动取消退货", timeText);
                        }
                    } else if ("buyer".equals(orderDetailBean.getUserRole())) {
                        statusText.setText("请您尽快退货到平台 查验无误后由平台退回商家");
                        setCountDownNote(timeText + "后系统自动取消退货", timeText);
                    } else if ("seller".equals(orderDetailBean.getUserRole())) {
                        statusText.setText("等待买家退货到平台");
                        setCountDownNote(timeText + "后自动取消退货", timeText);
                    }
                } else {
                    setOrderNoteFirstText("退货取消");
                }
                break;
        }

    }

    /**
     * 平台中转成功，等待平台发货给商家
     */
    private void setStatus_15(NewOrderDetailBean orderDetailBean) {
        // Platform routes 1 and 2 share identical text; direct orders are left untouched.
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
                statusText.setText("等待平台发货给商家");
                setOrderNoteFirstText("平台中转成功等待平台退回给商家");
                break;
            case 2:
                statusText.setText("等待平台发货给商家");
                setOrderNoteFirstText("平台中转成功等待平台退回给商家");
                break;
        }

    }

    /**
     * 买家已发货，待平台签收
     */
    private void setStatus_16(NewOrderDetailBean orderDetailBean) {
        // Values other than 1 and 2 match no case and change nothing.
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 1:
            case 2:
                String cxxVerifyText = OrderArbitrationHelper.getVerifyLabel(orderDetailBean);
                statusText.setText("买家已发货,待平台签收");
                setOrderNoteFirstText("藏品由买家邮寄到平台,平台" + cxxVerifyText + "无误后再退回给商家");
                break;
        }
    }

    /**
     * 买家已邮寄，待商家确认收货
     */
    private void setStatus_17(NewOrderDetailBean orderDetailBean) {
        // Deadline for the seller to confirm receiving the returned item.
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastRefundRecvTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String timeText = TimeUtils.formatDurationCn(surplusTime);
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                statusText.setText("买家已邮寄,待商家确认收货");
                // On the direct route, official mall orders skip the countdown and the note hides,
                // as it does once expired. The platform routes fall back to a waiting note
                // instead.
                if (surplusTime > 0&&!orderDetailBean.isOfficialMallOrder()) {
                    String cxxText = timeText + "后系统自动确认收货";
                    setCountDownNote(cxxText, timeText);
                } else {
                    setOrderNoteFirstText("");
                }
                break;
            case 1:

                statusText.setText("买家已邮寄,待商家确认收货");

                if (surplusTime > 0) {
                    String cxxText = timeText + "后系统自动确认收货";
                    setCountDownNote(cxxText, timeText);
                } else {
                    setOrderNoteFirstText("待商家确认收货");
                }
                break;
            case 2:
                statusText.setText("买家已邮寄,待商家确认收货");
                if (surplusTime > 0) {
                    String cxxText = timeText + "后系统自动确认收货";
                    setCountDownNote(cxxText, timeText);
                } else {
                    setOrderNoteFirstText("待商家确认收货");
                }
                break;
        }
    }

    /**
     * 退货平台已签收，等待查验/鉴真
     */
    private void setStatus_18(NewOrderDetailBean orderDetailBean) {
        // Return signed by the platform and waiting for inspection (1) or authentication (2), each
        // with a three-working-day estimate.
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
                statusText.setText("平台已签收,等待查验中");
                setOrderNoteFirstText("平台签收后将在3个工作日左右完成查验,请耐心等待");
                break;
            case 2:
                statusText.setText("平台已签收,等待鉴真中");
                setOrderNoteFirstText("平台签收后将在3个工作日左右完成鉴真,请耐心等待");
                break;
        }

    }

    /**
     * 退货已通过平台查验/鉴真，待退回给商家
     */
    private void setStatus_19(NewOrderDetailBean orderDetailBean) {
        // Both platform routes hide the note; direct orders change nothing.
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
                statusText.setText("藏品已通过平台查验 待退回给商家");
                setOrderNoteFirstText("");
                break;
            case 2:
                statusText.setText("藏品已通过平台鉴真 待退回给商家");
                setOrderNoteFirstText("");
                break;
        }

    }

    /**
     * 退货未通过平台查验/鉴真，等待买家重新邮寄（买家视角）
     */
    private void setStatus_20(NewOrderDetailBean orderDetailBean) {
        // Buyer view: isSecondDeliver 0 counts down to the return-shipping deadline, 1 keeps the
        // resend instruction without a countdown.
        int deliverStatus = orderDetailBean.getIsSecondDeliver();
        if (deliverStatus == 0) {
            long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastRefundDeliverTime()) - System.currentTimeMillis()) / 1000 * 1000;
            String timeText = TimeUtils.formatDurationCn(surplusTime);
            int transferResult = orderDetailBean.getIsTransfer();
            switch (transferResult) {
                case 1:
                    statusText.setText("藏品未通过平台查验 等待买家重新邮寄");
                    if (surplusTime > 0) {
                        setCountDownNote("请重新邮寄藏品,未通过查验的藏品自动退回您的默认地址" + timeText + "后自动取消退货", timeText);
                    } else {
                        setOrderNoteFirstText("等待买家重新邮寄");
                    }
                    break;
                case 2:
                    statusText.setText("藏品未通过平台鉴真 等待买家重新邮寄");
                    if (surplusTime > 0) {
                        setCountDownNote("请重新邮寄藏品,未通过鉴真的藏品自动退回您的默认地址" + timeText + "后自动取消退货", timeText);
                    } else {
                        setOrderNoteFirstText("等待买家重新邮寄");
                    }
                    break;
            }
        } else if (deliverStatus == 1) {
            int transferResult = orderDetailBean.getIsTransfer();
            switch (transferResult) {
                case 1:
                    statusText.setText("藏品未通过平台查验 等待买家重新邮寄");
                    setOrderNoteFirstText("请重新邮寄藏品,未通过查验的藏品自动退回您的默认地址");
                    break;
                case 2:
                    statusText.setText("藏品未通过平台鉴真 等待买家重新邮寄");
                    setOrderNoteFirstText("请重新邮寄藏品,未通过鉴真的藏品自动退回您的默认地址");
                    break;
            }
        }


    }

    /**
     * 退货未通过平台查验/鉴真，等待买家重新邮寄（卖家视角）
     */
    private void setSellerStatus_20(NewOrderDetailBean orderDetailBean) {
        // Seller view of the same state: the countdown note drops the resend instruction, and
        // after a second delivery the note is hidden.
        int deliverStatus = orderDetailBean.getIsSecondDeliver();
        if (deliverStatus == 0) {
            long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastRefundDeliverTime()) - System.currentTimeMillis()) / 1000 * 1000;
            String timeText = TimeUtils.formatDurationCn(surplusTime);
            int transferResult = orderDetailBean.getIsTransfer();
            switch (transferResult) {
                case 1:
                    statusText.setText("藏品未通过平台查验 等待买家重新邮寄");
                    if (surplusTime > 0) {
                        setCountDownNote(timeText + "后自动取消退货", timeText);
                    } else {
                        setOrderNoteFirstText("等待买家重新邮寄");
                    }
                    break;
                case 2:
                    statusText.setText("藏品未通过平台鉴真 等待买家重新邮寄");
                    if (surplusTime > 0) {
                        setCountDownNote(timeText + "后自动取消退货", timeText);
                    } else {
                        setOrderNoteFirstText("等待买家重新邮寄");
                    }
                    break;
            }
        } else if (deliverStatus == 1) {
            int transferResult = orderDetailBean.getIsTransfer();
            switch (transferResult) {
                case 1:
                    statusText.setText("藏品未通过平台查验 等待买家重新邮寄");
                    setOrderNoteFirstText("");
                    break;
                case 2:
                    statusText.setText("藏品未通过平台鉴真 等待买家重新邮寄");
                    setOrderNoteFirstText("");
                    break;
            }
        }
    }

    /**
     * 平台已邮寄，待商家确认收货
     */
    private void setStatus_21(NewOrderDetailBean orderDetailBean) {
        // Statuses 21 and 28 show the same title and countdown and differ only after the deadline:
        // here the note hides, while setStatus_28 shows a waiting message.
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastRefundRecvTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String timeText = TimeUtils.formatDurationCn(surplusTime);
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
            case 2:
                statusText.setText("平台已邮寄,待商家确认收货");
                if (surplusTime > 0) {
                    setCountDownNote(timeText + "后自动确认收货", timeText);
                } else {
                    setOrderNoteFirstText("");
                }
                break;
        }
    }

    /**
     * 交易关闭
     */
    private void setStatus_22(NewOrderDetailBean orderDetailBean) {
        // The note is the close reason from the order; an empty or null reason hides the note
        // line.
        statusText.setText("交易关闭");
        String note = orderDetailBean.getReasonForOver();
        setOrderNoteFirstText(note);
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
                setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                break;
            case 2:
                setAuthenticationIntroduceOrReport(orderDetailBean);
                break;
        }
    }

    /**
     * 交易关闭
     */
    private void setStatus_23(NewOrderDetailBean orderDetailBean) {

        // Same output as setStatus_22; setting the icon before the title has no visible effect
        // since they are separate views.
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
                setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                break;
            case 2:
                setAuthenticationIntroduceOrReport(orderDetailBean);
                break;
        }
        statusText.setText("交易关闭");
        String note = orderDetailBean.getReasonForOver();
        setOrderNoteFirstText(note);
    }

    /**
     * 交易关闭
     */
    private void setStatus_24(NewOrderDetailBean orderDetailBean) {
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
                setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                break;
            case 2:
                setAuthenticationIntroduceOrReport(orderDetailBean);
                break;
        }
        // Both role branches show the same title and reason; any other role leaves title and note
        // untouched while the icon above still updates.
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            statusText.setText("交易关闭");
            String note = orderDetailBean.getReasonForOver();
            setOrderNoteFirstText(note);
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            statusText.setText("交易关闭");
            String note = orderDetailBean.getReasonForOver();
            setOrderNoteFirstText(note);
        }
    }

    /**
     * 藏品冻结
     */
    private void setStatus_25(NewOrderDetailBean orderDetailBean) {
        // Same frozen display as setStatus_12, but applied only for the two known roles.
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            statusText.setText("冻结中...");
            setOrderNoteFirstText("");
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            statusText.setText("冻结中...");
            setOrderNoteFirstText("");
        }
    }

    /**
     * 交易成功
     */
    private void setStatus_26(NewOrderDetailBean orderDetailBean) {

        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
                setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                break;
            case 2:
                setAuthenticationIntroduceOrReport(orderDetailBean);
                break;
        }

        // A successful trade hides the note for both roles.
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            statusText.setText("交易成功");
            setOrderNoteFirstText("");
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            statusText.setText("交易成功");
            setOrderNoteFirstText("");
        }
    }

    /**
     * 交易关闭
     */
    private void setStatus_27(NewOrderDetailBean orderDetailBean) {

        // The icon switch sits inside each role branch, so for an unknown role neither icon nor
        // text changes.
        int transferResult = orderDetailBean.getIsTransfer();
        if ("buyer".equals(orderDetailBean.getUserRole())) {

            switch (transferResult) {
                case 0:
                    break;
                case 1:
                    setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                    break;
                case 2:
                    setAuthenticationIntroduceOrReport(orderDetailBean);
                    break;
            }
            statusText.setText("交易关闭");
            String note = orderDetailBean.getReasonForOver();
            setOrderNoteFirstText(note);
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            switch (transferResult) {
                case 0:
                    break;
                case 1:
                    setOrderDetailStatusInfoRightImg(R.mipmap.ic_order_detail_status_check_introduce);
                    break;
                case 2:
                    setAuthenticationIntroduceOrReport(orderDetailBean);
                    break;
            }
            statusText.setText("交易关闭");
            setOrderNoteFirstText(orderDetailBean.getReasonForOver());
        }
    }

    /**
     * 平台已邮寄，待商家确认收货
     */
    private void setStatus_28(NewOrderDetailBean orderDetailBean) {

        // Same deadline as setStatus_21; unlike there, an expired deadline shows a
        // waiting-for-seller note rather than hiding it.
        long surplusTime = (TimeUtils.parseToMillis(orderDetailBean.getLastRefundRecvTime()) - System.currentTimeMillis()) / 1000 * 1000;
        String timeText = TimeUtils.formatDurationCn(surplusTime);
        int transferResult = orderDetailBean.getIsTransfer();
        switch (transferResult) {
            case 0:
                break;
            case 1:
                statusText.setText("平台已邮寄,待商家确认收货");
                if (surplusTime > 0) {
                    setCountDownNote(timeText + "后自动确认收货", timeText);
                } else {
                    setOrderNoteFirstText("等待商家确认收货");
                }
                break;
            case 2:
                statusText.setText("平台已邮寄,待商家确认收货");
                if (surplusTime > 0) {
                    setCountDownNote(timeText + "后自动确认收货", timeText);
                } else {
                    setOrderNoteFirstText("等待商家确认收货");
                }
                break;
        }

    }

    /**
     * 商家已确认收货，退货完成
     */
    private void setAfterSalesStatus_22(NewOrderDetailBean orderDetailBean) {
        // Return completed: only the buyer gets the note about refund timing.
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            statusText.setText("商家已确认收货,退货完成");
            setOrderNoteFirstText("退款将在3个工作日退回到原支付账户,请注意查收");
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            statusText.setText("商家已确认收货,退货完成");
            setOrderNoteFirstText("");
        }
    }

    /**
     * 退货已取消，本次服务关闭
     */
    private void setAfterSalesStatus_23(NewOrderDetailBean orderDetailBean) {
        // Return cancelled by the buyer, worded for each side, with the note hidden.
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            statusText.setText("您已取消退货,本次服务关闭");
            setOrderNoteFirstText("");
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            statusText.setText("买家已取消退货,本次服务关闭");
            setOrderNoteFirstText("");
        }
    }

    /**
     * 订单已取消，本次服务关闭
     */
    private void setAfterSalesStatus_24(NewOrderDetailBean orderDetailBean) {
        // Order cancelled: the buyer is told the refund timing, the seller gets no note.
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            statusText.setText("商家已同意取消订单,本次服务已关闭");
            setOrderNoteFirstText("退款将在3个工作日退回到原支付账户,请注意查收");
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            statusText.setText("买家已取消订单,本次服务已关闭");
            setOrderNoteFirstText("");
        }
    }

    /**
     * 根据退款状态展示售后服务关闭原因
     */
    private void setAfterSalesStatus_26(NewOrderDetailBean orderDetailBean) {
        // refundStatus values other than 0, 4, 7 and 8 leave the views as they were. Of the eight
        // cases, only the buyer's case 4 shows a note, about refund timing.
        if ("buyer".equals(orderDetailBean.getUserRole())) {
            switch (orderDetailBean.getRefundStatus()) {
                case 0:
                    statusText.setText("您已取消订单，本次服务关闭");
                    setOrderNoteFirstText("");
                    break;
                case 4:
                    statusText.setText("商家已确认收货，本次服务关闭");
                    setOrderNoteFirstText("退款将在3个工作日退回到原支付账户，请注意查收。");
                    break;
                case 7:
                    statusText.setText("您已撤销取消订单，本次服务关闭");
                    setOrderNoteFirstText("");
                    break;
                case 8:
                    statusText.setText("您已取消退货，本次服务关闭");
                    setOrderNoteFirstText("");
                    break;
            }
        } else if ("seller".equals(orderDetailBean.getUserRole())) {
            switch (orderDetailBean.getRefundStatus()) {
                case 0:
                    statusText.setText("买家已取消订单，本次服务关闭");
                    setOrderNoteFirstText("");
                    break;
                case 4:
                    statusText.setText("您已确认收货，本次服务关闭");
                    setOrderNoteFirstText("");
                    break;
                case 7:
                    statusText.setText("买家已撤销取消订单，本次服务关闭");
                    setOrderNoteFirstText("");
                    break;
                case 8:
                    statusText.setText("买家已取消退货，本次服务关闭");
                    setOrderNoteFirstText("");
                    break;
            }
        }
    }

    /**
     * Cancels the timer held in countDownTimer and clears the field; a second call finds null and
     * does nothing.
     */
    public void cancelCountDown(){
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 点击通知提示栏
     */
    public static void onNoticeFrameClick(View v) {
        AppCommonUtils.openNotificationSettings();
    }

    /**
     * 通知未开启时显示通知提示栏
     */
    public void updateNoticeFrameVisibility(){
        // Reads the system setting at call time, so the frame changes only when this method runs
        // again.
        boolean notificationFlag = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        // The null check lets this run before initViews has found the frame.
        if(noticeFrame!=null) {
            noticeFrame.setVisibility(notificationFlag ? GONE : VISIBLE);
        }
    }
    
    /**
     * The single path for the note line: empty or null hides it, leaving the old text in the
     * hidden view, and anything else shows it. Helpers pass an empty string to clear the note.
     */
    private void setOrderNoteFirstText(CharSequence note) {
        if(!TextUtils.isEmpty(note)) {
            noteFirstText.setVisibility(VISIBLE);
            noteFirstText.setText(note);
        } else {
            noteFirstText.setVisibility(GONE);
        }
    }
    
    /**
     * Stores the value only; nothing is redrawn until bindStatus runs again.
     */
    public void setApplyForReturnInfo(ApplyForReturnInfo applyForReturnInfo) {
        this.applyForReturnInfo = applyForReturnInfo;
    }
}
