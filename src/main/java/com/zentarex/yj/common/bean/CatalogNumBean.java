/*
 * Holds one public count that code reads and writes directly, with no accessors.
 */
package com.zentarex.yj.common.bean;

public class CatalogNumBean {
	public int catalogCnt; //私人藏品数量
}
