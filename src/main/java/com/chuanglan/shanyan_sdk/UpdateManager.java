/*
 * Runs an in-app update flow on one shared instance: setContext and setChkverBean must be called
 * before handleUpdateCheck, which either reports the app is current, refuses while a stored
 * download is still active, or shows an optional prompt or the update dialog directly. The update
 * dialog enqueues a system DownloadManager download (at once on Wi-Fi, otherwise on a tap), saves
 * its id to shared preferences and registers a content observer whose changes call updateProgress.
 * updateProgress sends bytes, total and status to ProgressHandler, which moves the bar and, once
 * the download stops, dismisses the dialog or shows the download button again. ProgressHandler
 * reads its views through getInstance, so progress reaches a dialog only when the manager in use
 * is that instance.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ChkverBean;
import com.zentarex.yj.widget.numberprogressbar.NumberProgressBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UpdateManager {
    /**
     * Holds a ProgressHandler created in showNewsDialog. It is cleared of messages and set to null
     * on cancel, on dialog dismiss and when no update exists; while it is null, updateProgress
     * sends nothing.
     */
    public Handler mHandler;
    public Context mContext;
    public AlertDialog mDialog;

    /**
     * Supplies the force-update flag read by handleUpdateCheck and the URL read by startDownload,
     * so it must be set before either runs.
     */
    public ChkverBean mChkverBean;
    public List<ChkverBean> mBeans = new ArrayList<>();

    public TextView mDownloadTv;

    /**
     * The default file name, replaced in startDownload by the last path segment of the download
     * URL.
     */
    public String mApkFileName = "update.apk";
    public DownloadObserver mObserver;
    public DownloadManager mDownloadManager;
    public DownloadHelper mDownloadHelper;

    /**
     * Set to true when the user accepts the optional prompt. ProgressHandler then dismisses the
     * dialog when the download stops; on the forced path it stays false, so the download button is
     * shown again instead.
     */
    public static boolean sUpdateInProgress;

    /**
     * The id returned by enqueue, 0 until a download starts; updateProgress queries DownloadHelper
     * with it.
     */
    public long mDownloadId = 0;


    public LinearLayout mProgressLayout;

    public NumberProgressBar mProgressBar;

    public static UpdateManager sInstance;

    public static boolean isUpdating() {
        return sUpdateInProgress;
    }

    public static void setUpdating(boolean inUpate) {
        sUpdateInProgress = inUpate;
    }


    /**
     * Creates the instance lazily and takes the class lock only while it is still null, so later
     * calls return without locking.
     */
    public static UpdateManager getInstance() {
        if (sInstance == null) {
            synchronized (UpdateManager.class) {
                if (sInstance == null) {
                    sInstance = new UpdateManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Running, paused and pending count as in progress; successful, failed and any other status
     * count as stopped.
     */
    public static boolean isDownloadInProgress(int status) {
        return status == DownloadManager.STATUS_RUNNING
                || status == DownloadManager.STATUS_PAUSED
                || status == DownloadManager.STATUS_PENDING;
    }

    /**
     * Holds the activity weakly so queued messages do not keep a finished activity alive; once the
     * activity has been collected, messages are dropped.
     */
    public static class ProgressHandler extends Handler {

        public final WeakReference<Activity> activityRef;

        public ProgressHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // A what-0 message carries bytes so far in arg1, total bytes in arg2 and the status as
            // a boxed Integer in obj, as built by updateProgress.
            if (msg.what == 0) {
                if (isDownloadInProgress((Integer) msg.obj)) {
                    if (getProgressBar(getInstance()) != null) {
                        getProgressBar(getInstance()).setMax(msg.arg2);
                        getProgressBar(getInstance()).setProgress(msg.arg1);
                    }
                } else {
                    // Once stopped, the bar gets its final values first, then the dialog is either
                    // dismissed or switched back to its download button with the progress row
                    // hidden.
                    if (getProgressBar(getInstance()) != null) {
                        getProgressBar(getInstance()).setMax(msg.arg2);
                        getProgressBar(getInstance()).setProgress(msg.arg1);
                    }

                    if (getDialog(getInstance()) != null) {
                        if (isUpdating()) {
                            getDialog(getInstance()).dismiss();
                        } else {
                            getInstance().mDownloadTv.setVisibility(View.VISIBLE);
                            getInstance().mProgressLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * With update true, the download id saved by an earlier startDownload is read back, using -1
     * when none was stored, and its status is queried before any dialog opens.
     */
    public void handleUpdateCheck(boolean update) {
        if (update) {
            DownloadManager.Query query = new DownloadManager.Query();
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("downloadYujianApkId", Context.MODE_PRIVATE);
            query.setFilterById(sharedPreferences.getLong("YujianApkId", -1));
            DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = downloadManager.query(query);
            // If that stored download is still paused, pending or running, the method shows a
            // toast and returns, so a second download is never enqueued alongside it.
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_PAUSED ||
                        status == DownloadManager.STATUS_PENDING ||
                        status == DownloadManager.STATUS_RUNNING) {
                    cursor.close();
                    Toast.makeText(mContext, R.string.download_running, Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            cursor.close();

            // A force flag of 0 opens the optional prompt with a cancel button; any other value
            // opens the update dialog directly.
            if (mChkverBean.getForceUpdate() == 0) {
                showOptionalUpdateDialog(mChkverBean);
            } else {
                showNewsDialog(mChkverBean);
            }
        } else {
            // Without an update, pending progress messages are dropped and the handler released
            // before the toast shows.
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            Toast.makeText(mContext, R.string.already_latest_version, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a prompt that neither the back key nor an outside touch can close, shown only while
     * the context is an unfinished activity; empty release notes fall back to a default string.
     * Cancel drops the handler, while confirm sets the updating flag and opens the update dialog.
     */
    public final void showOptionalUpdateDialog(ChkverBean chkverBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if ((mContext instanceof Activity) && !((Activity) mContext).isFinishing()) {
            dialog.show();
        }

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_update_version);
        window.setBackgroundDrawable(new ColorDrawable());

        TextView titleTv = (TextView) window.findViewById(R.id.id_title);
        titleTv.setText(mContext.getString(R.string.hint_update_title));

        TextView infoTv = (TextView) window.findViewById(R.id.id_info);
        infoTv.setVisibility(View.VISIBLE);
        infoTv.setText(TextUtils.isEmpty(chkverBean.getReleaseNotes())
                ? mContext.getString(R.string.hint_update_info) : chkverBean.getReleaseNotes());


        window.findViewById(R.id.id_btn_layout).setVisibility(View.VISIBLE);
        window.findViewById(R.id.id_number_progress).setVisibility(View.GONE);

        View cancelBtn = window.findViewById(R.id.id_cancel);
        View sureBtn = window.findViewById(R.id.id_sure);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (getHandler(UpdateManager.this) != null) {
                    getHandler(UpdateManager.this).removeCallbacksAndMessages(null);
                    setHandler(UpdateManager.this, null);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                setUpdating(true);
                showNewsDialogFromBean(UpdateManager.this, chkverBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public static void showNewsDialogFromBean(UpdateManager instance, ChkverBean bean) {
        instance.showNewsDialog(bean);
    }

    /**
     * The observer is built on the current mHandler, so onChange runs on that handler's thread; it
     * must therefore be created after mHandler is set, as initDownloadManager does when called
     * from showNewsDialog.
     */
    public class DownloadObserver extends ContentObserver {

        public DownloadObserver() {
            super(getHandler(UpdateManager.this));
        }

        @Override
        public void onChange(boolean selfChange) {
            refreshProgress(UpdateManager.this);
        }
    }

    /**
     * These static accessors give the inner classes and listeners read and write access to
     * instance fields.
     */
    public static NumberProgressBar getProgressBar(UpdateManager instance) {
        return instance.mProgressBar;
    }

    public static void setHandler(UpdateManager instance, Handler handler) {
        instance.mHandler = handler;
    }

    public static AlertDialog getDialog(UpdateManager instance) {
        return instance.mDialog;
    }

    public static Handler getHandler(UpdateManager instance) {
        return instance.mHandler;
    }

    public static DownloadObserver getObserver(UpdateManager instance) {
        return instance.mObserver;
    }

    public static void setObserver(UpdateManager instance, DownloadObserver downloadObserver) {
        instance.mObserver = downloadObserver;
    }

    public static Context getContext(UpdateManager instance) {
        return instance.mContext;
    }

    public static void refreshProgress(UpdateManager instance) {
        instance.updateProgress();
    }

    /**
     * Returns silently when initDownloadManager has not run, which happens when the context is not
     * an activity.
     */
    public void startDownload() {
        if (mDownloadManager == null)
            return;

        String url = mChkverBean.getDownloadUrl();

        try {
            // Keeps the text after the last slash, so ".../app/v2.apk" becomes "v2.apk"; a URL
            // with no slash gives lastIndexOf -1 and keeps the whole string, and the catch keeps
            // the default name if substring throws.
            mApkFileName = url.substring(url.lastIndexOf("/") + 1);
        } catch (Exception e) {
            /* NOP */
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mApkFileName);
        request.setTitle(mContext.getString(R.string.app_name));
        request.setDescription(mApkFileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        request.setMimeType("application/vnd.android.package-archive");
        request.allowScanningByMediaScanner();
        // The id is persisted so that a later handleUpdateCheck, even on a new instance, can
        // detect this download while it is still active.
        mDownloadId = mDownloadManager.enqueue(request);
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("downloadYujianApkId", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("YujianApkId", mDownloadId).apply();

        // Pushes a first progress value right away instead of waiting for the observer's first
        // change.
        updateProgress();
    }

    /**
     * Returns the installed version code, or 0 when the package info cannot be found.
     */
    public int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Registers the observer on DownloadHelper.DOWNLOAD_URI including descendant URIs; the update
     * dialog's dismiss listener unregisters it.
     */
    public void initDownloadManager() {
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        mDownloadHelper = new DownloadHelper(mDownloadManager);

        mObserver = new DownloadObserver();
        mContext.getContentResolver().registerContentObserver(DownloadHelper.DOWNLOAD_URI, true, mObserver);

    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setChkverBean(ChkverBean chkverBean) {
        mChkverBean = chkverBean;
    }

    @SuppressLint("NewApi")
    public final void showNewsDialog(ChkverBean chkverBean) {
        // The handler and download manager are set up only for an activity context; with any other
        // context no download starts and no progress arrives.
        if (mContext instanceof Activity) {
            mHandler = new ProgressHandler((Activity) mContext);
            initDownloadManager();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        mDialog = builder.create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        if ((mContext instanceof Activity) && !((Activity) mContext).isFinishing()) {
            mDialog.show();
        }

        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_update_version_news);
        window.setBackgroundDrawable(new ColorDrawable());

        ListView listView = (ListView) window.findViewById(R.id.listview);
        TextView versionCodeTv = (TextView) window.findViewById(R.id.version_code_tv);
        mProgressLayout = (LinearLayout) window.findViewById(R.id.number_progress_ll);

        mProgressBar = (NumberProgressBar) window.findViewById(R.id.id_number_progress);
        mDownloadTv = (TextView) window.findViewById(R.id.download_tv);

        TextView downloadStatusTv = (TextView) window.findViewById(R.id.download_status_tv);

        if (chkverBean != null) {
            versionCodeTv.setText("版本V" + chkverBean.getNewVer());
        }

        // The list is cleared first, so it always holds exactly the current bean and reopening the
        // dialog never duplicates it.
        mBeans.clear();
        mBeans.add(chkverBean);
        if (mBeans != null && mBeans.size() > 0) {
            UpdateNewsAdapter adapter = new UpdateNewsAdapter(mContext, mBeans);
            listView.setAdapter(adapter);
        }

        // On dismiss, the observer is unregistered and the handler cleared, so later download
        // changes no longer reach the closed dialog.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (getContext(UpdateManager.this) != null && getObserver(UpdateManager.this) != null) {
                    getContext(UpdateManager.this).getContentResolver().unregisterContentObserver(getObserver(UpdateManager.this));
                    setObserver(UpdateManager.this, null);
                }
                if (getHandler(UpdateManager.this) != null) {
                    getHandler(UpdateManager.this).removeCallbacksAndMessages(null);
                    setHandler(UpdateManager.this, null);
                }
            }
        });

        // On Wi-Fi the download starts immediately with the button hidden; otherwise it waits
        // until the download button is tapped.
        if (NetworkUtils.isWifiConnected(mContext)) {
            mDownloadTv.setVisibility(View.GONE);
            mProgressLayout.setVisibility(View.VISIBLE);
            downloadStatusTv.setText("WiFi环境下自动下载安装中…");
            startDownload();
        }

        mDownloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mDownloadTv.setVisibility(View.GONE);
                mProgressLayout.setVisibility(View.VISIBLE);
                downloadStatusTv.setText("正在下载…");
                startDownload();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * The query result is used as bytes so far, total bytes and status, in that order; a total of
     * 0 or less is treated as unknown and both byte counts are zeroed.
     */
    public final void updateProgress() {
        int[] bytesAndStatus = mDownloadHelper.queryProgress(mDownloadId);
        if (bytesAndStatus[1] <= 0) {
            bytesAndStatus[1] = 0;
            bytesAndStatus[0] = 0;
        }

        // scale both values down together so the total stays small enough for the progress bar
        while (bytesAndStatus[1] > Integer.MAX_VALUE / 100) {
            // Dividing both values by 10 keeps their ratio; for example, a total of 50,000,000
            // with 25,000,000 downloaded becomes 5,000,000 and 2,500,000 after one pass.
            bytesAndStatus[1] /= 10;
            bytesAndStatus[0] /= 10;
        }

        // The status int in the third slot is boxed into the message's obj, which ProgressHandler
        // casts back to Integer.
        if (mHandler != null) {
            mHandler.sendMessage(
                    mHandler.obtainMessage(0,
                            bytesAndStatus[0],
                            bytesAndStatus[1],
                            bytesAndStatus[2])
            );
        }
    }
}
