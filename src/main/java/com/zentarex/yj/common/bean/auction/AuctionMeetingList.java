/*
 * Page of auction meetings plus an end flag, where each Bean turns its raw status, mode and time
 * fields into display labels. getGroupNums builds on getMeetingType, and getTimeWithPrefix joins
 * getTimeName with getAuctionTimeStr. The last two run the same tests for meetingMode 2 and for a
 * nonzero status with a non-empty end time, so a change to one test must be matched in the other.
 */
package com.zentarex.yj.common.bean.auction;

import android.text.TextUtils;

import com.chuanglan.shanyan_sdk.FormatUtils2;

import java.io.Serializable;
import java.util.List;

public class AuctionMeetingList {

    public int endFlag;
    public List<Bean> list;

    public static class Bean implements Serializable {

        public String auctionStartTime;
        public long entrustStartTime;
        public long entrustEndTime;
        public String auctionEndTime;
        public int groupId;
        public int id;
        public int isDelay;//是否有延期标记
        public int status;
        public String username;
        public int type;
        public String avatar;
        public String meetingImg;
        public String meetingName;
        public String meetingNameEn;
        public String zone;
        public String subTitle;
        public String mainTitle;
        public int goodsCnt;
        public int liveId;
        public int liveStatus;
        public int groupMode;//是否热抢会拍会

        public int postpone;
        public int userId;
        public int isOnline;//是否线上
        /**
         * The default of -1 matches no mode, so getMeetingType falls back on isOnline when no mode
         * is set.
         */
        public int meetingMode=-1;//0.直播同步拍，1.限时拍，2.限时委托拍
        public boolean tOuterMeeting=false;
        /**
         * Kept private; isFollowed and setFollow map it to and from a boolean, with 1 meaning
         * followed.
         */
        private int followStatus;



        /**
         * The default of -1 makes getGroupNums leave out the count; any negative value does the
         * same.
         */
        public int groupNum=-1;

        public boolean isFollowed(){return followStatus==1;}

        public void setFollow(boolean follow){this.followStatus=follow?1:0;}

        public boolean isOfflineAuction(){return type==0;}
        // 是不是热抢会拍会
        public boolean isFixedPrice(){ return groupMode==1;}

        public boolean isInAuction(){
            return status==1;
        }

        public String getGroupNums(){
            // With meetingMode 1 and groupNum 3 this gives the online timed label, a colon, 3 and
            // the session suffix; with groupNum -1 it gives the label alone.
            return getMeetingType()+(groupNum<0?"":("："+groupNum+"场"));
        }


        public String getMeetingType(){
            if (meetingMode==0) return "直播同步拍";
            if (meetingMode==1) return "线上限时拍";
            if (meetingMode==2) return "限时委托拍";
            // Any other meetingMode, including the default -1, falls back on isOnline: 0 gives the
            // live-synced label and any other value gives the online timed label.
            return isOnline==0 ? "直播同步拍" : "线上限时拍";
        }

        /**
         * Checks run in a fixed order: postponed first, then entrusted meetings showing
         * entrustEndTime, then delayed, and only then the end or start time.
         */
        public String getAuctionTimeStr() {
            if (postpone==1) {
                return "时间顺延";
            }
            if (meetingMode==2){
                // FormatUtils2.a is called with the pattern before each FormatUtils2.b call.
                FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm");
                // The pattern is set just before each formatDate call because FormatUtils2 keeps a
                // single pattern, and FidelityCardBean sets a different one.
                return FormatUtils2.formatDate(entrustEndTime);
            }

            if (isDelay==1) return "延期待定";
            String time = "";
            // A non-preview status with an end time shows the end time, otherwise the start time;
            // getTimeName picks its prefix with the same test.
            if (status != 0 && !TextUtils.isEmpty(auctionEndTime)) {
                // 已结束或正在拍卖，展示拍卖结束时间
                if (auctionEndTime != null) {
                    // Strings of 16 or more characters count as already formatted and are cut to
                    // 16, so yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd HH:mm; shorter strings are
                    // parsed as a number and formatted.
                    if (auctionEndTime.length() > 15) {
                        time = time + auctionEndTime.substring(0, 16);
                    } else {
                        try {
                            long endTime = Long.parseLong(auctionEndTime);
                            FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm");
                            time = time + FormatUtils2.formatDate(endTime);
                        } catch (NumberFormatException e) {
                            time = "";
                        }
                    }
                }
            } else {
                // A null start time leaves the result empty.
                if (auctionStartTime != null) {
                    if (auctionStartTime.length() > 15) {
                        time = time + auctionStartTime.substring(0, 16);
                    } else {
                        try {
                            long startTime = Long.parseLong(auctionStartTime);
                            FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm");
                            time = time + FormatUtils2.formatDate(startTime);
                        } catch (NumberFormatException e) {
                            time = "";
                        }
                    }
                }
            }

            return time;
        }

        public String getGoodsCntStr(){
            return goodsCnt+"";
        }

        public String getTimeName(){
            // Postponed and delayed meetings still get the end-time or start-time prefix here,
            // since only getAuctionTimeStr checks those flags.
            if (meetingMode==2) return "委托截止：";
            if (status != 0 && !TextUtils.isEmpty(auctionEndTime)) {
                return "截拍时间：";
            }
            return "开拍时间：";
        }
        public String getTimeWithPrefix(){
            return getTimeName()+getAuctionTimeStr();
        }

        public String getStatusStr() {
            // 限时委托拍
            if (meetingMode==2){
                // For entrusted meetings, status 2 or 4 reads as entrustment ended and any other
                // status as ongoing.
                return status == 2||status == 4 ? "委托结束" : "委托中";
            }

            String desc = "";
            // Status values without a case, such as 3, leave the empty string.
            switch (status) {
                case 0:
                    desc = "预展中";
                    break;
                case 1:
                    // Status 1 shows the hot-sale label when groupMode is 1, otherwise the bidding
                    // label.
                    if (isFixedPrice()) {
                        desc = "热抢中";
                    } else {
                        desc = "竞拍中";
                    }

                    break;
                case 2:
                    desc = "已结束";
                    break;
            }
            return desc;
        }

    }
}
