package com.zentarex.yj.common.bean;

/**
 * The identity to verify by face: name, id number, and the key the face check runs under (replaced
 * by a fresh token before the check starts).
 */
public class PhotoAuthenticationBean extends BaseBean {
    public String authKey;
    private String name;
    private String idNumber;

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
