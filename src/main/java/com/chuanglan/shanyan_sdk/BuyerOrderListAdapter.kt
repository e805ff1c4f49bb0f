package com.chuanglan.shanyan_sdk

import android.text.TextUtils
import android.view.View
import com.norvonor.widget.TimerText
import com.example.commonlibrary.BaseApplication
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.OrderListBean
import com.zentarex.yj.common.bean.sensors.SensorEventInfo
import com.zentarex.yj.home.AuctionListAdapter
import com.zentarex.yj.order.OrderStatusActivity
import com.zentarex.yj.usercenter.UserShopActivity

/**
 * status selects the branch in bindItem. Values other than 1–5 bind only the shared fields.
 */
class BuyerOrderListAdapter(viewModel: ActivityHost, private val status: Int) :
    RecommendAdapter<OrderListBean, AuctionListBean>(viewModel, 1, 2) {

    val sensorInfo = SensorEventInfo()
    private val recoAdapter = AuctionListAdapter(viewModel)

    init {
        itemLayout = R.layout.item_order2
        recoLayout = R.layout.item_goods
        emptyLayout = R.layout.empty_half
        footerLayout = R.layout.title_rcmd
        setLoadMoreEnabled(true)
        setSingleMode(true)
    }

    override fun getRecoViewType(position: Int): Int {
        // A null item or isUGC that is not true falls back to item_goods.
        return if( getRecoItem(position)?.isUGC == true) R.layout.item_goods_ugc else R.layout.item_goods
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        // This cast assumes bindItem is only called for order rows. Recommended rows go through bindRecoItem.
        val item = (getItem2(position) as OrderListBean)

        holder.setItemAndPresenter(item, presenter)
        holder.setVisibleOrGone(R.id.iv_fixed_price, item.isFixedPrice)
        holder.setText(R.id.id_seller, item.sellerNickname)
        holder.setVisibleOrGone(R.id.id_enter_s,!item.isMeetingOrder && item.isOfficial == 0)
        // Both of these are cleared before the status branches, because several paths below set no
        // text for them.
        holder.setText(R.id.id_transaction_result, "")
        // Only fidelityStatus -1 shows the bare goods name. Every other value goes through DrawableSpanUtils.createDrawableText
        // with the ptbz icon.
        if (item.fidelityStatus == -1) {
            holder.setText(R.id.id_title, item.goodsName)

        } else {
            holder.setText(
                R.id.id_title,
                DrawableSpanUtils.createDrawableText(
                    BaseApplication.getInstance(),
                    R.mipmap.ptbz_icon,
                    item.goodsName
                )
            )
        }
        holder.loadImageUrl(R.id.id_img, item.goodsImg)
        holder.setText(R.id.id_status, "")
        holder.setText(R.id.id_order_money, SpanUtils.formatMillis(item.orderPrice))

        when (status) {
            1 -> {
                //未支付
                holder.setVisibleOrGone(R.id.id_result_tv, true)
                holder.setVisibleOrGone(R.id.id_result_action, false)
                // showTimer is true only when the payment window is still open and at most one
                // hour remains. Every other branch returns false.
                var showTimer = when (item.orderCancelStatus) {
                    0, 5 -> {
                        when (item.transferResult) {
                            -1 -> {
                                val finish = TimeUtils.parseToMillis(item.lastPaidTime)
                                var duration = finish - System.currentTimeMillis()
                                // Rounds the remaining time down to whole seconds using Long
                                // division, e.g. 3,661,789 ms becomes 3,661,000 ms, so the
                                // countdown starts on a whole second.
                                duration = duration / 1000 * 1000

                                if (duration > 0) {
                                    holder.getView<View>(R.id.id_result_tv).isEnabled =
                                        true
                                    holder.setText(R.id.id_result_tv, "去付款")

                                    // The countdown appears only in the last hour (3,600,000 ms).
                                    // A longer wait shows the plain enabled button with no timer.
                                    if (duration <= 60 * 60 * 1000) {
                                        val timer = holder.getView(R.id.tv_timer) as TimerText
                                        timer.apply {
                                            setVisibility(View.VISIBLE)
                                            lockOnStart = false
                                            isEnabled = true
                                            millisInFuture = duration
                                            setFormatListener {
                                                return@setFormatListener "去付款 ${
                                                    TimeUtils.formatDurationShort(it)
                                                }"
                                            }
                                            // When the countdown finishes, the timer is disabled
                                            // so it can no longer be used as a pay button.
                                            setFinListener {
                                                isEnabled = false
                                            }
                                            start()
                                        }
                                        true
                                    } else {
                                        false
                                    }
                                } else {
                                    // The payment deadline has passed (zero or negative time
                                    // left), so the button is kept but disabled.
                                    holder.getView<View>(R.id.id_result_tv).isEnabled =
                                        false
                                    holder.setText(R.id.id_result_tv, "去付款")
                                    false
                                }
                            }

                            0 -> {
                                holder.setText(R.id.id_status, "汇款核对中")
                                holder.getView<View>(R.id.id_result_tv).isEnabled = false
                                holder.setText(R.id.id_result_tv, "去付款")
                                false
                            }

                            2 -> {
                                holder.getView<View>(R.id.id_result_tv).isEnabled = true
                                holder.setText(R.id.id_result_tv, "去付款")
                                holder.setText(R.id.id_status, "汇款信息有误,请重新支付")
                                false
                            }

                            else -> {
                                false
                            }
                        }
                    }

                    1 -> {
                        holder.getView<View>(R.id.id_result_tv).isEnabled = false
                        holder.setText(R.id.id_result_tv, "去付款")
                        holder.setText(R.id.id_status, "等待卖家同意取消订单")
                        false
                    }

                    2, 3, 4 -> {
                        holder.getView<View>(R.id.id_result_tv).isEnabled = false
                        holder.setText(R.id.id_result_tv, "去付款")
                        holder.setText(R.id.id_status, "已同意取消订单")
                        false
                    }

                    else -> {
                        false
                    }
                }

                // The timer and id_result_tv always get opposite flags, so only one of them is
                // shown for an unpaid order.
                holder.setVisibleOrGone(R.id.tv_timer, showTimer)

                holder.setVisibleOrGone(R.id.id_result_tv, !showTimer)

            }

            2 -> {
                holder.setVisibleOrGone(R.id.id_result_tv, false)
                holder.setVisibleOrGone(R.id.id_result_action, true)
                holder.setText(R.id.id_real_money, SpanUtils.formatMillis(item.orderPaid))


                when (item.orderCancelStatus) {
                    0 -> {
                        // Guards substring(0, 10), which would throw on a string shorter than ten
                        // characters. A shorter time shows no status text.
                        if (item.transactionTime.length >= 10)
                            holder.setText(R.id.id_status, "付款时间: ${item.transactionTime.substring(0, 10)}")
                    }

                    1 -> {
                        holder.setText(R.id.id_status, "卖家申请延时发货")

                    }

                    2, 3 -> {
                        holder.setText(R.id.id_status, "已同意延时发货")

                    }

                    4 -> {
                        holder.setText(R.id.id_status, "买家不同意延时发货")
                    }
                }
            }

            3 -> {
                holder.setVisibleOrGone(R.id.id_result_tv, false)
                holder.setVisibleOrGone(R.id.id_result_action, true)
                holder.setText(R.id.id_real_money, SpanUtils.formatMillis(item.orderPaid))
                // The platform send time takes precedence. The seller's deliver time is used only
                // when it is empty.
                if (!TextUtils.isEmpty(item.platformSendTime)) {
                    holder.setText(R.id.id_status, "${item.platformSendTime} 平台已发货")
                } else {
                    holder.setText(R.id.id_status, "${item.deliverTime} 卖家已发货")
                }

                // This writes id_status again, so an auto-complete time replaces the shipping text
                // set just above.
                if (!TextUtils.isEmpty(item.autoCompleteTime)) {
                    val longString = TimeUtils.getRemainingTime(item.autoCompleteTime)

                    // "已结束" is matched as the finished marker. Any other result is shown with the
                    // auto-end suffix.
                    if (longString == "已结束") {
                        holder.setText(R.id.id_status, "已结束")
                    } else {
                        holder.setText(
                            R.id.id_status,
                            "${
                                TimeUtils.getRemainingTime(item.autoCompleteTime)
                            } 后自动结束订单"
                        )
                    }
                }
            }

            4 -> {
                holder.setVisibleOrGone(R.id.id_result_tv, false)
                holder.setVisibleOrGone(R.id.id_result_action, true)
                holder.setText(R.id.id_real_money, SpanUtils.formatMillis(item.orderPaid))

                // fidelityStatus -1 or 8 follows the plain return states. Every other value
                // follows the fidelity states below.
                if (item.fidelityStatus == -1 || item.fidelityStatus == 8) {
                    when (item.status) {
                        0 -> {
                            holder.setText(R.id.id_status, "退货申请中，24小时内反馈审核结果")
                        }

                        1 -> {
                            holder.setText(R.id.id_status, "等待卖家确认地址")

                        }

                        2 -> {
                            holder.setText(R.id.id_status, "卖家同意退货，等待买家发货")
                        }

                        3 -> {
                            holder.setText(R.id.id_status, "退货中，等待卖家签收")
                        }

                        5 -> {
                            holder.setText(R.id.id_status, "仲裁处理中")
                        }

                    }
                } else {
                    when (item.fidelityStatus) {
                        6 -> {
                            when (item.status) {
                                1 -> {
                                    holder.setText(R.id.id_status, "等待卖家确认地址")

                                }

                                else -> {
                                    holder.setText(R.id.id_status, "等待平台发货")

                                }
                            }
                        }

                        9 -> {
                            holder.setText(R.id.id_status, "等待卖家签收")

                        }

                        10 -> {
                            holder.setText(R.id.id_status, "卖家已签收")
                        }

                    }

                    // This runs after the fidelity branch, so status 5 always overrides its text.
                    when (item.status) {
                        5 -> {
                            holder.setText(R.id.id_status, "仲裁处理中")
                        }
                    }
                }

            }

            5 -> {
                holder.setVisibleOrGone(R.id.id_result_tv, false)
                holder.setVisibleOrGone(R.id.id_result_action, true)
                holder.setText(R.id.id_real_money, SpanUtils.formatMillis(item.orderPaid))
                when (item.status) {
                    0, 6 -> {
                        holder.setText(R.id.id_transaction_result, "交易失败")
                        holder.setText(R.id.id_status, "买家未付款")
                    }

                    1 -> {
                        holder.setText(R.id.id_transaction_result, "交易失败")
                        holder.setText(R.id.id_status, "卖家未发货")
                    }

                    3 -> {
                        holder.setText(R.id.id_transaction_result, "交易成功")
                        holder.setText(R.id.id_status, item.modifiedTime)
                    }

                    4 -> {
                        holder.setText(R.id.id_transaction_result, "交易失败")
                        holder.setText(R.id.id_status, "买家已退货")
                    }

                    8 -> {
                        holder.setText(R.id.id_transaction_result, "交易失败")
                        holder.setText(R.id.id_status, "平台仲裁处理")
                    }

                    9 -> {
                        holder.setText(R.id.id_transaction_result, "交易失败")
                        holder.setText(R.id.id_status, "协商取消订单")
                    }

                    else -> {
                        holder.setText(R.id.id_transaction_result, "交易关闭")
                        holder.setText(R.id.id_status, "-")
                    }
                }
            }
        }


        holder.setOnItemClickListener {
            presenter.startActivity(
                OrderStatusActivity.buildOrderIntent(
                    status,
                    item.orderSn
                )
            )
        }

        holder.setOnClickListener(R.id.id_seller_layout) {
            // This uses the same meeting and official checks as id_enter_s, and isFxOrder also
            // blocks opening the shop.
            if (!item.isMeetingOrder && item.isOfficial == 0 && !item.isFxOrder) {
                presenter.startActivity(UserShopActivity.createIntent(item.sellerUserId))
            }
        }
        // The check controls appear only for status 1, the unpaid list.
        holder.setVisibleOrGone(R.id.bn_check, status == 1)
        holder.setVisibleOrGone(R.id.select_token, status == 1)
    }

    override fun bindRecoItem(holder: BindingViewHolder, recoItem: AuctionListBean, position: Int) {
        // This passes the item's index in getRecoList(), not the adapter position. It is -1 if the item is
        // missing, and the first match if the item is duplicated.
        recoAdapter.bindItem(holder, recoItem, getRecoList().indexOf(recoItem))
    }
}
