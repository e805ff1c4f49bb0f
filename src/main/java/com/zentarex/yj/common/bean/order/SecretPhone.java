package com.zentarex.yj.common.bean.order;

/**
 * describe：获取安全联系方式
 */
public class SecretPhone {

    
    /**
     * miniPhone : string
     */

    public String miniPhone;
}
