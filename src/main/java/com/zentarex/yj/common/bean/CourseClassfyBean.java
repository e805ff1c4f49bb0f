/*
 * Pairs a course category id with its display name through plain getters and setters; an unset id
 * reads as 0 and the name as null.
 */
package com.zentarex.yj.common.bean;

public class CourseClassfyBean extends BaseBean{
    private int classfyId;
    private String classfyName;

    public int getClassfyId() {
        return classfyId;
    }

    public String getClassfyName() {
        return classfyName;
    }

    public void setClassfyId(int classfyId) {
        this.classfyId = classfyId;
    }

    public void setClassfyName(String classfyName) {
        this.classfyName = classfyName;
    }
}
