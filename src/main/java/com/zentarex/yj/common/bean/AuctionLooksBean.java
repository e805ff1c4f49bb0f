package com.zentarex.yj.common.bean;

import java.util.List;

/**
 * The condition grades ("looks") an auction item may be given.
 */
public class AuctionLooksBean extends BaseBean {
	private List<String> looks;

	public List<String> getLooks() {
		return looks;
	}
}
