package com.zentarex.yj.common.bean;

/**
 * One entry of an auction's instructions, shown in the detail page's list.
 */
public class AuctionInstructionsBean extends BaseBean {
}
