package com.zentarex.yj.common.bean.event;

import com.zentarex.yj.common.bean.BaseBean;

/**
 * An "integral" push: the points change that CredisDailogActivity shows (content as its title,
 * score as the change).
 */
public class JPushCreditsEvent extends BaseBean {
    private String content;
    private String score;

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }
}
