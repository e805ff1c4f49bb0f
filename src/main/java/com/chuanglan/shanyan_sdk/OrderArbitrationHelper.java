/*
 * Turns an order's status, arbitrationStatus and refundStatus codes into Chinese text for the
 * order screen. The outputs are a notice sentence, a short status label, and a verify label chosen
 * by isTransfer. The notice may be a SpanUtils CharSequence that highlights a countdown or an end
 * date in bold color. Role-dependent wording uses isSeller. Combinations that match no branch give
 * an empty string.
 */
package com.chuanglan.shanyan_sdk;

import com.zentarex.yj.common.bean.ApplyForReturnInfo;
import com.zentarex.yj.common.bean.NewOrderDetailBean;

public class OrderArbitrationHelper {

    /**
     * 返回订单的仲裁提示文案
     */
    public static CharSequence buildArbitrationNotice(NewOrderDetailBean orderDetailInfo, ApplyForReturnInfo arbitrationInfo) {
        int status = orderDetailInfo.getStatus();
        int arbitrationStatus = orderDetailInfo.getArbitrationStatusX();
        int refundStatus = orderDetailInfo.getRefundStatus();
        if (status == 12 && arbitrationStatus == 0) {
            return "平台仲裁中，您可在下方修改或添加您的仲裁凭证";
        }
        // 冻结订单
        if (status == 12 && arbitrationStatus == 1 || status == 25 && arbitrationStatus == 0 || status == 25 && arbitrationStatus == 1) {
            return "经平台仲裁决定暂时冻结订单，双方协商后另行处理。您可在下方修改或添加您的仲裁凭证";
        }
        // 退货

        if (status == 7 && arbitrationStatus == 3) {
            final long checkTime = TimeUtils.parseToMillis(orderDetailInfo.getLastRecvTime());
            // Time left until the deadline, truncated to whole seconds by integer division and
            // multiplied back; for example, 5,999 ms gives 5,000 ms. Zero or less means the
            // deadline has passed and the plain text is returned.
            long millis = (checkTime - System.currentTimeMillis()) / 1000 * 1000;

            if (millis > 0) {
                final String time = TimeUtils.formatDurationFull(millis);
                // The formatted duration is both inserted into the sentence and passed as the
                // substring to highlight, with color #FFFFE295.
                return SpanUtils.highlightWithColorBold(String.format("经平台仲裁不支持退货，%s后自动确认订单", time), time, "#FFFFE295", false);
            }
            return "经平台仲裁不支持退货，等待订单确认中";
        } else if (status == 10 && arbitrationStatus == 2) {
            // 确认退货地址
            final long checkTime = TimeUtils.parseToMillis(orderDetailInfo.getLastRefundAgreeTime());
            long millis = (checkTime - System.currentTimeMillis()) / 1000 * 1000;
            if (millis > 0) {
                final String time = TimeUtils.formatDurationFull(millis);
                // Sellers see the wording about the default address, and everyone else sees the
                // automatic-agreement wording.
                String suffix = orderDetailInfo.isSeller() ? "后将自动退回到您的默认地址" : "后系统自动同意退货";
                return SpanUtils.highlightWithColorBold(String.format("经平台仲裁决定退货，退货理由为：%s。%s",
                                arbitrationInfo.getReasonSelected(), time + suffix),
                        time, "#FFFFE295", false);
            }
            return "经平台仲裁决定退货，退货理由为：" + arbitrationInfo.getReasonSelected();
        } else if (status == 22 && arbitrationStatus == 6) {
            return "经平台仲裁，该订单商家已收货，订单结束";
        } else if (status == 22 && arbitrationStatus == 2) {
            return "经平台仲裁决定退货，退货理由为：" + arbitrationInfo.getReasonSelected();
        } else if (status == 7 && arbitrationStatus == 5) {
        } else if (status == 26 && refundStatus == 9) {
            final long checkTime = TimeUtils.parseToMillis(orderDetailInfo.getEndTime());
            // The pattern is set immediately before formatDate so that the end time is formatted
            // with it.
            FormatUtils2.setDatePattern("yyyy年M月d日H时m分");
            final String dateTime = FormatUtils2.formatDate(checkTime);
            return SpanUtils.highlightWithColorBold(String.format("经平台仲裁不支持退货，%s已结束订单", dateTime), dateTime, "#FFFFE295", false);
        }
        return "";
    }

    /**
     * 返回订单的仲裁状态标签
     */
    public static String getArbitrationLabel(NewOrderDetailBean orderDetailInfo) {
        return getArbitrationLabelDetailed(orderDetailInfo, false);
    }

    /**
     * 返回订单的仲裁状态标签，detailInfo 为 true 且已有仲裁时返回查看仲裁记录
     */
    public static String getArbitrationLabelDetailed(NewOrderDetailBean orderDetailInfo, boolean detailInfo) {

        boolean isSeller = orderDetailInfo.isSeller();
        int status = orderDetailInfo.getStatus();

        int arbitrationStatus = orderDetailInfo.getArbitrationStatusX();
        int refundStatus = orderDetailInfo.getRefundStatus();

        // When detailInfo is true, any arbitrationStatus above 0 returns "查看仲裁记录" before any
        // status check; getArbitrationLabel passes false, so it never takes this path.
        if (detailInfo && arbitrationStatus > 0){
            return "查看仲裁记录";
        }

        // 申请仲裁
        if (status == 12 && arbitrationStatus == 0) {
            // The pairs (12,0) and (25,0) produce the same role-dependent text.
            return isSeller ? "您已申请仲裁，等待平台处理" : "商家已申请仲裁，等待平台处理";
        } else if (status == 12 && arbitrationStatus == 1 || status == 25 && arbitrationStatus == 1) {
            return "仲裁冻结订单";
        } else if (status == 25 && arbitrationStatus == 0) {
            return isSeller ? "您已申请仲裁，等待平台处理" : "商家已申请仲裁，等待平台处理";
        }

        // 退货
        if (status == 7 && arbitrationStatus == 3) {
            return "仲裁不支持退货，订单将自动确认";
        } else if (status == 10 && arbitrationStatus == 2) {
            return "仲裁退货，等待卖家确认退货地址";
        } else if (status == 22 && arbitrationStatus == 6) {
            return "仲裁商家确认收货";
        } else if (status == 22 && arbitrationStatus == 2) {
            return "仲裁退货";
        } else if (status == 7 && arbitrationStatus == 5) {
            return "买家取消退货";
        } else if (status == 24) {
            return "买家取消订单";
        } else if (status == 26 && refundStatus == 8) {
            return "买家取消退货";
        } else if (status == 26 && refundStatus == 9) {
            return "仲裁不支持退货";
        }

        return "";
    }

    /**
     * isTransfer equal to 1 gives "查验", and any other value gives "鉴真".
     */
    public static String getVerifyLabel(NewOrderDetailBean order){
        // 鉴真
        return order.getIsTransfer() == 1?"查验" :"鉴真";
    }
}
