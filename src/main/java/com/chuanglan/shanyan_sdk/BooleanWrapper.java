package com.chuanglan.shanyan_sdk;

import java.io.Serializable;

/**
 * A {@link Serializable} boolean wrapper
 */
public final class BooleanWrapper implements Serializable {
	/**
	 * Public and mutable; false until assigned. toString prints "true" or "false".
	 */
	public boolean value;

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
