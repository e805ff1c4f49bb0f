/*
 * Carries an account's balance, frozen amount, deposit and withdrawal settings as integers and
 * strings, with getters and setters for most fields and direct access for the rest.
 */
package com.zentarex.yj.common.bean;

public class BalanceBean extends BaseBean {
	/**
	 * alipayRechargeRealName, score and withdrawTimes are public with no accessors, so code reads
	 * and writes them as fields.
	 */
	public String alipayRechargeRealName;
	public int score;
	/**
	 * Amounts are int, so values above Integer.MAX_VALUE cannot be held.
	 */
	private int balance;

	public int getBalance() {
		return balance;
	}

	public int getBalanceFreeze() {
		return balanceFreeze;
	}

	public int getIsAnchor() {
		return isAnchor;
	}

	public int getIsSecureDepositWithdraw() {
		return isSecureDepositWithdraw;
	}

	/**
	 * The Is-prefixed getters return raw ints rather than booleans; callers compare the value
	 * themselves.
	 */
	public int getIsWithdrawPwdSet() {
		return isWithdrawPwdSet;
	}

	public int getSecureDeposit() {
		return secureDeposit;
	}

	public String getWithdrawAlipayAccount() {
		return withdrawAlipayAccount;
	}

	public String getWithdrawAlipayRealname() {
		return withdrawAlipayRealname;
	}

	public String getWithdrawWxNickname() {
		return withdrawWxNickname;
	}

	public String getWithdrawWxOpenid() {
		return withdrawWxOpenid;
	}

	public void setBalance(int balance) {
		this.balance = balance;
	}

	public void setBalanceFreeze(int balanceFreeze) {
		this.balanceFreeze = balanceFreeze;
	}

	public void setIsAnchor(int isAnchor) {
		this.isAnchor = isAnchor;
	}

	public void setIsSecureDepositWithdraw(int isSecureDepositWithdraw) {
		this.isSecureDepositWithdraw = isSecureDepositWithdraw;
	}

	public void setIsWithdrawPwdSet(int isWithdrawPwdSet) {
		this.isWithdrawPwdSet = isWithdrawPwdSet;
	}

	public void setSecureDeposit(int secureDeposit) {
		this.secureDeposit = secureDeposit;
	}

	public void setWithdrawAlipayAccount(String withdrawAlipayAccount) {
		this.withdrawAlipayAccount = withdrawAlipayAccount;
	}

	public void setWithdrawAlipayRealname(String withdrawAlipayRealname) {
		this.withdrawAlipayRealname = withdrawAlipayRealname;
	}

	public void setWithdrawWxNickname(String withdrawWxNickname) {
		this.withdrawWxNickname = withdrawWxNickname;
	}

	public void setWithdrawWxOpenid(String withdrawWxOpenid) {
		this.withdrawWxOpenid = withdrawWxOpenid;
	}

	/**
	 * These fields are package-private, so classes in this package can read or write them without
	 * the accessors, and a setter is not the only write path.
	 */
	int balanceFreeze;
	int isAnchor;
	int isSecureDepositWithdraw;
	int isWithdrawPwdSet;
	int secureDeposit;
	String withdrawAlipayAccount;
	String withdrawAlipayRealname;
	String withdrawWxNickname;
	String withdrawWxOpenid;
	public int withdrawTimes;
}
