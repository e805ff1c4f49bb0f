/*
 * Serializable event posted on the EventBus by the WeChat entry activities. type says what
 * finished (1 login, 2 share, 3 pay or mini-program), errCode carries the result, code holds the
 * login code and pay_type the pay scene.
 */
package com.zentarex.yj.wxapi.bean;

import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.Serializable;

public class WeiXin implements Serializable {
	public String transaction;
	private int type;
	private int errCode;
	private String code;
	private int pay_type;
	public String prepayId;

	public WeiXin() {
	}

	public int getType() {
		return type;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getErrCode() {
		return errCode;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public WeiXin(int type, int errCode, String code, int pay_type) {
		this.type = type;
		this.errCode = errCode;
		this.code = code;
		this.pay_type = pay_type;
	}

	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}

	public int getPay_type() {
		return pay_type;
	}

	public void setResp(PayResp resp) {
		prepayId = resp.prepayId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isShareSuccess() {
		return type == 2 && errCode == 0;
	}

	/**
	 * Checks errCode alone, so it is true for a zero result of any type, while isShareSuccess also
	 * requires type 2.
	 */
	public boolean isPayOK() {
		return errCode == 0;
	}

    public boolean isPayCancel() {
        return errCode == -2;
    }
}
