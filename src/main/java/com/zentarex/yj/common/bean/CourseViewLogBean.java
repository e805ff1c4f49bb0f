package com.zentarex.yj.common.bean;

/**
 * One lesson's viewing log as the server takes it: c is the course id, t the seconds watched
 * (0 once the lesson was watched to the end).
 */
public class CourseViewLogBean {

    private int c;
    private int t;

    public void setC(int c) {
        this.c = c;
    }

    public void setT(int t) {
        this.t = t;
    }
}
