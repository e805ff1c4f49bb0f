/*
 * Login request body with phone, code, password, ticket, randstr and registration id fields.
 */
package com.zentarex.yj.common.bean.user;

import com.norvonor.data.annotation.RequestBody;

@RequestBody
public class LoginReq {
    public String phone;
    public String code;
    public String pwd;
    public String ticket;
    public String randstr;
    public String registrationId;
}
