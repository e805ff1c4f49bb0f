/*
 * Holds three integer totals, a user count, a prize count and a prize total, with plain accessors
 * on top of BaseBean. Nothing here checks their range or applies a unit, so the sample values
 * below carry none.
 */
package com.zentarex.yj.common.bean;

public class FenxiaoCntBean extends BaseBean{

    /**
     * userCnt : 4
     * prizeCnt : 12
     * prizeTotal : 2011
     */

    private int userCnt;
    private int prizeCnt;
    private int prizeTotal;

    public int getPrizeCnt() {
        return prizeCnt;
    }

    public int getPrizeTotal() {
        return prizeTotal;
    }

    public int getUserCnt() {
        return userCnt;
    }

    public void setPrizeCnt(int prizeCnt) {
        this.prizeCnt = prizeCnt;
    }

    public void setPrizeTotal(int prizeTotal) {
        this.prizeTotal = prizeTotal;
    }

    public void setUserCnt(int userCnt) {
        this.userCnt = userCnt;
    }
}
