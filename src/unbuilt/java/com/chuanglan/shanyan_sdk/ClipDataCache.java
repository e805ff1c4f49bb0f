/*
 * Provides one shared instance that reads clipboard data when a config check allows it and
 * schedules follow-up work on a background thread. The context passed to the first getInstance
 * call decides whether reading is enabled, and contexts passed later are ignored.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class ClipDataCache
{
	public static ClipDataCache instance;
	public final KeyWrapper logger = KeyWrapper.of("ClipDataUtil");
	public final boolean enabled;
	public ClipboardHelper clipDataStore;
	public Handler clearHandler;

	public ClipDataCache(Context context)
	{
		// When reading is disabled, clipDataStore and clearHandler stay null, which is why
		// getClipData checks enabled first.
		enabled = ConfigUtil.isEnabled(context);
		if (enabled) {
			clipDataStore = new ClipboardHelper(context);
			HandlerThread clearThread = new HandlerThread("ClearHandler");
			clearThread.start();
			clearHandler = new Handler(clearThread.getLooper());
		}
		else if (OpenInstallLogger.enabled) {
			OpenInstallLogger.debug("pb disabled");
		}
	}

	public static ClipDataCache getInstance(Context context)
	{
		if (instance == null) {
			synchronized (ClipDataCache.class) {
				if (instance == null) {
					instance = new ClipDataCache(context);
				}
			}
		}
		return instance;
	}

	public ClipDataInfo getClipData()
	{
		ClipDataInfo clipData = new ClipDataInfo();
		if (enabled) {
			// Any exception leaves the empty ClipDataInfo created above in place. The
			// ClearClipTask posted below then receives that object and runs 100 ms later on the
			// background thread.
			try {
				clipData = clipDataStore.getClipContent();
				if (OpenInstallLogger.enabled) {
					OpenInstallLogger.debug("data type is %d", clipData.getDataType());
				}
			}
			catch (Exception ignored) {
			}
			clearHandler.postDelayed(new ClearClipTask(clipDataStore, clipData), 100L);
		}
		return clipData;
	}
}
