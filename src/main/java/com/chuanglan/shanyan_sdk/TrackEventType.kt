package com.chuanglan.shanyan_sdk

/**
 * Constant names are lowercase, so name yields these exact strings.
 */
enum class TrackEventType {
    expose, //曝光
    click, //点击
    cart, //加入购物车
    buy, //购买
    collect, //收藏
    like, //点赞
    unlike, //取消点赞
    comment, //评论
    share, //分享
    subscribe, //关注
    stay, //停留,
    tip, //打赏,
    download, //下载
    evaluate, //评价
    dislike, //不喜欢
}
