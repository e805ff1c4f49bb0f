/*
 * Event extending BaseBean with one person's display data: isOfficial, level, lookCnt, userImg,
 * userName and zhuBoId. The ints default to zero and the two strings to null. Unlike some other
 * events here, no getter replaces null with an empty string, so callers must handle a null userImg
 * or userName.
 */
package com.zentarex.yj.common.bean.event;

import com.zentarex.yj.common.bean.BaseBean;

public class ZhuBoEvent extends BaseBean {

    int isOfficial;
    int level;
    int lookCnt;
    String userImg;
    String userName;
    int zhuBoId;

    public int getIsOfficial() {
        return isOfficial;
    }

    public int getLevel() {
        return level;
    }

    public int getLookCnt() {
        return lookCnt;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getUserName() {
        return userName;
    }

    public int getZhuBoId() {
        return zhuBoId;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLookCnt(int lookCnt) {
        this.lookCnt = lookCnt;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setZhuBoId(int zhuBoId) {
        this.zhuBoId = zhuBoId;
    }
}
