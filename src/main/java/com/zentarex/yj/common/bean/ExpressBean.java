/*
 * Holds one courier option as a code and display-name pair with plain accessors on top of
 * BaseBean. The field names keep the underscored form shown in the sample below.
 */
package com.zentarex.yj.common.bean;

public class ExpressBean extends BaseBean{

    /**
     * express_code : yd
     * express_name : 韵达
     */

    private String express_code;
    private String express_name;

    public String getExpress_code() {
        return express_code;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }
}
