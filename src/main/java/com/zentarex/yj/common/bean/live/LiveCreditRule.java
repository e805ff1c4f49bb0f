/*
 * Credit rule that gives a score for a live time in minutes.
 */
package com.zentarex.yj.common.bean.live;

public class LiveCreditRule implements Comparable<LiveCreditRule> {
    public int time;// (integer): 分钟 ,
    public int score;

    /**
     * Converts minutes to seconds, so 5 gives 300.
     */
    public int getSecTime() {
        return time * 60;
    }

    @Override
    public int compareTo(LiveCreditRule another) {
        // Sorts ascending by minutes; 10 against 30 gives -20.
        return this.time - another.time;
    }
}
