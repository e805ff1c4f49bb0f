/*
 * Fills item_order rows of a RecyclerView with OrderListBean data. It picks a display case from
 * listType, or from each order's abstractStatus + 1 when listType is 1000. Cases 1 to 5 set status
 * text, button state and amounts. For a buyer's pending-payment order with time left, the adapter
 * starts a CountDownTimer and keeps it in countDownTimers, keyed by the result view's hashCode.
 * createTimers must run before such a row is bound, because case 1 reads the array without a null
 * check. pauseTimers cancels and forgets the timers, resumeTimers rebinds every row so they start
 * again, and destroyTimers cancels them and drops the array.
 */
package com.chuanglan.shanyan_sdk;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OrderListBean;

public class OrderListAdapter3 extends BaseRecyclerAdapter<OrderListBean, BaseRecyclerViewHolder> {
    /**
     * Read by a timer's onFinish so that a pause does not flip a row's button to disabled. convert
     * resets it to false on every bind.
     */
    public boolean paused;
    /**
     * Keyed by the hashCode of a row's id_result_tv view. A recycled view keeps its key, so a new
     * timer replaces the one from its previous bind.
     */
    public SparseArray<CountDownTimer> countDownTimers;
    public final int listType;
    public final String role;

    public OrderListAdapter3(int type, String role) {
        this.listType = type;
        this.role = role;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order;
    }

    /**
     * Cancels every timer, then nulls the array. After this, createTimers must run again before a
     * buyer's pending-payment row is bound.
     */
    public void destroyTimers() {
        paused = false;
        if (countDownTimers == null) return;
        for (int i = 0, size = countDownTimers.size(); i < size; i++) {
            final CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) timer.cancel();
        }
        countDownTimers.clear();
        countDownTimers = null;
    }

    /**
     * Cancels and forgets the timers but keeps the array, so rows bound later can register new
     * ones.
     */
    public void pauseTimers() {
        paused = true;
        if (countDownTimers == null) return;
        for (int i = 0, size = countDownTimers.size(); i < size; i++) {
            final CountDownTimer timer = countDownTimers.get(countDownTimers.keyAt(i));
            if (timer != null) timer.cancel();
        }
        countDownTimers.clear();
    }

    /**
     * Rebinding every row makes convert start fresh timers from each order's current deadline,
     * instead of resuming the cancelled ones.
     */
    public void resumeTimers() {
        paused = false;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, OrderListBean order, int position) {
        holder.bindItemClick();
        holder.bindChildClick(R.id.id_seller_layout);
        // Any bind clears a pause, including binds caused by scrolling while paused.
        paused = false;
        holder.setVisibleOrGone(R.id.iv_fixed_price, order.isFixedPrice());
        holder.setText2(R.id.id_seller, order.getSellerNickname());
        holder.setVisibleOrGone(R.id.id_enter_s, !order.isMeetingOrder());
        holder.setText2(R.id.id_transaction_result, "");
        // A fidelity status of -1 shows the plain goods name. Any other value prefixes the title
        // with the ptbz_icon drawable.
        if (order.getFidelityStatus() == -1) {
            holder.setText2(R.id.id_title, order.getGoodsName());
        } else {
            holder.setText2(R.id.id_title, DrawableSpanUtils.createDrawableText(holder.getContext(), R.mipmap.ptbz_icon, order.getGoodsName()));
        }
        holder.setImageUrl(R.id.id_img, order.getGoodsImg());
        holder.setText2(R.id.id_status, "");
        holder.setText2(R.id.id_order_money, SpanUtils.formatMillis(order.getOrderPrice()));

        // Example: with listType 1000 and abstractStatus 0, type is 1, the pending-payment case.
        // With any other listType, the list's own type is used for every row.
        int type = listType == 1000 ? order.abstractStatus + 1 : listType;
        holder.setVisibleOrGone(R.id.id_headerline, false);
        // Only case 5 is handled here. Its status codes map to a result and a status label, and
        // any code not listed shows "交易关闭" with "-".
        switch (type) {
            case 5:
                holder.setVisibleOrGone(R.id.id_headerline, position == 0);
                holder.setVisibleOrGone(R.id.id_result_tv, false);
                holder.setVisibleOrGone(R.id.id_result_action, true);
                holder.setText2(R.id.id_real_money, SpanUtils.formatMillis(order.getOrderPaid()));
                if (order.getStatus() == 0 || order.getStatus() == 6) {
                    holder.setText2(R.id.id_transaction_result, "交易失败");
                    holder.setText2(R.id.id_status, "买家未付款");
                } else if (order.getStatus() == 1) {
                    holder.setText2(R.id.id_transaction_result, "交易失败");
                    holder.setText2(R.id.id_status, "卖家未发货");
                } else if (order.getStatus() == 3) {
                    holder.setText2(R.id.id_transaction_result, "交易成功");
                    holder.setText2(R.id.id_status, order.getModifiedTime());
                } else if (order.getStatus() == 4) {
                    holder.setText2(R.id.id_transaction_result, "交易失败");
                    holder.setText2(R.id.id_status, "买家已退货");
                } else if (order.getStatus() == 8) {
                    holder.setText2(R.id.id_transaction_result, "交易失败");
                    holder.setText2(R.id.id_status, "平台仲裁处理");
                } else if (order.getStatus() == 9) {
                    holder.setText2(R.id.id_transaction_result, "交易失败");
                    holder.setText2(R.id.id_status, "协商取消订单");
                } else {
                    holder.setText2(R.id.id_transaction_result, "交易关闭");
                    holder.setText2(R.id.id_status, "-");
                }
                break;
        }


        // A recycled view may still own a countdown from an earlier bind of another type.
        if (countDownTimers != null) {
            // Runs for every bind of every type. It stops a countdown that this recycled view
            // still owns before the view shows another order.
            CountDownTimer oldTimer = countDownTimers.get(holder.getView(R.id.id_result_tv).hashCode());
            if (oldTimer != null) {
                oldTimer.cancel();
            }
        }
        switch (type) {
            case 1:// 待付款
                holder.setVisibleOrGone(R.id.id_result_tv, true);
                holder.setVisibleOrGone(R.id.id_result_action, false);
                if ("buyer".equals(role)) {
                    // Throws if countDownTimers is null, for example before createTimers or after
                    // destroyTimers.
                    CountDownTimer countDownTimer = countDownTimers.get(holder.getView(R.id.id_result_tv).hashCode());
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    switch (order.getOrderCancelStatus()) {
                        case 0:
                        case 5:
                            if (order.getTransferResult() == -1) {
                                // remaining time, truncated to whole seconds
                                long hour = (TimeUtils.parseToMillis(order.getLastPaidTime()) - System.currentTimeMillis()) / 1000 * 1000;
                                // The remaining time is cut to whole seconds. For example,
                                // 3,725,400 ms becomes 3,725,000. A deadline at or before now
                                // disables the button without a timer.
                                if (hour > 0) {
                                    holder.getView(R.id.id_result_tv).setEnabled(true);
                                    holder.setText2(R.id.id_result_tv, "去付款");

                                    // Ticks once a second for the remaining time. The holder
                                    // captured here is the one bound at this moment, and
                                    // cancelling through the map is what stops it from writing
                                    // into a view now showing another order.
                                    CountDownTimer countDownTimer1 = new CountDownTimer(hour, 1000) {


                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // The countdown appears in the label only under one
                                            // hour (3,600,000 ms). For example, at 3,725,000 ms
                                            // left the label keeps "去付款" until about 125 seconds
                                            // have passed.
                                            if (millisUntilFinished < 60 * 60 * 1000) {
                                                holder.setText2(R.id.id_result_tv, "去付款 " + TimeUtils.formatDurationShort(millisUntilFinished));
                                            }
                                            Logger2.d("OrderListAdapter", "type:" + listType + holder.getView(R.id.id_result_tv).hashCode() + "——时间——" + millisUntilFinished);
                                        }

                                        @Override
                                        public void onFinish() {
                                            // A timer that completes after a pause leaves the
                                            // button as it is.
                                            if (paused) return;
                                            holder.getView(R.id.id_result_tv).setEnabled(false);
                                            holder.setText2(R.id.id_result_tv, "去付款");
                                        }
                                    }.start();
                                    // Stored under the same key that the check at the top of the
                                    // second switch reads, so the next bind of this view cancels
                                    // it.
                                    countDownTimers.put(holder.getView(R.id.id_result_tv).hashCode(), countDownTimer1);
                                } else {
                                    holder.getView(R.id.id_result_tv).setEnabled(false);
                                    holder.setText2(R.id.id_result_tv, "去付款");
                                }
                            } else if (order.getTransferResult() == 0) {
                                holder.setText2(R.id.id_status, "汇款核对中");
                                holder.getView(R.id.id_result_tv).setEnabled(false);
                                holder.setText2(R.id.id_result_tv, "去付款");
                            } else if (order.getTransferResult() == 2) {
                                holder.setText2(R.id.id_status, "汇款信息有误,请重新支付");
                                holder.getView(R.id.id_result_tv).setEnabled(true);
                                holder.setText2(R.id.id_result_tv, "去付款");
                            }
                            break;
                        case 1:
                            holder.setText2(R.id.id_status, "等待卖家同意取消订单");
                            holder.getView(R.id.id_result_tv).setEnabled(false);
                            holder.setText2(R.id.id_result_tv, "去付款");
                            break;
                        case 2:
                        case 3:
                        case 4:
                            holder.setText2(R.id.id_status, "已同意取消订单");
                            holder.getView(R.id.id_result_tv).setEnabled(false);
                            holder.setText2(R.id.id_result_tv, "去付款");
                            break;
                    }
                } else {
                    holder.getView(R.id.id_result_tv).setEnabled(false);
                    holder.setText2(R.id.id_result_tv, "待付款");
                }
                break;
            case 2:// 待发货
                holder.setVisibleOrGone(R.id.id_result_tv, false);
                holder.setVisibleOrGone(R.id.id_result_action, true);
                holder.setText2(R.id.id_real_money, SpanUtils.formatMillis(order.getOrderPaid()));
                if ("buyer".equals(role)) {
                    switch (order.getOrderCancelStatus()) {
                        case 0:
                            // Only the first ten characters of the transaction time are shown. A
                            // shorter string leaves the status empty, as it was set earlier.
                            if (order.getTransactionTime().length() >= 10) {
                                holder.setText2(R.id.id_status, "付款时间: " + order.getTransactionTime().substring(0, 10));
                            }
                            break;
                        case 1:
                            holder.setText2(R.id.id_status, "卖家申请延时发货");
                            break;
                        case 2:
                        case 3:
                            holder.setText2(R.id.id_status, "已同意延时发货");
                            break;
                        case 4:
                            holder.setText2(R.id.id_status, "买家不同意延时发货");
                            break;
                    }
                } else {
                    holder.setText2(R.id.id_transaction_result, "待发货");
                }
                break;
            case 3:// 待收货
                holder.setVisibleOrGone(R.id.id_result_tv, false);
                holder.setVisibleOrGone(R.id.id_result_action, true);
                holder.setText2(R.id.id_real_money, SpanUtils.formatMillis(order.getOrderPaid()));
                if (!TextUtils.isEmpty(order.getPlatformSendTime())) {
                    holder.setText2(R.id.id_status, order.getPlatformSendTime() + " 平台已发货");
                } else {
                    holder.setText2(R.id.id_status, order.getDeliverTime() + " 卖家已发货");
                }
                // When an auto-complete time exists, it overwrites the shipping label set just
                // above. "已结束" is shown alone, and any other remaining time gets the auto-finish
                // suffix.
                if (!TextUtils.isEmpty(order.getAutoCompleteTime())) {
                    if (TimeUtils.getRemainingTimeShort(order.getAutoCompleteTime()).equals("已结束")) {
                        holder.setText2(R.id.id_status, "已结束");
                    } else {
                        holder.setText2(R.id.id_status, TimeUtils.getRemainingTimeShort(order.getAutoCompleteTime()) + " 后自动结束订单");
                    }
                }
                break;
            case 4:// 售后中
                holder.setVisibleOrGone(R.id.id_result_tv, false);
                holder.setVisibleOrGone(R.id.id_result_action, true);
                holder.setText2(R.id.id_real_money, SpanUtils.formatMillis(order.getOrderPaid()));
                // Fidelity -1 or 8 takes its label from the after-sale status code alone. Codes
                // not listed leave the status empty.
                if (order.getFidelityStatus() == -1 || order.getFidelityStatus() == 8) {

                    if (order.getStatus() == 0) {
                        holder.setText2(R.id.id_status, "退货申请中，24小时内反馈审核结果");
                    } else if (order.getStatus() == 1) {
                        holder.setText2(R.id.id_status, "等待卖家确认地址");
                    } else if (order.getStatus() == 2) {
                        holder.setText2(R.id.id_status, "卖家同意退货，等待买家发货");
                    } else if (order.getStatus() == 3) {
                        holder.setText2(R.id.id_status, "退货中，等待卖家签收");
                    } else if (order.getStatus() == 5) {
                        holder.setText2(R.id.id_status, "仲裁处理中");
                    }

                } else {

                    // For other fidelity states, the label comes from the fidelity code, and case
                    // 6 is further split by status 1.
                    switch (order.getFidelityStatus()) {
                        case 6:
                            if (order.getStatus() == 1) {
                                holder.setText2(R.id.id_status, "等待卖家确认地址");
                            } else {
                                holder.setText2(R.id.id_status, "等待平台发货");
                            }
                            break;
                        case 9:
                            holder.setText2(R.id.id_status, "等待卖家签收");
                            break;
                        case 10:
                            holder.setText2(R.id.id_status, "卖家已签收");
                            break;
                    }

                    // Status 5 overrides whatever the fidelity switch wrote.
                    if (order.getStatus() == 5) {
                        holder.setText2(R.id.id_status, "仲裁处理中");
                    }
                }
                break;
        }
        // In the combined list (1000), the result label names the order's stage. This overwrites,
        // for example, the "待发货" a seller row received in case 2. Case 5 keeps the result set in
        // the first switch.
        if (listType == 1000) {
            switch (type) {
                case 1://待付款
                    holder.setText2(R.id.id_transaction_result, "待付款");
                    break;
                case 2://待发货
                    holder.setText2(R.id.id_transaction_result, "待发货");
                    break;
                case 3://待收货
                    holder.setText2(R.id.id_transaction_result, "待收货");
                    break;
                case 4://售后中
                    holder.setText2(R.id.id_transaction_result, "售后中");
                    break;
            }
        }
    }

    /**
     * Must run before any buyer's pending-payment row is bound. Calling it again drops the old
     * array without cancelling its timers.
     */
    public void createTimers() {
        countDownTimers = new SparseArray<>();
    }
}
