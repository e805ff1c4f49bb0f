/*
 * Carries the settings of one pop-up window: pictures, link target and jump type, display and
 * forced-display time windows, target page, login requirement and optional live data. Times stay
 * as the server's strings and are not parsed here. Apart from accessors, only the two should-show
 * methods hold logic, and they choose the placement from type.
 */
package com.zentarex.yj.common.bean;

public class PopShowBean extends BaseBean {
    /**
     * Fields without a modifier are package-private, so classes in this package can read them
     * without the getters; only liveData and isShow are private.
     */
    String attach;
    int btnPicTodo;
    String btnPicUrl;
    /**
     * The start/end pair and the force-pop pair are kept separately; nothing here compares them to
     * the clock or to each other.
     */
    String endTime;
    String forcePopEndTime;
    String forcePopStartTime;
    String h5Url;
    int id;
    int jumpType;
    private AuctionInfoLiveBean liveData;
    String name;
    int needLogin;
    String showPage;
    int sizeFlag;
    String startTime;
    int status;
    private int isShow;
    String type;
    String winPicUrl;

    public int getBtnPicTodo() {
        return btnPicTodo;
    }

    public String getBtnPicUrl() {
        return btnPicUrl;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getForcePopEndTime() {
        return forcePopEndTime;
    }

    public String getForcePopStartTime() {
        return forcePopStartTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getId() {
        return id;
    }

    public String getAttach() {
        return attach;
    }

    public int getJumpType() {
        return jumpType;
    }

    public AuctionInfoLiveBean getLiveData() {
        return liveData;
    }

    public String getName() {
        return name;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public String getShowPage() {
        return showPage;
    }

    public int getSizeFlag() {
        return sizeFlag;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getWinPicUrl() {
        return winPicUrl;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    public void setBtnPicTodo(int btnPicTodo) {
        this.btnPicTodo = btnPicTodo;
    }

    public void setBtnPicUrl(String btnPicUrl) {
        this.btnPicUrl = btnPicUrl;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setForcePopEndTime(String forcePopEndTime) {
        this.forcePopEndTime = forcePopEndTime;
    }

    public void setForcePopStartTime(String forcePopStartTime) {
        this.forcePopStartTime = forcePopStartTime;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLiveData(AuctionInfoLiveBean liveData) {
        this.liveData = liveData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public void setShowPage(String showPage) {
        this.showPage = showPage;
    }

    public void setSizeFlag(int sizeFlag) {
        this.sizeFlag = sizeFlag;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWinPicUrl(String winPicUrl) {
        this.winPicUrl = winPicUrl;
    }

    /**
     * Exact, case-sensitive match on type; a null type yields false here and in shouldShowInLive,
     * and no single type can satisfy both.
     */
    public boolean shouldShowCouponHome() {
        return "main_coupon".equals(type);
    }

    /**
     * Matches only "live_coupon"; every other type, including "main_coupon", gives false.
     */
    public boolean shouldShowInLive() {
        return "live_coupon".equals(type);
    }
}
