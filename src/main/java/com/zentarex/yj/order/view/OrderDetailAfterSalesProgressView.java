/*
 * Renders the status line and first note line of an after-sales order progress panel from a
 * NewOrderDetailBean. Callers use setOrderDetailStatusInfoData, which runs initViews to inflate a
 * fresh layout and then setStatusInfo. setStatusInfo branches on the user role, "buyer" or
 * "seller", then on getStatus(), and calls one per-status method; most of these branch further on
 * getIsTransfer(), refund fields or a deadline. Deadlines become a count of remaining
 * milliseconds. Some methods start a CountDownTimer, kept in mCountDownTimer, that rewrites the
 * views every second; others write a one-time highlighted snapshot through setCountDownNote. After
 * the status switch, an arbitration label may replace the status text; arbitrationFlag, set by
 * enableArbitration, is passed in when that label is fetched.
 */
package com.zentarex.yj.order.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OrderArbitrationHelper;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.NewOrderDetailBean;

/*
 * @Descrive 售后订单进度view布局
 * {@link OrderDetailAfterSalesProgressView}
 */
public class OrderDetailAfterSalesProgressView extends LinearLayout {
    /**
     * The Context given to the constructor, kept so initViews can build a LayoutInflater; being
     * final, it is set once per instance.
     */
    public final Context context;
    /**
     * The CountDownTimer most recently started by one of the countdown methods; cancelCountDown
     * stops it and resets the field to null, so a second call does nothing.
     */
    public CountDownTimer mCountDownTimer;

    // 外层布局
    public RelativeLayout progressLayout;
    // 订单状态
    public TextView statusText;
    // 订单信息备注（第一行）
    public TextView noteFirstText;
    // 订单信息备注（第二行）
    public TextView noteSecondText;

    /**
     * Bound in initViews from tv_right_img, like the other view fields; each initViews call
     * rebinds all of them to the newly inflated layout.
     */
    public TextView rightImgText;


    /**
     * Writes status and note for getIsTransfer() 0, 1 or 2. Only 0 reads a deadline,
     * getLastSignTime, and there a live timer re-renders through setStatusAndNoteByRole once a
     * second. Values 1 and 2 write fixed text per role, and any other value leaves both views as
     * they were.
     */
    private void setStatus_2(NewOrderDetailBean data) {
        // Deadline minus now, cut to whole seconds by integer division and scaled back. For
        // example, 5,700 ms left gives 5, then 5,000; -800 ms gives 0. Because Java division
        // truncates toward zero, any gap under one second in either direction becomes 0, which the
        // > 0 check treats as expired.
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastSignTime())
                - System.currentTimeMillis()) / 1000);
        switch (data.getIsTransfer()) {
            // 默认，没有选择平台中转
            case 0:
                // Only a positive remainder starts a timer; otherwise a fixed note is shown once.
                if (diff > 0) {
                    // CountDownTimer(total, 1000) calls onTick about once a second with the
                    // milliseconds left, and calls onFinish once at the end. The started instance
                    // is stored so cancelCountDown can stop it.
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // A non-empty tickTime makes setStatusAndNoteByRole build the role's
                            // countdown note from it, so the empty third argument is not used
                            // here.
                            setStatusAndNoteByRole(data, TimeUtils.formatDurationCn(millisUntilFinished), "");
                        }

                        @Override
                        public void onFinish() {
                            // An empty tickTime makes setStatusAndNoteByRole use this third
                            // argument as the note, for both roles.
                            setStatusAndNoteByRole(data, "", "确认签收时间 已结束");
                        }
                    }.start();
                } else {
                    // Same route with no timer: the role's status text plus this fixed note.
                    setStatusAndNoteByRole(data, "", "等待买家签收");
                }
                break;
            //选择平台中转
            case 1:
                // Roles are compared with TextUtils.equals, so a null role, or any role other than
                // buyer or seller, writes nothing in this case.
                if (TextUtils.equals("buyer", data.getUserRole())) {
                    statusText.setText("商家已发货,等待平台签收");
                    setOrderNoteFirstText("平台收到藏品后会进行查验,查验无误后再邮寄给您");
                } else if (TextUtils.equals("seller", data.getUserRole())) {
                    statusText.setText("已发货,等待平台签收");
                    setOrderNoteFirstText("平台收到藏品后会进行查验,查验无误后再邮寄给买家");
                }
                break;
            //选择平台鉴真
            case 2:
                if (TextUtils.equals("buyer", data.getUserRole())) {
                    statusText.setText("商家已发货,等待平台签收");
                    setOrderNoteFirstText("平台收到藏品后会进行鉴真,鉴真完成后您可选择是否购买");
                } else if (TextUtils.equals("seller", data.getUserRole())) {
                    statusText.setText("已发货,等待平台签收");
                    // The empty text hides the note line rather than showing a blank row.
                    setOrderNoteFirstText("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The role matters only for getIsTransfer() 2. Value 1 writes the same text for both roles,
     * and any other value leaves both views unchanged.
     */
    private void setStatus_3(NewOrderDetailBean data) {
        switch (data.getIsTransfer()) {
            // 商家选择平台中转
            case 1:
                statusText.setText("平台已签收,等待查验中");
                setOrderNoteFirstText("平台将在3个工作日左右完成查验");
                break;
            // 商家选择平台鉴真
            case 2:
                if (TextUtils.equals("buyer", data.getUserRole())) {
                    statusText.setText("平台已签收,等待鉴真中");
                    setOrderNoteFirstText("平台将在3个工作日左右完成鉴真");
                } else if (TextUtils.equals("seller", data.getUserRole())) {
                    statusText.setText("平台已签收,等待鉴真中");
                    setOrderNoteFirstText("平台将在3个工作日左右完成鉴真,鉴真完成后买家再决定是否购买");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only getIsTransfer() 1 writes anything, and its empty note hides the first note line.
     */
    private void setStatus_4(NewOrderDetailBean data) {
        switch (data.getIsTransfer()) {
            // 商家选择平台中转
            case 1:
                statusText.setText("藏品已通过平台查验,待发货给买家");
                setOrderNoteFirstText("");
                break;
            default:
                break;
        }
    }

    /**
     * The deadline here is getLastDeliverTime. Cases 1 and 2 differ only in status text; each
     * starts its own timer whose ticks rewrite just the note, so the status text set before the
     * timer stays as it is.
     */
    private void setStatus_5(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastDeliverTime())
                - System.currentTimeMillis()) / 1000);

        switch (data.getIsTransfer()) {
            // 商家选择平台中转,查验结果:不通过
            case 1:
                // The status is written before the diff check, so it shows on both the timer path
                // and the expired path.
                statusText.setText("藏品未通过平台查验 待商家重新邮寄");
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动取消订单");
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待商家重新邮寄时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待商家重新邮寄");
                }
                break;
            // 商家选择平台鉴真,鉴真结果:未通过
            case 2:
                statusText.setText("藏品未通过平台鉴真 待商家重新邮寄");
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动取消订单");
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待商家重新邮寄时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待商家重新邮寄");
                }
                break;
            default:
                break;
        }
    }

    private void setStatus_6(NewOrderDetailBean data) {
        // The status text is written before the switch, so it appears even when getIsTransfer() is
        // neither 1 nor 2; in that case the note is left untouched.
        statusText.setText("平台已发货,等待买家签收");
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastSignTime())
                - System.currentTimeMillis()) / 1000);

        switch (data.getIsTransfer()) {
            // 商家选择平台中转,查验结果:通过
            case 1:
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动签收");
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待买家签收时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待买家签收");
                }
                break;
            // 商家选择平台鉴真,鉴真结果:通过
            case 2:
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动签收");
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待买家签收时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待买家签收");
                }
                break;
            default:
                break;
        }
    }

    /**
     * All three getIsTransfer() values run the same timer on getLastRecvTime. The role is checked
     * again inside every onTick, so a role that is neither buyer nor seller leaves the note
     * unchanged until onFinish writes its closing text.
     */
    private void setStatus_7(NewOrderDetailBean data) {
        statusText.setText("等待买家确认收货");
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastRecvTime())
                - System.currentTimeMillis()) / 1000);

        switch (data.getIsTransfer()) {
            case 0:
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            // Buyer and seller notes share the remaining time and differ only in
                            // the trailing text.
                            if (TextUtils.equals("buyer", data.getUserRole())) {
                                setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动确认收货,收货后将不支持退货");
                            } else if (TextUtils.equals("seller", data.getUserRole())) {
                                setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动确认收货");
                            }
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待买家确认收货时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待买家确认收货");
                }
                break;

            // 商家选择平台中转
            case 1:
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (TextUtils.equals("buyer", data.getUserRole())) {
                                setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动确认收货,收货后将不支持退货");
                            } else if (TextUtils.equals("seller", data.getUserRole())) {
                                setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动确认收货");
                            }
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待买家确认收货时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待买家确认收货");
                }
                break;

            // 商家选择平台鉴真
            case 2:
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (TextUtils.equals("buyer", data.getUserRole())) {
                                setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动确认收货,收货后将不支持退货");
                            } else if (TextUtils.equals("seller", data.getUserRole())) {
                                setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动确认收货");
                            }
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待买家确认收货时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待买家确认收货");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the buyer, under getIsTransfer() 2, gets a timer, counting to getLastConfirmTime. The
     * seller gets status text only, and the note line keeps whatever it already showed.
     */
    private void setStatus_8(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastConfirmTime())
                - System.currentTimeMillis()) / 1000);

        switch (data.getIsTransfer()) {
            // 商家选择平台鉴真,鉴真完成
            case 2:
                if (TextUtils.equals("buyer", data.getUserRole())) {
                    statusText.setText("藏品鉴真完成,请确认是否购买");
                    if (diff > 0) {
                        mCountDownTimer = new CountDownTimer(diff, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Each tick writes both the status text and the note for the
                                // buyer.
                                if (TextUtils.equals("buyer", data.getUserRole())) {
                                    statusText.setText("藏品鉴真完成,请确认是否购买");
                                    setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动确认购买");
                                }
                            }

                            @Override
                            public void onFinish() {
                                setOrderNoteFirstText("等待买家确认购买时间已结束");
                            }
                        }.start();
                    } else {
                        setOrderNoteFirstText("等待买家确认购买");
                    }

                } else if (TextUtils.equals("seller", data.getUserRole())) {
                    statusText.setText("藏品鉴真完成,等待用户确认购买");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The status text is written only from onTick. If the sign deadline has already passed, only
     * the note changes and the status keeps its earlier text.
     */
    private void setStatus_9(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastSignTime())
                - System.currentTimeMillis()) / 1000);

        switch (data.getIsTransfer()) {
            case 0:
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if(TextUtils.equals("buyer",data.getUserRole())){
                                statusText.setText("商家已发货,等待买家签收");
                                setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动签收");
                            }else if(TextUtils.equals("seller",data.getUserRole())){
                                statusText.setText("已发货,等待买家签收");
                                setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动签收");
                            }
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待买家签收时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待买家签收");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Unlike the timer methods, this writes a one-time snapshot. The remaining time is formatted
     * once and passed both inside the note and as the substring to highlight, so the text stays
     * the same until setStatusInfo runs again.
     */
    private void setStatus_10(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastRefundAgreeTime())
                - System.currentTimeMillis()) / 1000);

        // 官方商城订单不显示倒计时
        if (data.isOfficialMallOrder()) {
            // Zero fails the diff > 0 checks below, so official mall orders always take the
            // plain-note branch.
            diff = 0;
        }

        // The buyer side is chosen by isBuyer(), while the seller side compares getUserRole() with
        // "seller".
        if (data.isBuyer()) {
            statusText.setText("退货申请已提交,等待商家确认");
            if (diff > 0) {
                // For example, with 7,200,000 ms left, TimeUtils.formatDurationCn(diff) is called
                // twice with the same value, so the highlighted substring matches the text at the
                // start of the note.
                setCountDownNote(TimeUtils.formatDurationCn(diff) + "后系统自动同意退货", TimeUtils.formatDurationCn(diff));
            } else {
                setOrderNoteFirstText("等待商家同意退货");
            }
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            statusText.setText("买家申请退货,请您及时处理");
            if (diff > 0) {
                setCountDownNote(TimeUtils.formatDurationCn(diff) + "后自动退回到您的默认地址", TimeUtils.formatDurationCn(diff));
            } else {
                setOrderNoteFirstText("等待商家同意退货");
            }
        }
    }

    /**
     * Same deadline field (getLastRefundAgreeTime) and snapshot style as setStatus_10, but with
     * cancellation wording and a plain role comparison on both sides; official mall orders get no
     * special case here.
     */
    private void setStatus_11(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastRefundAgreeTime())
                - System.currentTimeMillis()) / 1000);

        if (TextUtils.equals("buyer", data.getUserRole())) {
            statusText.setText("已申请取消订单,等待商家确认");
            if (diff > 0) {
                setCountDownNote(TimeUtils.formatDurationCn(diff) + "后系统自动同意取消", TimeUtils.formatDurationCn(diff));
            } else {
                setOrderNoteFirstText("等待商家同意取消");
            }
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            statusText.setText("买家申请取消订单,请您及时处理");
            if (diff > 0) {
                setCountDownNote(TimeUtils.formatDurationCn(diff) + "后订单将自动取消", TimeUtils.formatDurationCn(diff));
            } else {
                setOrderNoteFirstText("等待商家同意取消订单");
            }
        }
    }

    /**
     * Ignores data; status and note are the same for every order and role.
     */
    private void setStatus_12(NewOrderDetailBean data) {
        statusText.setText("冻结中...");
        setOrderNoteFirstText("");
    }

    /**
     * Both roles share the same note and differ only in status text; any other role changes
     * nothing.
     */
    private void setStatus_13(NewOrderDetailBean data) {
        if (TextUtils.equals("buyer", data.getUserRole())) {
            statusText.setText("商家已发货,等待平台中转");
            setOrderNoteFirstText("平台中转成功藏品会退回给商家");
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            statusText.setText("等待平台中转");
            setOrderNoteFirstText("平台中转成功藏品会退回给商家");
        }
    }

    /**
     * The deadline is getLastRefundDeliverTime. The diff check wraps each getIsTransfer() case, so
     * an expired deadline shows only the cancellation note, whatever the role.
     */
    private void setStatus_14(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastRefundDeliverTime())
                - System.currentTimeMillis()) / 1000);

        switch (data.getIsTransfer()) {
            // 未选择平台中转
            case 0:
                if (diff > 0) {
                    if (TextUtils.equals("buyer", data.getUserRole())) {
                        statusText.setText("商家已同意退货,请您尽快退回藏品");
                        setCountDownNote("请尽快退货,系统将在"
                                + TimeUtils.formatDurationCn(diff) + "后自动取消退货", TimeUtils.formatDurationCn(diff));
                    } else if (TextUtils.equals("seller", data.getUserRole())) {
                        // The seller note carries only the remaining time and suffix, while the
                        // buyer note wraps it in a longer sentence.
                        statusText.setText("您已同意退货,等待买家发货");
                        setCountDownNote(TimeUtils.formatDurationCn(diff)
                                + "后自动取消退货", TimeUtils.formatDurationCn(diff));
                    }

                } else {
                    // The status text is not written on this path, so it keeps whatever it held
                    // before this call.
                    setOrderNoteFirstText("退货取消");
                }
                break;

            // 商家选择平台中转
            case 1:
                if (diff > 0) {
                    if (TextUtils.equals("buyer", data.getUserRole())) {
                        statusText.setText("商家已同意退货,请您尽快退货到平台");
                        // The "\n" breaks the note into two lines inside the one TextView; the
                        // highlight still covers only the formatted time.
                        setCountDownNote("平台查验无误后再由平台退回给商家;\n" + TimeUtils.formatDurationCn(diff) + "后系统自动取消退货",
                                TimeUtils.formatDurationCn(diff));
                    } else if (TextUtils.equals("seller", data.getUserRole())) {
                        statusText.setText("等待买家退货到平台");
                        setCountDownNote("藏品由买家邮寄到平台,平台查验无误后再退回给商家"
                                + TimeUtils.formatDurationCn(diff) + "后自动取消退货", TimeUtils.formatDurationCn(diff));
                    }
                } else {
                    setOrderNoteFirstText("退货取消");
                }
                break;

            // 商家选择平台鉴真
            case 2:
                if (diff > 0) {
                    // getRefundWay() 0 reuses the wording of getIsTransfer() case 0; any other
                    // value uses the platform-return wording.
                    if (data.getRefundWay() == 0) {
                        if (TextUtils.equals("buyer", data.getUserRole())) {
                            statusText.setText("商家已同意退货,请您尽快退回藏品");
                            setCountDownNote("请尽快退货,系统将在" + TimeUtils.formatDurationCn(diff)
                                    + "后自动取消退货", TimeUtils.formatDurationCn(diff));
                        } else if (TextUtils.equals("seller", data.getUserRole())) {
                            statusText.setText("您已同意退货,等待买家发货");
                            setCountDownNote(TimeUtils.formatDurationCn(diff)
                                    + "后自动取消退货", TimeUtils.formatDurationCn(diff));
                        }
                    } else {
                        if (TextUtils.equals("buyer", data.getUserRole())) {
                            statusText.setText("请您尽快退货到平台 鉴真无误后由平台退回商家");
                            setCountDownNote(TimeUtils.formatDurationCn(diff)
                                    + "后系统自动取消退货", TimeUtils.formatDurationCn(diff));
                        } else if (TextUtils.equals("seller", data.getUserRole())) {
                            statusText.setText("等待买家退货到平台");
                            setCountDownNote("藏品由买家邮寄到平台,平台鉴真无误后再退回给商家"
                                    + TimeUtils.formatDurationCn(diff)
                                    + "后自动取消退货", TimeUtils.formatDurationCn(diff));
                        }
                    }

                } else {
                    setOrderNoteFirstText("退货取消");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Cases 1 and 2 fall through to the same texts; getIsTransfer() 0, or any other value, leaves
     * the views unchanged.
     */
    private void setStatus_15(NewOrderDetailBean data) {
        switch (data.getIsTransfer()) {
            case 1:
            case 2:
                statusText.setText("等待平台发货给商家");
                setOrderNoteFirstText("平台中转成功等待平台退回给商家");
                break;
            default:
                break;
        }
    }

    /**
     * Only getIsTransfer() 1 or 2 writes anything. Both share the same wording apart from the
     * label that OrderArbitrationHelper.getVerifyLabel supplies.
     */
    private void setStatus_16(NewOrderDetailBean data) {
        switch (data.getIsTransfer()) {
            case 1:
            case 2:
                // The text from OrderArbitrationHelper.getVerifyLabel is inserted between "平台" and "无误后", and is read once per
                // call.
                String sign = OrderArbitrationHelper.getVerifyLabel(data);
                statusText.setText("买家已发货,待平台签收");
                setOrderNoteFirstText("藏品由买家邮寄到平台,平台"
                        + sign
                        + "无误后再退回给商家");
                break;
            default:
                break;
        }
    }

    /**
     * The deadline is getLastRefundRecvTime. Only case 0 suppresses the countdown for official
     * mall orders; cases 1 and 2 check diff alone.
     */
    private void setStatus_17(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastRefundRecvTime())
                - System.currentTimeMillis()) / 1000);

        switch (data.getIsTransfer()) {
            // 未选择中转
            case 0:
                statusText.setText("买家已发货,待商家确认收货");
                // An official mall order with time left still takes the else branch and shows the
                // plain note.
                if (diff > 0 && !data.isOfficialMallOrder()) {
                    setCountDownNote(TimeUtils.formatDurationCn(diff)
                            + "后系统自动确认收货", TimeUtils.formatDurationCn(diff));
                } else {
                    setOrderNoteFirstText("待商家确认收货");
                }
                break;
            // 商家选择平台中转
            case 1:
                statusText.setText("买家已发货,待商家确认收货");
                if (diff > 0) {
                    setCountDownNote(TimeUtils.formatDurationCn(diff)
                            + "后系统自动确认收货", TimeUtils.formatDurationCn(diff));
                } else {
                    setOrderNoteFirstText("待商家确认收货");
                }
                break;
            // 商家选择平台鉴真
            case 2:
                statusText.setText("买家已发货,待商家确认收货");
                if (diff > 0) {
                    setCountDownNote(TimeUtils.formatDurationCn(diff)
                            + "后系统自动确认收货", TimeUtils.formatDurationCn(diff));
                } else {
                    setOrderNoteFirstText("待商家确认收货");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fixed text for each getIsTransfer() value with no deadline; other values change nothing.
     */
    private void setStatus_18(NewOrderDetailBean data) {
        switch (data.getIsTransfer()) {
            case 1:
                statusText.setText("平台已签收,等待查验中");
                setOrderNoteFirstText("平台签收后将在3个工作日左右完成查验,请耐心等待");
                break;
            case 2:
                statusText.setText("平台已签收,等待鉴真中");
                setOrderNoteFirstText("平台签收后将在3个工作日左右完成鉴真,请耐心等待");
                break;
            default:
                break;
        }
    }

    /**
     * There is no default case, so values other than 1 and 2 leave both views as they were; both
     * matched cases hide the note.
     */
    private void setStatus_19(NewOrderDetailBean data) {
        switch (data.getIsTransfer()) {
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
     * getIsSecondDeliver() picks the path. 0 shows a deadline snapshot from
     * getLastRefundDeliverTime, 1 shows fixed text with no deadline, and any other value writes
     * nothing. diff is only computed on the 0 path.
     */
    private void setStatus_20(NewOrderDetailBean data) {
        if (data.getIsSecondDeliver() == 0) {
            long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastRefundDeliverTime())
                    - System.currentTimeMillis()) / 1000);
            switch (data.getIsTransfer()) {
                // 商家选择平台中转,查验结果:不通过
                case 1:
                    statusText.setText("藏品未通过平台查验 等待买家重新邮寄");
                    if (diff > 0) {
                        // The sentence and the remaining time are joined without a separator; the
                        // highlight covers just the formatted time.
                        setCountDownNote("请重新邮寄藏品,未通过查验的藏品自动退回您的默认地址"
                                + TimeUtils.formatDurationCn(diff) + "后自动取消退货", TimeUtils.formatDurationCn(diff));
                    } else {
                        setOrderNoteFirstText("等待买家重新邮寄");
                    }
                    break;
                // 商家选择平台鉴真,鉴真结果:不通过
                case 2:
                    statusText.setText("藏品未通过平台鉴真 等待买家重新邮寄");
                    if (diff > 0) {
                        setCountDownNote("请重新邮寄藏品,未通过鉴真的藏品自动退回您的默认地址"
                                + TimeUtils.formatDurationCn(diff) + "后自动取消退货", TimeUtils.formatDurationCn(diff));
                    } else {
                        setOrderNoteFirstText("等待买家重新邮寄");
                    }
                    break;
                default:
                    break;
            }
        } else if (data.getIsSecondDeliver() == 1) {
            // The second-delivery path reads no deadline, so its note never carries a countdown.
            switch (data.getIsTransfer()) {
                // 商家选择平台中转,查验结果:不通过,二次退货
                case 1:
                    statusText.setText("藏品未通过平台查验 等待买家重新邮寄");
                    setOrderNoteFirstText("请重新邮寄藏品,未通过查验的藏品自动退回您的默认地址");
                    break;
                // 商家选择平台鉴真,鉴真结果:不通过,二次退货
                case 2:
                    statusText.setText("藏品未通过平台鉴真 等待买家重新邮寄");
                    setOrderNoteFirstText("请重新邮寄藏品,未通过鉴真的藏品自动退回您的默认地址");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Cases 1 and 2 fall through to one body, which shows a snapshot counted to
     * getLastRefundRecvTime; other getIsTransfer() values leave the views unchanged.
     */
    private void setStatus_21(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastRefundRecvTime())
                - System.currentTimeMillis()) / 1000);

        switch (data.getIsTransfer()) {
            // 平台中转
            case 1:
                // 鉴真
            case 2:
                statusText.setText("平台已邮寄,待商家确认收货");
                if (diff > 0) {
                    setCountDownNote(TimeUtils.formatDurationCn(diff)
                            + "后自动确认收货", TimeUtils.formatDurationCn(diff));
                } else {
                    setOrderNoteFirstText("等待商家确认收货");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The status text is the same for both roles. Only the buyer sees a note; the seller's empty
     * note hides the line.
     */
    private void setStatus_22(NewOrderDetailBean data) {
        if (TextUtils.equals("buyer", data.getUserRole())) {
            statusText.setText("商家已确认收货,退货完成");
            setOrderNoteFirstText("退款将在3个工作日退回到原支付账户,请注意查收");
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            statusText.setText("商家已确认收货,退货完成");
            setOrderNoteFirstText("");
        }
    }

    /**
     * Both roles hide the note; only the status wording differs.
     */
    private void setStatus_23(NewOrderDetailBean data) {
        if (TextUtils.equals("buyer", data.getUserRole())) {
            statusText.setText("您已取消退货,本次服务关闭");
            setOrderNoteFirstText("");
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            statusText.setText("买家已取消退货,本次服务关闭");
            setOrderNoteFirstText("");
        }
    }

    /**
     * Same shape as setStatus_22: the buyer gets a refund note, and the seller's note is hidden.
     */
    private void setStatus_24(NewOrderDetailBean data) {
        if (TextUtils.equals("buyer", data.getUserRole())) {
            statusText.setText("商家已同意取消订单,本次服务已关闭");
            setOrderNoteFirstText("退款将在3个工作日退回到原支付账户,请注意查收");
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            statusText.setText("买家已取消订单,本次服务已关闭");
            setOrderNoteFirstText("");
        }
    }

    /**
     * Both role branches write the same status and hide the note; a role matching neither leaves
     * the views unchanged.
     */
    private void setStatus_25(NewOrderDetailBean data) {
        if (TextUtils.equals("buyer", data.getUserRole())) {
            statusText.setText("冻结中...");
            setOrderNoteFirstText("");
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            statusText.setText("冻结中...");
            setOrderNoteFirstText("");
        }
    }

    /**
     * The wording depends on getRefundStatus(): 4, 7, 8 and 0 each map to a closing message per
     * role. Only the buyer with 4 keeps a visible note, and any other refund status writes
     * nothing.
     */
    private void setStatus_26(NewOrderDetailBean data) {
        if (TextUtils.equals("buyer", data.getUserRole())) {
            switch (data.getRefundStatus()) {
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
                case 0:
                    statusText.setText("您已取消订单，本次服务关闭");
                    setOrderNoteFirstText("");
                    break;
                default:
                    break;

            }
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            switch (data.getRefundStatus()) {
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
                case 0:
                    statusText.setText("买家已取消订单，本次服务关闭");
                    setOrderNoteFirstText("");
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * The same closing text for both roles, with the note hidden.
     */
    private void setStatus_27(NewOrderDetailBean data) {
        if (TextUtils.equals("buyer", data.getUserRole())) {
            statusText.setText("交易关闭");
            setOrderNoteFirstText("");
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            statusText.setText("交易关闭");
            setOrderNoteFirstText("");
        }
    }

    /**
     * Behaves like setStatus_21: cases 1 and 2 share one body that shows a snapshot counted to
     * getLastRefundRecvTime.
     */
    private void setStatus_28(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastRefundRecvTime())
                - System.currentTimeMillis()) / 1000);

        switch (data.getIsTransfer()) {
            // 平台中转
            case 1:
                // 鉴真
            case 2:
                statusText.setText("平台已邮寄,待商家确认收货");
                if (diff > 0) {
                    setCountDownNote(TimeUtils.formatDurationCn(diff)
                            + "后自动确认收货", TimeUtils.formatDurationCn(diff));
                } else {
                    setOrderNoteFirstText("等待商家确认收货");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Constructor for creating the view in code; chains to the three-argument constructor with no
     * attributes.
     */
    public OrderDetailAfterSalesProgressView(Context context) {
        this(context, null);
    }

    /**
     * Constructor used when the view is inflated from XML; chains with defStyleAttr 0.
     */
    public OrderDetailAfterSalesProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No layout is inflated here, so statusText and noteFirstText stay null until initViews runs.
     * Calling a status method first dereferences a null field.
     */
    public OrderDetailAfterSalesProgressView(Context context, AttributeSet attrs,
                                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Stops the stored timer so its callbacks no longer rewrite the views, then clears the field;
     * if no timer was started, it does nothing.
     */
    public void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Inflates the layout, then fills it from data. Every call replaces the layout with a fresh one.
     */
    public void setOrderDetailStatusInfoData(NewOrderDetailBean data) {
        initViews();
        // setStatusInfo must come after initViews, because every status method writes to the views
        // that initViews binds.
        setStatusInfo(data);
    }

    /**
     * Read by setStatusInfo and passed to OrderArbitrationHelper.getArbitrationLabelDetailed.
     * enableArbitration sets it to true, and nothing in this class sets it back to false.
     */
    public boolean arbitrationFlag;
    /**
     * A two-level dispatch: role first, then getStatus(). The buyer and seller switches map the
     * same status values to the same methods, except that only the buyer handles 1 and the seller
     * uses setSellerStatus_20 for 20. Values not listed reach default and leave the views as they
     * were. A role that is neither buyer nor seller skips both switches and the arbitration
     * override.
     */
    public final void setStatusInfo(NewOrderDetailBean data) {
        if (TextUtils.equals("buyer", data.getUserRole())) {
            switch (data.getStatus()) {
                case 1:
                    // Status 1 writes only when getRefundStatus() is 7; otherwise nothing changes.
                    if (data.getRefundStatus() == 7) {
                        statusText.setText("买家撤销取消订单");
                        setOrderNoteFirstText("");
                        // findViewById searches this view's hierarchy, so this hides the iv_more
                        // view of the current layout.
                        findViewById(R.id.iv_more).setVisibility(GONE);
                    }
                    break;
                case 7:
                    // Writes only if isCancelRefund() is true.
                    setBuyerSignfor(data);
                    break;
                case 10:
                    setStatus_10(data);
                    break;
                case 11:
                    setStatus_11(data);
                    break;
                case 12:
                    setStatus_12(data);
                    break;
                case 13:
                    setStatus_13(data);
                    break;
                case 14:
                    setStatus_14(data);
                    break;
                case 15:
                    setStatus_15(data);
                    break;
                case 16:
                    setStatus_16(data);
                    break;
                case 17:
                    setStatus_17(data);
                    break;
                case 18:
                    setStatus_18(data);
                    break;
                case 19:
                    setStatus_19(data);
                    break;
                case 20:
                    setStatus_20(data);
                    break;
                case 21:
                    setStatus_21(data);
                    break;
                case 22:
                    setStatus_22(data);
                    break;
                case 23:
                    setStatus_23(data);
                    break;
                case 24:
                    setStatus_24(data);
                    break;
                case 25:
                    setStatus_25(data);
                    break;
                case 26:
                    setStatus_26(data);
                    break;
                case 28:
                    setStatus_28(data);
                    break;
                default:
                    break;
            }

        } else if (TextUtils.equals("seller", data.getUserRole())) {
            switch (data.getStatus()) {
                case 7:
                    setBuyerSignfor(data);
                    break;
                case 10:
                    setStatus_10(data);
                    break;
                case 11:
                    setStatus_11(data);
                    break;
                case 12:
                    setStatus_12(data);
                    break;
                case 13:
                    setStatus_13(data);
                    break;
                case 14:
                    setStatus_14(data);
                    break;
                case 15:
                    setStatus_15(data);
                    break;
                case 16:
                    setStatus_16(data);
                    break;
                case 17:
                    setStatus_17(data);
                    break;
                case 18:
                    setStatus_18(data);
                    break;
                case 19:
                    setStatus_19(data);
                    break;
                case 20:
                    // The seller version of status 20 drops the explanatory prefix from the
                    // countdown note and hides the note on the second-delivery path.
                    setSellerStatus_20(data);
                    break;
                case 21:
                    setStatus_21(data);
                    break;
                case 22:
                    setStatus_22(data);
                    break;
                case 23:
                    setStatus_23(data);
                    break;
                case 24:
                    setStatus_24(data);
                    break;
                case 25:
                    setStatus_25(data);
                    break;
                case 26:
                    setStatus_26(data);
                    break;
                case 28:
                    setStatus_28(data);
                    break;
                default:
                    break;
            }
        }

        // This runs after the status switch on purpose. When the order is in arbitration and OrderArbitrationHelper.getArbitrationLabelDetailed
        // returns a non-empty label, that label replaces whatever status text the switch wrote. An
        // empty label leaves the switch's status text in place.
        if (TextUtils.equals("buyer", data.getUserRole())) {
            // Arbitration handling is the same for both roles and applies only when
            // isInArbitration() is true.
            if (data.isInArbitration()) {
                String arbitrationLabel = OrderArbitrationHelper.getArbitrationLabelDetailed(data, arbitrationFlag);
                if(!TextUtils.isEmpty(arbitrationLabel)){
                    statusText.setText(arbitrationLabel);
                    // A null literal selects the String overload, the more specific of the two,
                    // and a null note hides the line.
                    setOrderNoteFirstText(null);
                }
            }
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            if (data.isInArbitration()) {
                String arbitrationLabel = OrderArbitrationHelper.getArbitrationLabelDetailed(data, arbitrationFlag);
                if(!TextUtils.isEmpty(arbitrationLabel)){
                    statusText.setText(arbitrationLabel);
                    setOrderNoteFirstText(null);
                }
            }
        }
    }

    /**
     * Branches like setStatus_20, on getIsSecondDeliver() and then getIsTransfer(). The countdown
     * note carries only the time and suffix, and the second-delivery path hides the note.
     */
    private void setSellerStatus_20(NewOrderDetailBean data) {
        if (data.getIsSecondDeliver() == 0) {
            long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastRefundDeliverTime())
                    - System.currentTimeMillis()) / 1000);
            switch (data.getIsTransfer()) {
                // 商家选择平台中转,查验结果:不通过
                case 1:
                    statusText.setText("藏品未通过平台查验 等待买家重新邮寄");
                    if (diff > 0) {
                        setCountDownNote(TimeUtils.formatDurationCn(diff) + "后自动取消退货", TimeUtils.formatDurationCn(diff));
                    } else {
                        setOrderNoteFirstText("等待买家重新邮寄");
                    }
                    break;
                // 商家选择平台鉴真,鉴真结果:不通过
                case 2:
                    statusText.setText("藏品未通过平台鉴真 等待买家重新邮寄");
                    if (diff > 0) {
                        setCountDownNote(TimeUtils.formatDurationCn(diff) + "后自动取消退货", TimeUtils.formatDurationCn(diff));
                    } else {
                        setOrderNoteFirstText("等待买家重新邮寄");
                    }
                    break;
                default:
                    break;
            }
        } else if (data.getIsSecondDeliver() == 1) {
            switch (data.getIsTransfer()) {
                // 商家选择平台中转,查验结果:不通过,二次退货
                case 1:
                    statusText.setText("藏品未通过平台查验 等待买家重新邮寄");
                    setOrderNoteFirstText("");
                    break;
                // 商家选择平台鉴真,鉴真结果:不通过,二次退货
                case 2:
                    statusText.setText("藏品未通过平台鉴真 等待买家重新邮寄");
                    setOrderNoteFirstText("");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Timer-driven handling of getIsTransfer() 1 and 2 against getLastDeliverTime. It writes only
     * the note, and with no default case any other value leaves the views unchanged.
     */
    private void setSellerStatus_5(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastDeliverTime())
                - System.currentTimeMillis()) / 1000);
        switch (data.getIsTransfer()) {
            // 商家选择平台中转,查验结果:不通过
            case 1:
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each tick rebuilds the full note, so the remaining time stays
                            // current inside the fixed prefix.
                            setOrderNoteFirstText("请重新邮寄藏品,未通过查验的藏品自动退回您的默认地址"
                                    + TimeUtils.formatDurationCn(millisUntilFinished) + "后自动取消订单");
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待商家重新邮寄时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待商家重新邮寄");
                }
                break;

            // 商家选择平台鉴真,鉴真结果:未通过
            case 2:
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            setOrderNoteFirstText("请重新邮寄藏品,未通过鉴真的藏品自动退回您的默认地址"
                                    + TimeUtils.formatDurationCn(millisUntilFinished) + "后自动取消订单");
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待商家重新邮寄时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待商家重新邮寄");
                }
                break;
        }

    }

    // 买家退货通用状态信息
    private void setBuyerRefundCommonOrderStatusInfo(NewOrderDetailBean data) {
        // Dispatches on getStatus() 1 to 5 rather than on getIsTransfer(). Every timer case counts
        // down to the same getLastRecvTime deadline.
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastRecvTime())
                - System.currentTimeMillis()) / 1000);
        // Each timer case stores its new timer in mCountDownTimer, so cancelCountDown reaches the
        // one started here.
        switch (data.getStatus()) {
            case 1:
                statusText.setText("退货申请已提交,等待商家确认");
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后系统自动退货");
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待商家确认退货时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待商家确认退货");
                }
                break;
            case 2:
                statusText.setText("已申请取消订单,等待商家确认");
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后系统自动退货");
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待商家确认时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待商家确认");
                }
                break;
            // Status 3 ignores diff and writes fixed text with the note hidden.
            case 3:
                statusText.setText("冻结中...");
                setOrderNoteFirstText("");
                break;
            case 4:
                statusText.setText("商家已同意退货,请您尽快退回藏品");
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            setOrderNoteFirstText("请尽快退货,系统将在" + TimeUtils.formatDurationCn(millisUntilFinished)
                                    + "后自动取消退货");
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待买家退回藏品时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待买家退货藏品");
                }
                break;
            case 5:
                statusText.setText("买家已邮寄,待商家确认收货");
                if (diff > 0) {
                    mCountDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            setOrderNoteFirstText(TimeUtils.formatDurationCn(millisUntilFinished) + "后自动确认收货");
                        }

                        @Override
                        public void onFinish() {
                            setOrderNoteFirstText("等待商家确认收货时间已结束");
                        }
                    }.start();
                } else {
                    setOrderNoteFirstText("等待商家确认收货");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes only when isCancelRefund() is true; otherwise both views keep their current content.
     */
    private void setBuyerSignfor(NewOrderDetailBean data) {
        if (data.isCancelRefund()) {
            statusText.setText("买家取消退货");
            setOrderNoteFirstText("");
        }
    }

    /**
     * Counts down to getLastPaidTime and rewrites only the note each second. An expired deadline
     * and the end of the timer show the same closing note.
     */
    private void setCountDownStyleOne(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastPaidTime())
                - System.currentTimeMillis()) / 1000);
        if (diff > 0) {
            mCountDownTimer = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setOrderNoteFirstText("请在" + TimeUtils.formatDurationCn(millisUntilFinished)
                            + "内完成付款,超时将记您违约，请及时付款");
                }

                @Override
                public void onFinish() {
                    setOrderNoteFirstText("订单已结束");
                }
            }.start();
        } else {
            setOrderNoteFirstText("订单已结束");
        }
    }

    /**
     * Counts down to getLastDeliverTime. Each tick re-renders both status and note through
     * setTransferStatus, while onFinish and an expired deadline replace only the note.
     */
    private void setCountDownStyleTwo(NewOrderDetailBean data) {
        long diff = 1000 * ((TimeUtils.parseToMillis(data.getLastDeliverTime())
                - System.currentTimeMillis()) / 1000);
        if (diff > 0) {
            mCountDownTimer = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    setTransferStatus(data, TimeUtils.formatDurationCn(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    setOrderNoteFirstText("订单已结束");
                }
            }.start();
        } else {
            setOrderNoteFirstText("订单已结束");
        }
    }

    /**
     * This must run before any status method, because they all dereference statusText and
     * noteFirstText. With attachToRoot true, inflate adds the layout as children of this view and
     * returns this view itself, so the lookups below search this view's whole hierarchy. The layout
     * of an earlier call is removed first, so they find the new one.
     */
    public final void initViews() {
        // Clearing first drops the text set on the previous layout; the new views start from the
        // layout's own defaults.
        removeAllViews();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_order_detail_after_sales_progress, this, true);
        // The casts require these ids to be a RelativeLayout and TextViews in
        // view_order_detail_after_sales_progress; a different view type there throws
        // ClassCastException.
        progressLayout = (RelativeLayout) view.findViewById(R.id.rl_order_after_sales_progress_layout);
        statusText = (TextView) view.findViewById(R.id.tv_order_status);
        rightImgText = (TextView) view.findViewById(R.id.tv_right_img);
        noteFirstText = (TextView) view.findViewById(R.id.tv_order_note_first);
        noteSecondText = (TextView) view.findViewById(R.id.tv_order_note_second);
    }

    /**
     * Builds both texts from the role. A non-empty tickTime yields a countdown note; an empty one
     * falls back to statusReplace. A role that is neither buyer nor seller leaves both strings
     * empty, which blanks the status text and hides the note.
     */
    public final void setStatusAndNoteByRole(NewOrderDetailBean data, String tickTime, String statusReplace) {
        String status = "";
        String note = "";
        if (TextUtils.equals("buyer", data.getUserRole())) {
            status = "商家已发货,等待买家签收";
            // Buyer and seller share the tickTime test but use different suffixes.
            note = TextUtils.isEmpty(tickTime) ? statusReplace : (tickTime + "后自动取消订单");
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            status = "已发货,等待买家确认收货";
            note = TextUtils.isEmpty(tickTime) ? statusReplace : (tickTime + "后系统自动确认收货");
        }
        statusText.setText(status);
        setOrderNoteFirstText(note);
    }

    /**
     * Like setStatusAndNoteByRole but keyed on getIsTransfer(). Buyer cases 1 and 2 fall through
     * to a fixed note that ignores tickTime. Neither switch has a default, so an unmatched value
     * leaves status and note empty; that clears the status text and hides the note.
     */
    public final void setTransferStatus(NewOrderDetailBean data, String tickTime) {
        String status = "";
        String note = "";
        if (TextUtils.equals("buyer", data.getUserRole())) {
            switch (data.getIsTransfer()) {
                // 默认,商家先发货给买家
                case 0:
                    status = "已付款,等待商家发货";
                    note = tickTime + "后自动取消订单";
                    break;
                // 商家选择平台中转
                case 1:

                    // 商家选择平台鉴真
                case 2:
                    status = "已付款,等待商家发货到平台";
                    note = "商家先发货到平台,由平台进行查验,查验无误后平台再邮寄给买家";
                    break;
            }
        } else if (TextUtils.equals("seller", data.getUserRole())) {
            switch (data.getIsTransfer()) {
                // 未选择平台中转
                case 0:
                    status = "买家已付款,请尽快发货";
                    note = tickTime + "后系统自动取消订单";
                    break;
                // 商家选择平台中转
                case 1:
                    status = "买家已付款,请尽快发货到平台";
                    // The "\n" puts the countdown on its own line under the fixed sentence.
                    note = "藏品经平台查验无误后再邮寄给买家\n" + tickTime + "后系统自动取消订单";
                    break;
                // 商家选择平台鉴真
                case 2:
                    status = "买家已付款,请尽快发货到平台";
                    note = "您需要把藏品发货至平台,平台鉴真后买家再决定是否购买\n" + tickTime + "后系统自动取消订单";
                    break;
            }
        }
        statusText.setText(status);
        setOrderNoteFirstText(note);

    }

    /**
     * null or "" hides the line. The old text stays in the TextView, invisible, until the next
     * non-empty call.
     */
    private void setOrderNoteFirstText(String str) {
        if (!TextUtils.isEmpty(str)) {
            noteFirstText.setVisibility(View.VISIBLE);
            noteFirstText.setText(str);
        } else {
            noteFirstText.setVisibility(View.GONE);
        }
    }

    /**
     * Overload for styled text such as the result of setCountDownNote. Passing a CharSequence
     * keeps its spans; the visibility rule is the same as in the String version.
     */
    private void setOrderNoteFirstText(CharSequence charSequence) {
        if (!TextUtils.isEmpty(charSequence)) {
            noteFirstText.setVisibility(View.VISIBLE);
            noteFirstText.setText(charSequence);
        } else {
            noteFirstText.setVisibility(View.GONE);
        }
    }


    /**
     * Only sets the flag. It has an effect on the next setStatusInfo call, where it is passed to
     * OrderArbitrationHelper.getArbitrationLabelDetailed.
     */
    public void enableArbitration() {
        arbitrationFlag = true;
    }

    /**
     * Wraps str in a styled CharSequence that marks highLight with a fixed color string, then
     * hands it to the CharSequence overload of setOrderNoteFirstText. Every caller here passes, as
     * highLight, the same formatted time that appears inside str.
     */
    public final void setCountDownNote(String str, String highLight) {
        setOrderNoteFirstText(SpanUtils.highlightWithColorBold(str, highLight, "#FFB4494D", false));
    }
}
