/*
 * Holds a fixed catalogue of tracking events. Each entry is a two-element String array: slot 0 is
 * the event name and slot 1 is the module. Callers read the entries as constants; nothing here
 * sends, checks or looks them up. Every entry is a separate array instance, created when the
 * object is first accessed, so == between two entries compares identity, and contentEquals is
 * needed to match them by value. The properties are val, but the arrays are mutable, so a write to
 * an element is seen by every later reader of that entry.
 */
package com.zentarex.yj.common.bean.sensors

// 打点事件：[事件名, 模块]，空值未设置页码

object UserEventPoint {
    /**
     * Has the same two-slot shape as every other entry, so code that reads indexes 0 and 1 can
     * take it without a size check.
     */
    val none = arrayOf("", "")
    val appStart = arrayOf("AppStart", "app")//启动
    val appEnd = arrayOf("AppEnd", "app")//退出
    val homeRecommendEnd = arrayOf("HomeRecommendEnd", "home")//首页推荐
    val homeFollowEnd = arrayOf("HomeFollowEnd", "home")//首页关注
    /**
     * The module slot follows the content, not the field prefix. This home tab reports under
     * auction and the next one under live, not home.
     */
    val homeResellEnd = arrayOf("HomeResellEnd", "auction")//首页重销
    val homeLiveEnd = arrayOf("HomeLiveEnd", "live")//首页直播
    val homeUgcEnd = arrayOf("HomeUgcEnd", "ugc")//首页UGC
    val ugcFollowEnd = arrayOf("UgcFollowEnd", "ugc")//UGC关注
    val homeMineEnd = arrayOf("HomeMineEnd", "mine")//首页我的
    val btnHomePageAd = arrayOf("BtnHomePageAd", "ad")//首页弹框或图片
    val btnBanner = arrayOf("BtnBanner", "ad")//BANNER（运营活动）
    val btnTask = arrayOf("BtnTask", "task")//任务入口
    val taskPageEnd = arrayOf("TaskPageEnd", "task")//悬赏任务
    val taskUploadImgEnd = arrayOf("TaskUploadImgEnd", "task")//添加图片页面
    val taskSelectExpertEnd = arrayOf("TaskSelectExpertEnd", "task")//选择专家
    val taskPayEnd = arrayOf("TaskPayEnd", "task")//支付订单页
    val taskAssignedExpertEnd = arrayOf("TaskAssignedExpertEnd", "task")//点击指定专家
    val btnMineTask = arrayOf("BtnMineTask", "task")//我的入口
    val btnTaskPublic = arrayOf("BtnTaskPublic", "task")//发布
    val btnSelectFidelity = arrayOf("BtnSelectFidelity", "task")//精选专家
    val btnTaskCourse = arrayOf("BtnTaskCourse", "task")//悬赏教程
    val btnTaskList = arrayOf("BtnTaskList", "task")//任务详情
    val taskAllPageEnd = arrayOf("TaskAllPageEnd", "task")//全部专家列表
    val btnSearchExpert = arrayOf("BtnSearchExpert", "task")//搜索专家点击
    val btnTaskPublicByExpertList = arrayOf("BtnTaskPublicByExpertList", "task")//指定专家列表发布
    /**
     * These four entries share one comment but carry four different event names. The ID the
     * comment mentions is not stored in the pair.
     */
    val expertDetailPageEnd = arrayOf("ExpertDetailPageEnd", "task")//专家ID
    val btnSearchByExpertDetail = arrayOf("BtnSearchByExpertDetail", "task")//专家ID
    val btnShareByExpertDetail = arrayOf("BtnShareByExpertDetail", "task")//专家ID
    val btnTaskPublicByExpertDetail = arrayOf("BtnTaskPublicByExpertDetail", "task")//专家ID
    val btnYoupin = arrayOf("BtnYoupin", "youpin")//藏品入口
    val youpinListEnd = arrayOf("YoupinListEnd", "youpin")//藏品列表
    val youpinRecommendEnd = arrayOf("YoupinRecommendEnd", "youpin")//藏品推荐详情
    val btnYoupinShare = arrayOf("BtnYoupinShare", "youpin")//藏品推荐分享
    val btnYoupinRecomShare = arrayOf("BtnYoupinRecomShare", "youpin")//藏品推荐分享按钮
    val auctionDetailEnd = arrayOf("AuctionDetailEnd", "auction")//重销详情
    /**
     * The Y, G and M variants reuse the event name AuctionDetailEnd and differ only in slot 1
     * (youpin, group, meeting). Anything keyed on slot 0 alone merges them with the auction entry
     * above. For example, auctionDetailEndG and auctionDetailEnd are equal at index 0 but not
     * under contentEquals.
     */
    val auctionDetailEndY = arrayOf("AuctionDetailEnd", "youpin")//重销详情
    val auctionDetailEndG = arrayOf("AuctionDetailEnd", "group")//重销详情
    val auctionDetailEndM = arrayOf("AuctionDetailEnd", "meeting")//重销详情
    val btnAuctionDetailFootmark = arrayOf("BtnAuctionDetailFootmark", "auction")//重销足迹
    val btnAuctionDetailLike = arrayOf("BtnAuctionDetailLike", "auction")//重销喜欢
    val btnAuctionDetailShare = arrayOf("BtnAuctionDetailShare", "auction")//重销详情分享
    val btnGroup = arrayOf("BtnGroup", "group")//团队入口
    val groupEnd = arrayOf("GroupEnd", "group")//团队列表
    val groupDetailEnd = arrayOf("GroupDetailEnd", "group")//团队详情
    val btnMeeting = arrayOf("BtnMeeting", "meeting")//场次入口
    val meetingEnd = arrayOf("MeetingEnd", "meeting")//场次列表
    val meetingDetailEnd = arrayOf("MeetingDetailEnd", "meeting")//场次详情
    val meetingCalendarEnd = arrayOf("MeetingCalendarEnd", "meeting")//日历列表
    val btnMeetingCalendar = arrayOf("BtnMeetingCalendar", "meeting")//日历入口
    val btnMeetingSearch = arrayOf("BtnMeetingSearch", "meeting")//搜索
    val btnMeetingSelectConfirm = arrayOf("BtnMeetingSelectConfirm", "meeting")//筛选确定
    val resellSectionEnd = arrayOf("ResellSectionEnd", "auction")//重销专场页
    val sellerRankEnd = arrayOf("SellerRankEnd", "auction")//重销专家排行榜
    val sellerPageEnd = arrayOf("SellerPageEnd", "auction")//重销专家店铺
    val btnSellerPageShare = arrayOf("BtnSellerPageShare", "auction")//重销专家店铺分享
    val btnUserPageShare = arrayOf("BtnUserPageShare", "user")//用户详情分享
    val btnResellSelectConfirm = arrayOf("BtnResellSelectConfirm", "auction")//重销筛选确定
    val liveDetailEnd = arrayOf("LiveDetailEnd", "live")//直播页
    val preLiveDetailEnd = arrayOf("PreLiveDetailEnd", "live")//预告详情
    val ugcPurchaseEnd = arrayOf("UgcPurchaseEnd", "ugc")//寻购贴
    val ugcEncyclopediaEnd = arrayOf("UgcEncyclopediaEnd", "ugc")//百科贴
    val ugcBeautifulArticleEnd = arrayOf("UgcBeautifulArticleEnd", "ugc")//精品贴
    val ugcActSquareEnd = arrayOf("UgcActSquareEnd", "ugc")//活动广场
    val ugcTopicSquareEnd = arrayOf("UgcTopicSquareEnd", "ugc")//话题广场
    val ugcTopicDetailEnd = arrayOf("UgcTopicDetailEnd", "ugc")//话题详情
    val ugcDetailEnd = arrayOf("UgcDetailEnd", "ugc")//详情
    val subjectMatterEnd = arrayOf("SubjectMatterEnd", "yjb")//鉴定辅导包
    val subjectMatterDetailEnd = arrayOf("SubjectMatterDetailEnd", "yjb")//鉴定辅导包
    val endAppraisalChallengeEnd = arrayOf("EndAppraisalChallengeEnd", "mine")//鉴定大赛
    val endScoreEnd = arrayOf("EndScoreEnd", "mine")//我的积分
    val endMineLikeEnd = arrayOf("EndMineLikeEnd", "mine")//喜欢页
    val endMineViewHistoryEnd = arrayOf("EndMineViewHistoryEnd", "mine")//浏览历史
    val btnSellGoods = arrayOf("BtnSellGoods", "sell")//卖货页面
    val btnSellGoodsPublicTask = arrayOf("BtnSellGoodsPublicTask", "sell")//换一换
    val btnSellGoodsOpenLive = arrayOf("BtnSellGoodsOpenLive", "sell")//开播
    val btnSellGoodsResell = arrayOf("BtnSellGoodsResell", "sell")//上架重销运营
    val btnSellGoodsYoupin = arrayOf("BtnSellGoodsYoupin", "sell")//上架一拍一卖运营
    val btnSellGoodsBooks = arrayOf("BtnSellGoodsBooks", "sell")//上架书库运营
    val btnSellGoodsYujinbao = arrayOf("BtnSellGoodsYujinbao", "sell")//上架课程运营
    val btnAppStartPage = arrayOf("BtnAppStartPage", "home")//开机广告图
    val btnPopWindow = arrayOf("BtnPopWindow", "home")// 首页弹窗图

    /**
     * In the ghost block below, every event name contains Ghost and slot 1 is always ghost, so
     * either slot identifies the group.
     */
    val chatEnd = arrayOf("ChatEnd", "chat")//聊天页
    val ghostHomeEnd = arrayOf("GhostHomeEnd", "ghost")//zogo主入口
    val ghostClassfyEnd = arrayOf("GhostClassfyEnd", "ghost")//zogo品类页
    val ghostSellerPageEnd = arrayOf("GhostSellerPageEnd", "ghost")//zogo商家页
    val ghostGoodsPageEnd = arrayOf("GhostGoodsPageEnd", "ghost")//zogo商品详情页
    val btnGhostHomeSearch = arrayOf("BtnGhostHomeSearch", "ghost")//zogo主页搜索
    val btnGhostHomeShare = arrayOf("BtnGhostHomeShare", "ghost")//zogo主页分享
    val btnGhostGoodsShare = arrayOf("BtnGhostGoodsShare", "ghost")//zogo商品分享
    val btnGhostDiscountByChat = arrayOf("BtnGhostDiscountByChat", "ghost")//zogo发红包
    val btnGhostDiscountByDetail = arrayOf("BtnGhostDiscountByDetail", "ghost")//zogo 获取抵用券申请

    val youpinActiveEnd = arrayOf("YoupinActiveEnd", "youpin")//藏品活动页
    val btnYoupinActShare = arrayOf("BtnYoupinActShare", "youpin")//藏品活动分享按钮

    val userPageEnd = arrayOf("UserPageEnd", "user")//用户页

    /**
     * Has the same Chinese label and the same auction module as sellerPageEnd, but a different
     * event name, so the two are reported as separate events.
     */
    val sellerDetailPageEnd = arrayOf("SellerDetailPageEnd", "auction")//重销专家店铺
    val userDetailPageEnd = arrayOf("UserDetailPageEnd", "user")//用户详情页

    val btnMeetingShare = arrayOf("BtnMeetingShare", "meeting")//场次分享
    val btnMeetingGroupShare = arrayOf("BtnMeetingGroupShare", "meeting")//场次团队分享

    val pcnHome = arrayOf("ArchivePageEnd", "archive")//档案库页
    /**
     * The pcn prefix on these property names does not appear in their strings. Event names such as
     * BtnSelect or BtnSearchByText contain no archive marker, so only slot 1 ties them to this
     * group.
     */
    val pcnFilter = arrayOf("BtnSelect", "archive")//档案库筛选
    val pcnSearchText = arrayOf("BtnSearchByText", "archive")//档案库文字搜索
    val pcnSearchImg = arrayOf("BtnSearchByImg", "archive")//档案库图片搜索
    val pcnMeeting = arrayOf("ArchiveMeetingPageEnd", "archive")//档案库场次
    val pcnGroup = arrayOf("ArchiveGroupPageEnd", "archive")//档案库团队
    val pcnGoods = arrayOf("ArchiveAuctionPageEnd", "archive")//档案库图录
    val pcnCompany = arrayOf("ArchiveCompanyPageEnd", "archive")//档案库机构
    val pcnShare = arrayOf("BtnShareByArchive", "archive")//档案库分享

    val counterPageEnd = arrayOf("CounterPageEnd", "counter")//计数单位
    /**
     * These two share the counter module with counterPageEnd. Their event names put the action
     * first and the area last, as the archive share entry does.
     */
    val counterShare = arrayOf("BtnShareByCounter", "counter")
    val counterSearch = arrayOf("BtnSearchByCounter", "counter")
}
