/*
 * Models one user-generated post as Gson decodes it. SerializedName alternates accept either of
 * two JSON key names for id, nickName, publishTime and holdUrl. Most methods turn raw codes into
 * display choices: ugcType picks the tags, title, chat and valid date, contentType and imgList
 * pick the layout, and status decides the access text. Counters and the like, collect and follow
 * states are read through bindable getters, whose setters store the new value and raise a fixed
 * change id so bound views refresh.
 */
package com.zentarex.yj.common.bean.ugc;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.chuanglan.shanyan_sdk.CollectionEmptyChecks;
import com.chuanglan.shanyan_sdk.TimeUtils;
import com.google.gson.annotations.SerializedName;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.PicBean;
import com.zentarex.yj.common.bean.auction.MeetingInfo;
import com.zentarex.yj.common.bean.user.ShopLevelInfo;

import java.util.List;

public class UGCBean extends BaseObservable {
    @SerializedName(value="id", alternate={"contentId"})
    public int id;//"帖子ID",
    public String headImg;
    @SerializedName(value="nickName", alternate={"nickname"})
    public String nickName;//"用户昵称",
    public int userId;//"用户ID",
    public int isExpert;//"int 是否为专家  0否 1是",
    public int ugcType;//"int 帖子类型（ 0：鉴宝星球 1：求购大厅 2：鉴赏百科 3：专家美文）",
    public String userUgcTitle = "";//"用户称号",
    public String title = "";//"标题",
    public AuctionBean auctionInfo;// 拍品信息
    public int classfyId;//"分类ID",
    public String classfyName;//"分类名称",
    public String contentDesc = "";//"说明",
    public List<TopicTagBean> topicList;//"话题列表"
    public String topicTitle;
    public int topicId;

    public int itemId;// 关联id
    public String itemType;//关联类型	string	ugc:UGC task:任务


    public String shareTitle;//分享-标题
    public String shareSubTitle;//分享-副标题
    public String shareImage;//分享-封面图

    @SerializedName(value="publishTime", alternate={"pushTime"})
    public String publishTime;//"发布时间",
    private long publishTimeMillis;
    public int commentCount;//"int 评论数",
    public int likeCount;//"int 点赞数量",
    public int shareCount;//"int 分享数量",
    public int pvCount;//"int 浏览数量",
    public int isLike;//"int 是否点赞 1是",
    public int isDeleted;//"1:已删除 0:未删除 鉴宝日记（请求数据时传此参数，是否显示已删除的日记）",
    public String removalDesc;//"删除类型描述 鉴宝日记（返回数据时，显示原因说明）",
    public int status = -1;//"0：审核中 1：通过 2：未通过 5：官方下架 6：举报下架 鉴宝日记（返回数据时，显示原因说明）",
    public int contentType;// 详情类型，1-视频详情 2-图文详情
    public int imgCount;//"图片数量",
    public List<PicBean> imgList;//"图片列表",
    public String videoUrl;
    @SerializedName(value="holdUrl", alternate={"videoholdUrl"})
    private String holdUrl;// 封面
    private String specs; //规格，现在用来做视频展示的比例，例如：3:4

    public int pushRole;//"发布权限：0所有用户 1专家",
    public ShopLevelInfo shopLevel;// "用户等级信息",
    public MeetingInfo meetingInfo;// 专场信息
    public int isCollect;//"是否收藏，1是",
    public int collectCount;//	int	收藏个数
    public int isFollow;//"0：没关注  1：关注  2：互相关注",
    public String userDesc = "";

    public long validityTime;// 求购-有效日期, 时间戳

    /**
     * Keeps the first seven characters, so a yyyy-MM-dd value gives yyyy-MM; a null or shorter
     * value gives "".
     */
    public String getYearMonth() {
        return publishTime != null && publishTime.length() >=7 ? publishTime.substring(0, 7) : "";
    }

    public boolean showCommonTag(){
        return ugcType == 2 || ugcType == 3;
    }
    public boolean showPurchaseTag(){
        return ugcType == 1;
    }

    /**
     * Types 1 to 3 map to labels, and type 0 or any unknown type gives an empty string.
     */
    public String getTypeName() {
        if (ugcType == 1) {
            return "求购";
        }
        if (ugcType == 2) {
            return "鉴赏百科";
        }
        if (ugcType == 3) {
            return "专家美文";
        }
        return "";
    }

    public boolean showUserTag() {
        return !isExperts() && !TextUtils.isEmpty(userUgcTitle);
    }

    /**
     * Every non-zero type shows a title; type 0 shows one only when title is non-empty.
     */
    public boolean showTitle() {
        return ugcType != 0 || !TextUtils.isEmpty(title);
    }

    public boolean showGoods() {
        return  auctionInfo != null;

    }

    public boolean showUser() {
        return  userId > 0;
    }

    public boolean showChatIcon() {
        return  userId > 0;
    }
    public boolean showTopic() {
        return  !CollectionEmptyChecks.isEmpty(topicList);
    }

    public String getSharpTopic() {
        if (topicList != null && topicList.size() > 0) {
            return topicList.get(0).getSharpTopicName();
        }
        return "";
    }

    /**
     * getTopic1 to getTopic3 read positions 0, 1 and 2 with the leading "#" removed, and each
     * gives "" when the list is too short.
     */
    public String getTopic1() {
        if (topicList != null && topicList.size() > 0) {
            return topicList.get(0).getTopicTitle();
        }
        return "";
    }

    public String getTopic2() {
        if (topicList != null && topicList.size() > 1) {
            return topicList.get(1).getTopicTitle();
        }
        return "";
    }

    public String getTopic3() {
        if (topicList != null && topicList.size() > 2) {
            return topicList.get(2).getTopicTitle();
        }
        return "";
    }

    public boolean showChat() {
        // Chat shows only for purchase posts (ugcType 1) whose userId AppCommonUtils.isCurrentUser does not accept.
        return ugcType == 1 && !AppCommonUtils.isCurrentUser(userId);
    }

    /**
     * userId 0 picks the online service label; any other id picks the private chat label.
     */
    public String getChatLabel() {
        return userId == 0 ? "在线客服" : "私聊";
    }

    /**
     * Needs a purchase post (ugcType 1) and a positive validityTime timestamp.
     */
    public boolean showValidDate() {
        return ugcType == 1 && validityTime > 0;
    }
    /**
     * FormatUtils2.a runs before FormatUtils2.b formats validityTime, so keep this order.
     */
    public String getValidDate() {
        FormatUtils2.setDatePattern("yyyy-MM-dd");
        return "有效期："+FormatUtils2.formatDate(validityTime);
    }

    public String getRelativeTime(){
        return TimeUtils.formatRelativeTime(publishTime);
    }

    public boolean isVideoItem() {
        return contentType == 1;
    }
    public boolean isArticleItem() {
        return contentType == 2;
    }

    /**
     * This is the fallback for anything that is neither video nor multi-photo, so an article
     * (contentType 2) with one or no image also counts as a single photo.
     */
    public boolean isSinglePhotoItem() {
        return !isVideoItem() && !isMultiPhotoItem();
    }

    public boolean isMultiPhotoItem() {
        return !isVideoItem() && imgList != null && imgList.size() > 1;
    }


    public boolean isExperts() {
        return isExpert > 0;
    }

    @Bindable
    public boolean isFollowed() {
        // Also counts as followed when AppCommonUtils.isCurrentUser(userId) holds, even if isFollow is 0.
        return isFollow > 0 || AppCommonUtils.isCurrentUser(userId);
    }

    public void setFollowed() {
        isFollow = 1;
        notifyPropertyChanged(10);
    }


    @Bindable
    public boolean isLiked() {
        return isLike == 1;
    }

    @Bindable
    public boolean isCollected() {
        return isCollect == 1;
    }

    @Bindable
    public String getLikeCountStr() {
        return String.valueOf(likeCount);
    }
    @Bindable
    public String getCmtCountStr() {
        return String.valueOf(commentCount);
    }
    @Bindable
    public String getShareCountStr() {
        return String.valueOf(shareCount);
    }

    /**
     * A negative collectCount shows as "0".
     */
    @Bindable
    public String getCollectCountStr() {
        return String.valueOf(Math.max(0,collectCount));
    }


    public void setLikeCountStr(int likeCount) {
        this.likeCount = likeCount;
        notifyPropertyChanged(15);
    }

    /**
     * Each setter raises the change id of its matching getter; setCollect covers isCollected, and
     * setCollectCountStr covers the count.
     */
    public void setCmtCountStr(int commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(2);
    }

    public void setCollectCountStr(int collectCount) {
        this.collectCount = collectCount;
        notifyPropertyChanged(3);
    }
    public void setCollect(boolean status) {
        isCollect = status ? 1 : 0;
        notifyPropertyChanged(4);
    }

    public void setShareCountStr(int shareCount) {
        this.shareCount = shareCount;
        notifyPropertyChanged(21);
    }

    public void setLiked(boolean like) {
        isLike = like ? 1 : 0;
        notifyPropertyChanged(16);
    }


    /**
     * Falls back to the first image only when holdUrl is empty; with no images it returns holdUrl
     * as it is, which may be null.
     */
    public String getHoldUrl() {
        if (TextUtils.isEmpty(holdUrl) && imgList != null && !imgList.isEmpty()) {
            return imgList.get(0).getUrl();
        }
        return holdUrl;
    }

    /**
     * An empty value or one without a colon reads as "3:4", so "34" also gives "3:4".
     */
    public String getSpecs() {
        if(TextUtils.isEmpty(specs) || !specs.contains(":")){
            return "3:4";
        }
        return specs;
    }

    /**
     * Blocks status 0 and every status above 2. Status 1, status 2 and the default -1 stay
     * accessible.
     */
    public boolean isNotAccessable() {
        return status == 0 || status > 2;
    }

    /**
     * contentDesc stands in when title is empty.
     */
    public String getTitleOrContent(){
        return TextUtils.isEmpty(title)? contentDesc : title;
    }

    public String getNotAccessSimpleStr(){
        return status == 0 ? "审核中" : "审核未通过";
    }
    /**
     * Any status other than 0 gets the rejection label followed by removalDesc.
     */
    public String getNotAccessStr(){
        return status == 0 ? "审核中" : "审核未通过："+removalDesc;
    }
}
