/*
 * Wraps an express query result: a message string and a list of ExpressDataBean entries. Both are
 * exposed through plain accessors with no conversion.
 */
package com.zentarex.yj.common.bean;

import java.util.List;

public class ExpressResultBean extends BaseBean{
    private String message;
    private List<ExpressDataBean> data;

    public List<ExpressDataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<ExpressDataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
