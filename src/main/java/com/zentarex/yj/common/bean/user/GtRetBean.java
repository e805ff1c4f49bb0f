/*
 * Plain holder for the four fields parsed from a captcha success result.
 */
package com.zentarex.yj.common.bean.user;

public class GtRetBean {

    public String captcha_output;
    public String gen_time;
    public String lot_number;
    public String pass_token;
}
