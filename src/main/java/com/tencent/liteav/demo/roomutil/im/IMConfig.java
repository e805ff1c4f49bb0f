/*
 * Message-type codes for the live room's chat messages, kept as String constants. Values run from
 * "0" to "53", with no constant for "20" or for "49" to "51", plus the negatives "-1" and "-10".
 * No two constants share a value. Because the codes are strings, "1" and "01" are different codes,
 * and they compare by equals, not by numeric order.
 */
package com.tencent.liteav.demo.roomutil.im;

/**
 * The class has only public static final String fields and no instance members, so it serves
 * purely as a namespace. Such fields are compile-time constants that Java inlines into the classes
 * using them, so changing a value takes effect only after those classes are recompiled.
 */
public class IMConfig {
    //普通消息
    public final static String Message_Type_Normal = "0";
    //欢迎消息
    public final static String Message_Type_Welcome = "1";
    //主播普通消息
    public final static String Message_Type_Normal_zhuBo = "2";
    //开始拍卖
    public final static String Message_Type_paimai_start = "3";
    //拍卖支付
    public final static String Message_Type_paimai_pay = "4";
    //拍卖完成
    public final static String Message_Type_paimai_complete = "5";
    //拍卖延时
    public final static String Message_Type_paimai_delay = "6";
    //拍卖出价
    public final static String Message_Type_paimai_chujia = "7";
    //拍卖一口价
    public final static String Message_Type_paimai_yikoujia_gopay = "8";
    //直播间热度
    public final static String Message_Type_zhibo_hot = "9";
    //拍卖会结束
    public final static String Message_Type_paimai_stop = "10";
    //直播间关闭
    public final static String Message_Type_zhibo_close = "11";
    //直播继续
    public final static String Message_Type_zhibo_resume = "12";
    //直播暂停
    public final static String Message_Type_zhibo_pause = "13";
    //直播间_分享
    public final static String Message_Type_zhibo_share = "14";
    //拍卖会_chujia
    public final static String Message_Type_paimaihui_chujia = "15";
    //拍卖会_yuer
    public final static String Message_Type_paimaihui_yuer = "16";
    //拍卖会列表更新
    public final static String Message_Type_paimaihui_updatalist = "17";
    //发布公告
    public final static String Message_Type_publish_notice = "18";
    //删除公告
    public final static String Message_Type_stop_notice = "19";
    //禁言
    public final static String Message_Type_jinyan = "-1";
    //显示图录
    public final static String Message_Type_show_catalog = "21";
    //显示系统消息
    public final static String Message_Type_show_system = "22";
    //显示价格
    public final static String Message_Type_show_price="23";
    //显示关注提示语
    public final static String Message_Type_show_follow="24";

    //竞拍规则
    public final static String Message_Type_Bid_Rule="25";
    //去交流
    public final static String Message_Type_Chat_ABLE="26";

    //领取优惠券通知
    public final static String Message_Type_Gain_Coupon="27";
    //发放红包通知
    public final static String Message_Type_Issue_RedPack="28";
    //抢到红包通知
    public final static String Message_Type_Gain_RedPack="29";
    //全员红包通知
    public final static String Message_Type_Global_RedPack="30";
    //展示昵称
    public final static String Message_Type_Show_Nick="31";
    //请求切换通知连麦类型
    public final static String Message_Type_LinkMic_Switch="32";
    //连麦申请
    public final static String Message_Type_LinkMic_Apply="33";
    //连麦应答通知
    public final static String Message_Type_LinkMic_Deal="34";
    //暂停连麦
    public final static String Message_Type_LinkMic_Stop="35";
    //取消连麦申请
    public final static String Message_Type_LinkMic_Cancel="36";
    //切换直播间
    public final static String Message_Type_Switch_Live="37";
    //暂停会议
    public final static String Message_Type_Pause_Meeting="38";
    //停留时长消息
    public final static String Message_Type_Stay_Time="39";
    //打赏消息
    public final static String Message_Type_Recv_Gift="40";
    //粉丝好友标签
    public final static String Message_Type_Fans_Label="41";
    //官方服务号消息通知
    public final static String Message_Type_Official_Notice="42";
    /**
     * Takes "43", the value between Message_Type_Official_Notice and
     * Message_Type_MallGoods_Exhibition. Any new constant needs a value no other field here uses,
     * or two message types would become indistinguishable.
     */
    public final static String Message_Type_FansLabel_Change="43";
    //推广消息栏
    public final static String Message_Type_MallGoods_Exhibition="44";
    //连麦申请通知、拒绝连麦
    public final static String Message_Type_Meeting_LinkMic_Notify="45";
    //同意连麦、开始连麦
    public final static String Message_Type_Meeting_LinkMic_Deal="46";
    //连麦中断
    public final static String Message_Type_Meeting_LinkMic_Stop="47";
    //视频会议模式用户自己出价消息及提示
    public final static String Message_Type_Meeting_Self_Bid="48";

    //荷兰式拍卖新价格
    public  static final String Message_Type_Dutch_New_Price="52";
    //直播引导跳转到专场页面刷新新价格
    public  static final String Message_Type_Dutch_Notify_Link="53";
    //小助手
    public final static String Message_Assistant="-10";
}
