package com.zentarex.yj.common.bean;

import java.io.Serializable;

/**
 * A bank card bound to the account. bankNo holds the card's last digits as the server sends them.
 */
public class BindBankBean implements Serializable {
	private int id;
	private String bankName;
	private String bankNo;
	private String bankIcon;
	private boolean companyCard;

	public int getId() {
		return id;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankNo() {
		return bankNo;
	}

	public String getBankIcon() {
		return bankIcon;
	}

	public boolean isCompanyCard() {
		return companyCard;
	}

	/** The bank's name followed by the card's last digits, e.g. "ICBC(1234)". */
	public String getNameWithTail() {
		return bankName + "(" + bankNo + ")";
	}
}
