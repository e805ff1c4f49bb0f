/*
 * Mutable holder for an outcome made of an enabled flag, a message, an int code and an int array,
 * each set through a plain setter or directly on the public field.
 */
package com.chuanglan.shanyan_sdk;

public final class ResultInfo {
    public boolean enabled;
    public String message;
    public int code;
    public int[] values;
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setValues(int[] values) {
        this.values = values;
    }
    
    public void setCode(int code) {
        this.code = code;
    }
}
