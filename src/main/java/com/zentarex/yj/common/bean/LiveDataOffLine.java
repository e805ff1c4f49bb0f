/*
 * Models a response envelope carrying one live record: a status code in retn, a desc text, a
 * snapshot string, an untyped token, and the record itself in the nested MsgBean. Both classes are
 * plain field holders with one getter and one setter per field and no checks. Every object field
 * stays null and every int stays 0 until a setter or a reflection-based deserializer fills it.
 * Callers reach the record through getMsg() and must handle a null result before reading from it.
 */
package com.zentarex.yj.common.bean;

public class LiveDataOffLine {

    private String desc;
    private MsgBean msg;
    /**
     * Returned as is; this class does not interpret any code value.
     */
    private int retn;
    private String snapshot;
    /**
     * Declared as Object, so it holds whatever type it is given, and callers must check the type
     * and cast it before use.
     */
    private Object token;

    public String getDesc() {
        return desc;
    }

    /**
     * Null until setMsg runs or the field is filled, so check it before calling MsgBean getters.
     */
    public MsgBean getMsg() {
        return msg;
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

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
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

    /**
     * Static, so it can be created without an enclosing LiveDataOffLine instance, as
     * reflection-based JSON mappers need. It shares no type with LiveCompetence, even where the
     * field names match.
     */
    public static class MsgBean {

        /**
         * streamName and recordTaskId appear only in this record shape, not in LiveCompetence.
         */
        private String streamName;
        private String startTime;
        private int status;
        private int id;
        private int lookCnt;
        private String modifiedTime;
        private String chatRoomId;
        private int userId;
        private String userImg;
        private String userName;
        private String liveTheme;
        private String recordTaskId;
        private String createdTime;
        /**
         * Kept separately from lookCnt; nothing here relates the two values.
         */
        private int lastLookCnt;
        private String livePlayerUrl;
        private String liveDesc;
        private String liveCoverImg;
        private String livePushUrl;
        private int isHot;
        /**
         * Only the category id is held here, not a category name.
         */
        private int classfyId;
        /**
         * May be null; unlike LiveNoticelInfo.getLiveNotice, the getter here does not substitute
         * an empty string.
         */
        private String liveNotice;
        /**
         * Typed as Object, unlike startTime, which is a String, so its runtime type depends on
         * whatever set it.
         */
        private Object endTime;
        /**
         * Raw int with no meaning assigned in this class; its values are not checked.
         */
        private int noticeStatus;

        public String getStreamName() {
            return streamName;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public int getId() {
            return id;
        }

        public int getLookCnt() {
            return lookCnt;
        }

        public String getModifiedTime() {
            return modifiedTime;
        }

        public String getChatRoomId() {
            return chatRoomId;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getLiveTheme() {
            return liveTheme;
        }

        public String getRecordTaskId() {
            return recordTaskId;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getLastLookCnt() {
            return lastLookCnt;
        }

        public String getLivePlayerUrl() {
            return livePlayerUrl;
        }

        public String getLiveDesc() {
            return liveDesc;
        }

        public String getLiveCoverImg() {
            return liveCoverImg;
        }

        public String getLivePushUrl() {
            return livePushUrl;
        }

        public int getIsHot() {
            return isHot;
        }

        public int getClassfyId() {
            return classfyId;
        }

        public String getLiveNotice() {
            return liveNotice;
        }

        /**
         * Returns the raw Object; cast it only after checking its type.
         */
        public Object getEndTime() {
            return endTime;
        }

        public int getNoticeStatus() {
            return noticeStatus;
        }

        public void setStreamName(String streamName) {
            this.streamName = streamName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLookCnt(int lookCnt) {
            this.lookCnt = lookCnt;
        }

        public void setModifiedTime(String modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public void setChatRoomId(String chatRoomId) {
            this.chatRoomId = chatRoomId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setLiveTheme(String liveTheme) {
            this.liveTheme = liveTheme;
        }

        public void setRecordTaskId(String recordTaskId) {
            this.recordTaskId = recordTaskId;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setLastLookCnt(int lastLookCnt) {
            this.lastLookCnt = lastLookCnt;
        }

        public void setLivePlayerUrl(String livePlayerUrl) {
            this.livePlayerUrl = livePlayerUrl;
        }

        public void setLiveDesc(String liveDesc) {
            this.liveDesc = liveDesc;
        }

        public void setLiveCoverImg(String liveCoverImg) {
            this.liveCoverImg = liveCoverImg;
        }

        public void setLivePushUrl(String livePushUrl) {
            this.livePushUrl = livePushUrl;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setClassfyId(int classfyId) {
            this.classfyId = classfyId;
        }

        public void setLiveNotice(String liveNotice) {
            this.liveNotice = liveNotice;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public void setNoticeStatus(int noticeStatus) {
            this.noticeStatus = noticeStatus;
        }
    }
}
