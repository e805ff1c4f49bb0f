/*
 * Wraps a list of live room messages, and each entry carries sender details, a type string from
 * the listed kinds, and text content.
 */
package com.zentarex.yj.common.bean.live;

import java.util.List;

public class LiveMsgWrap {

    public List<LiveMsg> msgList;

    public static class LiveMsg {
        public int level;// (integer): 用户等级 ,
        /**
         * userId is a string here, not an int as in the other id fields.
         */
        public String userId; // (string): 用户Id
        public String type; // (string): LIVE_LIKE-点赞消息,LIVE_GIFT-赠送礼物,LIVE_BID-竞价,LIVE_PAYMENT-支付,FOLLOW-关注,EXIT-退出,ENTRY-进入,CHAT-普通文本消息,SCORE_GIFT_SEND-送积分礼物,GRAB_REDPACKET-抢红包,TEXT_WITH_IMAGE-聊天带图,SOLD-成交,SYSTEM-系统消息
        public String userName;// (string): ,
        public String userNameEn;// (string): ,
        public String headPic;// (string): //头像
        public String content;// (string): 文字消息内容 ,

    }
}
