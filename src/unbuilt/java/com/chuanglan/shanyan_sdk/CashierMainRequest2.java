/*
 * Builds its parameters with createJson from the cashier and main names, and reports itself as not
 * optional.
 */
package com.chuanglan.shanyan_sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierMainRequest2 extends BaseCashierRequest {

  @Override
  public JSONObject buildParams() throws JSONException {
    return createJson("cashier","main");
  }

  @Override
  public boolean isOptional() {
    return false;
  }
}
