/*
 * Carries counters and ids from a count query: finishNum out of total, currentTaskId, the
 * taskIdList and a cancelTime kept as text. No method computes anything from them.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class QueryCountBean extends BaseBean {

    private int finishNum;
    private int total;
    private int currentTaskId;
    private String cancelTime;

    public List<Integer> getTaskIdList() {
        return taskIdList;
    }

    public void setTaskIdList(List<Integer> taskIdList) {
        this.taskIdList = taskIdList;
    }

    /**
     * Declared after its accessors; it holds whatever list the response gave, possibly null.
     */
    private List<Integer> taskIdList;

    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrentTaskId() {
        return currentTaskId;
    }

    public void setCurrentTaskId(int currentTaskId) {
        this.currentTaskId = currentTaskId;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }
}
