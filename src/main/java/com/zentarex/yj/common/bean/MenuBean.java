/*
 * Subclass of IndexBean whose constructor sets its type to 1.
 */
package com.zentarex.yj.common.bean;

public class MenuBean extends IndexBean {

    public MenuBean() {
        setType(1);
    }
}
