package com.zentarex.yj.common.bean.msg;

/**
 * Unread counts are held as strings, so a missing count is null; only unpaidOrderCnt is an int and
 * defaults to 0.
 */
public class MessageBean {
    /**
     * lastSystemMessageTitle : string
     * lastSystemMessageTime : string
     * systemMessageUnreadNumber : string
     * lastOrderMessageTitle : string
     * lastOrderMessageTime : string
     * orderMessageUnreadNumber : string
     * lastFollowMessageTitle : string
     * lastFollowMessageTime : string
     * followMessageUnreadNumber : string
     * lastInteractTitle : string
     * lastInteractType : string  like, comment
     * likeMessageUnreadNumber :  string
     * commentMessageUnreadNumber: string
     * unpaidOrderCnt     待支付订单数
     */

   public String lastSystemMessageTitle;
   public String lastSystemMessageTime;
   public String systemMessageUnreadNumber;
   public String lastOrderMessageTitle;
   public String lastOrderMessageTime;
   public String orderMessageUnreadNumber;
   public String lastFollowMessageTitle;
   public String lastFollowMessageTime;
   public String followMessageUnreadNumber;
   public String lastInteractTitle;
   public String lastInteractType;
   public String likeMessageUnreadNumber;
   public String commentMessageUnreadNumber;
   public int unpaidOrderCnt;

   /**
    * Official notices and balance notices use the same title, time and unread-count trio as the
    * channels above.
    */
   public String lastOfficialNoticeTitle;
   public String lastOfficialNoticeTime;
   public String officialNoticeUnreadNumber;

   public String lastUserBalanceNoticeTitle;
   public String lastUserBalanceNoticeTime;
   public String userBalanceUnreadNumber;
}
