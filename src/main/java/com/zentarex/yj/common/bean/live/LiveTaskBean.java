package com.zentarex.yj.common.bean.live;

public class LiveTaskBean {

    public int taskType; // 任务类型 0-个人 1-团队 2-会员 3-vip会员
    public String taskTypeDesc; // 任务类型 描述  个人/团队/会员/vip会员
    public int todayLiveDuration; //今日已播时长(s, 有taskId才返回该值)
    public int scheduled;//（int）:  排期 0-未排期 1-已排期 ,
    public String scheduledDesc;//（string）:  排期描述 0-未排期 1-已排期 ,
    public int conditionType;//（int）:   直播要求填报类型，0-20 秒/周 1-20 秒/日,
    public int condition;//（int）:   完成时长
    public String conditionDesc; // （string）:  完成时长
    public int status;//（int）:  0-进行中 1-已完成 ,
    public String period; //（time）:  任务周期 yyyy-MM-dd支持;yyyy-MM支持;日期范围,
    public String rewardDesc;//（string）:  会员奖励描述 ,
    public int taskId;//（integer）:  ,
    public int rewardDays;// （int）:  奖励期数，0: 个人;1: 团队 ,

    public String getTaskTypeStr() {
        return taskTypeDesc;
    }

    /**
     * Uses the same status as getStatusStr, but every value other than 1 reads as not completed
     * rather than in progress.
     */
    public String getHistoryStatusStr() {
        return status == 1 ? "已完成" : "未完成";
    }

    public String getStatusStr() {
        return status == 1 ? "已完成" : "进行中";
    }

    public String getConditionDoneStr() {
        // Returned straight from the server description fields, so this and the other description
        // getters may be null.
        return conditionDesc;
    }

    public String getConditionSpaceStr() {
        return scheduledDesc;
    }

}
