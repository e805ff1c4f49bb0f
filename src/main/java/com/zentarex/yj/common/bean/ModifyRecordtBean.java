/*
 * Holds a reply made of a status code (retn), a description, a snapshot string, an untyped token
 * and a msg wrapper whose data list carries Record entries. Values move only through getters and
 * setters that store and return references as given, with no checks, so a caller reads getMsg(),
 * then getData(), then each Record. Nothing is filled in by default: msg and data stay null and
 * every int stays 0 until set, so callers must check for null at each step of that chain.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class ModifyRecordtBean  {
    private String desc;
    /**
     * retn is a plain int, so a reply that never set it reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int retn;
    private String snapshot;
    /**
     * token is typed Object, so callers must cast it, and the cast throws ClassCastException if
     * the stored value has another type.
     */
    private Object token;
    /**
     * Inside this class the name MsgBean means the nested class below, not
     * com.zentarex.yj.common.bean.MsgBean in the same package. The two are unrelated types.
     */
    private MsgBean msg;

    public String getDesc() {
        return desc;
    }

    public int getRetn() {
        return retn;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public Object getToken() {
        return token;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRetn(int retn) {
        this.retn = retn;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Wraps the Record list. data is both public and reachable through getData/setData, so code
     * may use either path and both see the same list.
     */
    public static class MsgBean  {
        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * MsgBean's contents.
         */
        public List<Record> getData() {
            return data;
        }

        public void setData(List<Record> data) {
            this.data = data;
        }

        public List<Record> data;
    }

    /**
     * One entry in the data list: a flat set of int and String values with no logic. Times such as
     * replyTime and replenishTime are kept as raw strings and never parsed here.
     */
    public static class Record{
        private int id;
        private int taskId;
        private String replyTime;
        private int replyType;
        private String expertName;
        private String expertImg;
        private String goodsName;
        private String goodsAge;
        private String result;
        private String trend;
        private String trendName;
        private int classfyid;
        private int rank;
        private String rankName;
        /**
         * voiceDuration, voiceUrl and replyText are independent fields. Nothing here ties which of
         * them is filled to replyType or checks them against each other.
         */
        private int voiceDuration;
        private String voiceUrl;
        private String replyText;
        private int replyLevel;
        /**
         * modiFlag is a String, unlike the int values around it, so comparisons on it must use
         * equals rather than ==.
         */
        private String modiFlag;
        private String replenishTime;

        public int getId() {
            return id;
        }

        public int getTaskId() {
            return taskId;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public int getReplyType() {
            return replyType;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getExpertImg() {
            return expertImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsAge() {
            return goodsAge;
        }

        public String getResult() {
            return result;
        }

        public String getTrend() {
            return trend;
        }

        public String getTrendName() {
            return trendName;
        }

        public int getClassfyid() {
            return classfyid;
        }

        public int getRank() {
            return rank;
        }

        public String getRankName() {
            return rankName;
        }

        public int getVoiceDuration() {
            return voiceDuration;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public String getReplyText() {
            return replyText;
        }

        public int getReplyLevel() {
            return replyLevel;
        }

        public String getModiFlag() {
            return modiFlag;
        }

        public String getReplenishTime() {
            return replenishTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public void setReplyType(int replyType) {
            this.replyType = replyType;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public void setExpertImg(String expertImg) {
            this.expertImg = expertImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsAge(String goodsAge) {
            this.goodsAge = goodsAge;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setTrend(String trend) {
            this.trend = trend;
        }

        public void setTrendName(String trendName) {
            this.trendName = trendName;
        }

        public void setClassfyid(int classfyid) {
            this.classfyid = classfyid;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public void setVoiceDuration(int voiceDuration) {
            this.voiceDuration = voiceDuration;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public void setReplyText(String replyText) {
            this.replyText = replyText;
        }

        public void setReplyLevel(int replyLevel) {
            this.replyLevel = replyLevel;
        }

        public void setModiFlag(String modiFlag) {
            this.modiFlag = modiFlag;
        }

        public void setReplenishTime(String replenishTime) {
            this.replenishTime = replenishTime;
        }
    }
}
