/*
 * Thread pool rejection handler whose rejectedExecution returns without running or rethrowing, so
 * a rejected task is dropped. It keeps the ApkDownloader it is given.
 */
package com.chuanglan.shanyan_sdk;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class DiscardingRejectionHandler implements RejectedExecutionHandler {
	private final ApkDownloader delegate;

	public DiscardingRejectionHandler(ApkDownloader delegate) {
		this.delegate = delegate;
	}

	@Override
	public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
	}
}
