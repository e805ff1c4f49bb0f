/*
 * Enum of four encoding mode constants, with no fields or methods.
 */
package com.chuanglan.shanyan_sdk;

public enum EncodeMode {

	AUTO,

	TEXT,

	BYTE,

	NUMERIC,
}
