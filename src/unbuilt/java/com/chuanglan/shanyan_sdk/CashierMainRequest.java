/*
 * Request whose JSON is built by createRequestJson with "cashier" and "main", and whose shouldSign
 * always returns false.
 */
package com.chuanglan.shanyan_sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierMainRequest extends BaseCashierRequest {
    @Override
    public JSONObject buildJson() throws JSONException {
        return createRequestJson("cashier", "main");
    }

    @Override
    public boolean shouldSign() {
        return false;
    }
}
