/*
 * Adds one AtomicInteger, starting at zero, to its base class so a count can be updated without
 * locks.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIdCounter extends AtomicCounterBase {
	public final AtomicInteger counter = new AtomicInteger();
}
