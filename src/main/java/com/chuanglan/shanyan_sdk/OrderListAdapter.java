/*
 * Binds order rows and, for unpaid orders, runs a per-row countdown to the last payment time.
 * listMode picks the status branch that renders a row; mode 1000 instead takes each item's status
 * from abstractStatus and also overwrites the result label with a tab name. Live countdowns sit in
 * countdownTimers, keyed by the hash code of the row's status view, so a recycled view reuses its
 * key and its old timer is cancelled on rebind. The expected call order is initTimers, then binds,
 * then pauseTimers with resume, and finally releaseTimers.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.OrderListBean;

public class OrderListAdapter extends BaseRecyclerAdapter<OrderListBean, BaseRecyclerViewHolder> {
    /**
     * Values 1 to 5 select a case in convert; any other value except 1000 renders only the fields
     * reset at the start of convert.
     */
    public int listMode;

    /**
     * Read by each countdown's onFinish to skip writing the ended text; only pauseTimers sets it,
     * and releaseTimers, resume and every convert call clear it.
     */
    public boolean paused;
    /**
     * Null until initTimers runs and again after releaseTimers; it holds at most one timer per
     * status-view hash because put replaces the earlier entry.
     */
    public SparseArray<CountDownTimer> countdownTimers;

    public void initTimers() {
        // Must run before any pending-payment row is bound, because convert reads this map in that
        // branch without a null test.
        countdownTimers = new SparseArray<>();
    }

    /**
     * Cancels every timer and drops the map, so initTimers must run again before pending-payment
     * rows are bound; a second call returns early on the null map.
     */
    public void releaseTimers() {
        paused = false;
        if (countdownTimers == null) {
            return;
        }

        // The count is fixed before the loop and nothing is removed inside it, so each stored
        // entry is visited once through its key.
        for (int i = 0, count = countdownTimers.size(); i < count; i++) {
            CountDownTimer countDownTimer = countdownTimers.get(countdownTimers.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        countdownTimers.clear();
        countdownTimers = null;
    }

    /**
     * Stops and forgets all countdowns but keeps the map, so a later resume can fill it again.
     */
    public void pauseTimers() {
        paused = true;
        if (countdownTimers == null) {
            return;
        }
        for (int i = 0, count = countdownTimers.size(); i < count; i++) {
            CountDownTimer countDownTimer = countdownTimers.get(countdownTimers.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        countdownTimers.clear();
    }

    /**
     * Clears paused and rebinds every row; each pending-payment row then recomputes its remaining
     * time from the clock and starts a fresh timer.
     */
    public void resume() {
        paused = false;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, OrderListBean item, int position) {
        // Because the flag is shared, binding any row, even a different one, lets countdowns that
        // finish afterwards write their ended text again.
        paused = false;

        holder.bindItemClick();
        holder.bindChildClick(R.id.id_seller_layout);

        // 是否快速购物
        holder.setVisibleOrGone(R.id.iv_fixed_price, item.isFixedPrice());
        holder.setText2(R.id.id_seller, item.getBuyerNickname());
        Drawable nav_up = holder.getContext().getResources().getDrawable(R.mipmap.gwd_icon);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
        // minimum size first; without them the icon would have no size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        TextView textView = (TextView) holder.getView(R.id.id_seller);

        textView.setCompoundDrawables(nav_up, null, null, null);
        // These resets cover fields that only some status branches write, so a recycled row does
        // not keep text from its previous order.
        holder.setVisibleOrGone(R.id.id_enter_s, true);
        holder.setText2(R.id.id_transaction_result, "");

        // A fidelity status of -1 gives a plain title; any other value prefixes the title with an
        // icon span.
        if (item.getFidelityStatus() == -1) {
            holder.setText2(R.id.id_title, item.getGoodsName());
        } else {
            holder.setText2(R.id.id_title, DrawableSpanUtils.createDrawableText(holder.getContext(), R.mipmap.ptbz_icon, item.getGoodsName()));
        }
        holder.setImageUrl(R.id.id_img, item.getGoodsImg());
        holder.setText2(R.id.id_status, "");
        holder.setText2(R.id.id_order_money, SpanUtils.formatMillis(item.getOrderPrice()));
        holder.setVisibleOrGone(R.id.id_result_tv, false);
        holder.setVisibleOrGone(R.id.id_result_action, true);

        holder.setText2(R.id.id_real_money, SpanUtils.formatMillis(item.getOrderPrice()));
        // Example: in mode 1000 an item with abstractStatus 2 renders as status 3, the
        // awaiting-receipt branch.
        int status = listMode;
        if (listMode == 1000) {
            status = item.abstractStatus + 1;
        }

        // A recycled view may still own a countdown from an earlier bind with a different key.
        if (countdownTimers != null) {
            // Only the entry under this view's key is cancelled; the stale timer stays in the map
            // until a later put replaces it.
            CountDownTimer oldTimer = countdownTimers.get(holder.getView(R.id.id_status).hashCode());
            if (oldTimer != null) {
                oldTimer.cancel();
            }
        }

        holder.setVisibleOrGone(R.id.id_headerline, false);
        switch (status) {
            case 1: // 待付款 1、买家未付款/逾期未付款
            {
                // Uses the same key as the check above, so the same timer is cancelled again;
                // because this lookup has no null test, initTimers must already have run.
                CountDownTimer timer = countdownTimers.get(holder.getView(R.id.id_status).hashCode());
                if (timer != null) {
                    timer.cancel();
                }
                int orderCancelStatus = item.getOrderCancelStatus();
                // Cancel statuses 0 and 5 show the countdown or the review text, 1 to 4 show
                // cancellation progress, and any other value leaves the status blank.
                if (orderCancelStatus == 0 || orderCancelStatus == 5) {
                    // 展示位3（状态）
                    if (item.getTransferResult() == -1) //汇款状态0、审核中，1、审核通过；-1，未知，直接取最后付款时间
                    {
                        // The remaining time is cut to whole seconds and scaled back: 90500 ms
                        // left gives 90 and then 90000 ms, while anything under 1000 ms, including
                        // past deadlines, gives 0 and shows the order as ended.
                        long millis = (TimeUtils.parseToMillis(item.getLastPaidTime()) - System.currentTimeMillis()) / 1000;
                        long l = 1000 * (millis);
                        if (l > 0) {
                            // Ticks once a second and rewrites the status with the remaining
                            // duration; it writes through the captured holder, so it has to be
                            // cancelled on rebind or it would keep updating a view that now shows
                            // another order.
                            timer = new CountDownTimer(l, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    holder.setText2(R.id.id_status,
                                            "剩 " + TimeUtils.formatDurationCn(millisUntilFinished) + " 自动结束");
                                }

                                @Override
                                public void onFinish() {
                                    if (paused) {
                                        return;
                                    }
                                    holder.setText2(R.id.id_status, "订单已结束");
                                }
                            }.start();
                            // Stored under the status view's hash so the next bind of this view,
                            // pauseTimers or releaseTimers can cancel it.
                            this.countdownTimers.put(holder.getView(R.id.id_status).hashCode(), timer);
                        } else {
                            holder.setText2(R.id.id_status, "订单已结束");
                        }
                    } else {
                        // Any transfer result other than -1, including 1, shows the review text.
                        holder.setText2(R.id.id_status, "汇款审核中");
                    }

                } else if (orderCancelStatus == 1) {
                    holder.setText2(R.id.id_status, "等待卖家同意取消订单");
                } else if (orderCancelStatus == 2 || orderCancelStatus == 3 || orderCancelStatus == 4) {
                    holder.setText2(R.id.id_status, "已同意取消订单");
                }
            }
            break;
            case 2: {
                // 展示位3（状态）
                int orderCancelStatus = item.getOrderCancelStatus();
                if (orderCancelStatus == 0) {
                    // With no transaction time, the status stays blank from the reset above.
                    if (!TextUtils.isEmpty(item.getTransactionTime())) {
                        holder.setText2(R.id.id_status, "付款时间: " + item.getTransactionTime());
                    }
                } else if (orderCancelStatus == 1) {
                    holder.setText2(R.id.id_status, "卖家申请延时发货");
                } else if (orderCancelStatus == 2 || orderCancelStatus == 3 || orderCancelStatus == 4) {
                    holder.setText2(R.id.id_status, "已同意延时发货");
                } else if (orderCancelStatus == 5) {
                    holder.setText2(R.id.id_status, "买家不同意延时发货");
                }
            }
            break;
            case 3: // 待收货
                // The platform shipping time takes priority over the seller's delivery time; a
                // non-empty sign time then overwrites either message.
                if (!TextUtils.isEmpty(item.getPlatformSendTime())) {
                    holder.setText2(R.id.id_status, item.getPlatformSendTime() + " 平台已发货");
                } else {
                    holder.setText2(R.id.id_status, item.getDeliverTime() + " 卖家已发货");
                }

                if (!TextUtils.isEmpty(item.getExpressSignTime())) {
                    // 已签收
                    holder.setText2(R.id.id_status, "买家已签收");
                }
                break;
            case 4: {
                // Fidelity status -1 or 8 follows the plain return flow keyed by item status;
                // other fidelity values get their own messages, and status 5 overrides them with
                // arbitration. Unmatched values leave the status blank.
                if (item.getFidelityStatus() == -1 || item.getFidelityStatus() == 8) {
                    // 普通订单逻辑
                    if (item.getStatus() == 0) {
                        holder.setText2(R.id.id_status, "退货申请中，24小时内反馈审核结果");
                    } else if (item.getStatus() == 1) {
                        holder.setText2(R.id.id_status, "等待卖家确认地址");
                    } else if (item.getStatus() == 2) {
                        holder.setText2(R.id.id_status, "卖家同意退货，等待买家发货");
                    } else if (item.getStatus() == 3) {
                        holder.setText2(R.id.id_status, "退货中，等待卖家签收");
                    } else if (item.getStatus() == 5) {
                        holder.setText2(R.id.id_status, "仲裁处理中");
                    }
                } else {
                    int fidelityStatus = item.getFidelityStatus();
                    switch (fidelityStatus) {
                        case 6:
                            if (item.getStatus() == 1) {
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
                    if (item.getStatus() == 5) {
                        holder.setText2(R.id.id_status, "仲裁处理中");
                    }
                }

            }
            break;
            // History branch: the header divider shows only above the first row; statuses 0 and 6
            // both read as unpaid, status 3 shows the modification time, and any status not listed
            // reads as closed with a dash.
            case 5:
                // 展示分割线
                holder.setVisibleOrGone(R.id.id_headerline, position == 0);
                // status
                // 0买家未付款；1、卖家未发货；3交易成功，4买家退货，8平台仲裁，9协商取消订单
                if (item.getStatus() == 0 || item.getStatus() == 6) {
                    holder.setText2(R.id.id_transaction_result, "交易失败");

                    holder.setText2(R.id.id_status, "买家未付款");
                } else if (item.getStatus() == 1) {
                    holder.setText2(R.id.id_transaction_result, "交易失败");

                    holder.setText2(R.id.id_status, "卖家未发货");

                } else if (item.getStatus() == 3) {
                    holder.setText2(R.id.id_transaction_result, "交易成功");

                    holder.setText2(R.id.id_status, item.getModifiedTime());
                } else if (item.getStatus() == 4) {
                    holder.setText2(R.id.id_transaction_result, "交易失败");

                    holder.setText2(R.id.id_status, "买家已退货");
                } else if (item.getStatus() == 8) {
                    holder.setText2(R.id.id_transaction_result, "交易失败");

                    holder.setText2(R.id.id_status, "平台仲裁处理");
                } else if (item.getStatus() == 9) {
                    holder.setText2(R.id.id_transaction_result, "交易失败");

                    holder.setText2(R.id.id_status, "协商取消订单");
                } else {
                    holder.setText2(R.id.id_transaction_result, "交易关闭");

                    holder.setText2(R.id.id_status, "-");
                }
                break;
        }
        // Only in mode 1000 does the result label name the tab for statuses 1 to 4; other modes
        // leave it as reset, and status 5 keeps the result set above.
        if (listMode == 1000) {
            switch (status) {
                case 1:
                    holder.setText2(R.id.id_transaction_result, "待付款");

                    break;
                case 2:
                    holder.setText2(R.id.id_transaction_result, "待发货");

                    break;
                case 3:
                    holder.setText2(R.id.id_transaction_result, "待收货");

                    break;
                case 4:
                    holder.setText2(R.id.id_transaction_result, "售后中");

                    break;
            }
        }
    }

    /**
     * Does not refresh rows; the new mode applies from the next convert of each row.
     */
    public void setMode(int mode) {
        listMode = mode;
    }
}
