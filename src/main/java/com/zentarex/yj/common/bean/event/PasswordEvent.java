/*
 * Event carrying a password, an int action and a scene type. getSceneType turns a null scene type
 * into an empty string, while getPassword returns the stored value, null included.
 */
package com.zentarex.yj.common.bean.event;

public class PasswordEvent {

    private String password;
    private int action;
    private String sceneType;

    public int getAction() {
        return action;
    }

    public String getPassword() {
        return password;
    }

    public String getSceneType() {
        return sceneType==null?"":sceneType;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }
}
