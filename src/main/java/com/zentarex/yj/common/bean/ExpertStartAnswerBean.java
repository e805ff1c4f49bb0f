package com.zentarex.yj.common.bean;

/**
 * Whether the expert's start of a video appraisal was accepted.
 */
public class ExpertStartAnswerBean extends BaseBean {
    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

}
