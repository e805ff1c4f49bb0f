/*
 * Groups static methods named after download-manager listener events, each taking a listener, the
 * manager and that event's details. Every method body is empty, so calling any of them returns at
 * once without invoking the listener or reading any argument.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

  public final class DownloadListenerHelper {

    public static void notifyDownloadChanged(
        DownloadManager.Listener listener, DownloadManager downloadManager, Download download, @Nullable Exception finalException) {
    }

    public static void notifyDownloadRemoved(
        DownloadManager.Listener listener, DownloadManager downloadManager, Download removedDownload) {
    }

    public static void notifyDownloadsPausedChanged(
        DownloadManager.Listener listener, DownloadManager downloadManager, boolean downloadsPaused) {
    }

    public static void notifyIdle(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void notifyInitialized(
        DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    /**
     * notMetRequirements is an int constrained by the Requirements flag annotation; like the other
     * parameters, it is accepted but not read.
     */
    public static void notifyRequirementsStateChanged(
        DownloadManager.Listener listener,
        DownloadManager downloadManager,
        Requirements requirements,
        @Requirements.RequirementFlags int notMetRequirements) {
    }

    public static void notifyWaitingForRequirementsChanged(
        DownloadManager.Listener listener, DownloadManager downloadManager, boolean waitingForRequirements) {
    }
  }
