/*
 * Scores a device on emulator signs and keeps the verdict in static state shared by all instances.
 * createDetector must run first, because it installs the reasons list that detect appends to.
 * detect, called directly or through detectAsync, reads system properties, features, sensors,
 * shell output and Build fields, adds points for each sign and stores the result in the static
 * isEmulator flag. checkAndReport only reads that flag and, when it is set, sends a Sentry event
 * with the collected reasons.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.lahm.library.EmulatorCheckCallback;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.PersonalInfo;

import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.protocol.Message;
import io.sentry.protocol.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EmulatorDetector {

  /**
   * Verdict of the last detect call; each call overwrites it, so a low-scoring run clears an
   * earlier true.
   */
  public static boolean isEmulator;

  /**
   * One entry per scoring sign, usually with the observed value after ":::"; null until
   * createDetector runs, and it grows across detect calls until createDetector replaces it.
   */
  public static List<String> reasons;

  /**
   * Installs a new empty reasons list, so calling it again drops earlier reasons; the static
   * verdict is left unchanged.
   */
  public static EmulatorDetector createDetector() {
    reasons = new ArrayList<>();
    return new EmulatorDetector();
  }

  public static boolean isEmulatorDetected() {
    return isEmulator;
  }

  /**
   * Runs no detection; it reports on and returns the flag left by the last detect call. The event
   * carries a fixed message with the reasons as parameters, and adds the cached login's phone and
   * id only when a login exists.
   */
  public static boolean checkAndReport(){
    if (isEmulatorDetected()){
      SentryEvent sentryEvent = new SentryEvent(Calendar.getInstance().getTime());
      Message sentryMsg = new Message();
      sentryMsg.setMessage("模拟器上竞拍");
      sentryMsg.setParams(reasons);
      sentryEvent.setMessage(sentryMsg);
      PersonalInfo user = UserCache.getInstance().getUserLoginInfo();
      if (user != null){
        User userInfo = new User();
        userInfo.setUsername(user.getPhone());
        userInfo.setId(user.getId() + "");
        sentryEvent.setUser(userInfo);
      }
      Sentry.captureEvent(sentryEvent);
    }
    return isEmulatorDetected();
  }

  public static boolean isLandscape(Resources resources) {
    return resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  /**
   * Masking the size bits makes both the large and extra-large size classes count as tablet.
   */
  public static boolean isTablet(Context context) {
    return (context.getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  /**
   * Returns at once; shutdown lets the one queued detect finish and then ends the thread. No
   * callback is passed, and the verdict appears later through isEmulatorDetected.
   */
  public void detectAsync(final Context context) {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.execute(new Runnable() {
      @Override
      public void run() {
        detect(context, null);
      }
    });
    executor.shutdown();
  }

  /**
   * Empty values become null, so detect's null checks treat missing and empty properties alike.
   */
  public final String getSystemProperty(String property) {
    String value = ShellUtils.getInstance().getSystemProperty(property);
    return TextUtils.isEmpty(value) ? null : value;
  }

  /**
   * Most signs add 1, an x86 ABI or Intel/AMD cpuinfo adds 2, and a ttvm or nox hardware match
   * adds 10. The device is flagged only when the total is above 3: a null baseband (1), no camera
   * flash (1) and an x86 ABI (2) give 4, which is flagged, while three one-point signs give 3,
   * which is not.
   */
  public boolean detect(Context context, EmulatorCheckCallback callback) {
    if (context == null) {
      throw new IllegalArgumentException("context must not be null");
    }
    boolean isEmulator = false;
    int rating = 0;
    // 获取基带版本
    String baseBandVersion = getSystemProperty("gsm.version.baseband");
    if (null == baseBandVersion || baseBandVersion.contains("1.0.0.0")) {
      rating++;
      reasons.add("null == baseBandVersion || baseBandVersion.contains(\"1.0.0.0\")" + ":::" + baseBandVersion);
    }
    // 获取编译内部版本
    String buildFlavor = getSystemProperty("ro.build.flavor");
    if (null == buildFlavor || buildFlavor.contains("vbox") || buildFlavor.contains("sdk_gphone")) {
      rating++;
      reasons.add("null == buildFlavor || buildFlavor.contains(\"vbox\") || buildFlavor.contains(\"sdk_gphone\")" + ":::" + buildFlavor);
    }
    // 获取板型
    String productBoard = getSystemProperty("ro.product.board");
    if (null == productBoard || (productBoard.contains("vbox") | productBoard.contains("android")) | productBoard
        .contains("goldfish")) {
      rating++;
      reasons.add("null == productBoard || productBoard.contains(\"vbox\")|| productBoard.contains(\"android\") | productBoard.contains(\"goldfish\")" +
          ":::" + productBoard);
    }
    // 获取平台类型
    String boardPlatform = getSystemProperty("ro.board.platform");
    if (null == boardPlatform || boardPlatform.contains("android")) {
      rating++;
      reasons.add("null == boardPlatform || boardPlatform.contains(\"android\")" + ":::" + boardPlatform);
    }

    //获取硬件信息
    String hardWare = getSystemProperty("ro.hardware");
    // The branches exclude each other: null scores 1, and a case-insensitive ttvm or nox match
    // scores 10, enough to pass the threshold alone.
    if(null==hardWare){
        rating++;
        reasons.add("null == hardWare：：："+hardWare);

    }else if(hardWare.toLowerCase().contains("ttvm")){
        rating+=10;
        reasons.add("hardWare.toLowerCase().contains(\"ttvm\")" + ":::" + hardWare);
    }else if(hardWare.toLowerCase().contains("nox")){
        reasons.add("hardWare.toLowerCase().contains(\"nox\")" + ":::" + hardWare);
        rating+=10;
    }
    // 判断flash
    boolean isSupportCameraFlash = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    if (!isSupportCameraFlash) {
      rating++;
      reasons.add("!isSupportCameraFlash");
    }
    //是否支持摄像flash
    String cameraFlash = isSupportCameraFlash ? "support CameraFlash" : "unsupport CameraFlash";
    // Keeps the bare label on tablets, because the dial, light-sensor and sensor-count checks
    // below run only when isTablet is false; on a phone with 9 sensors it becomes "sensorNum9".
    String sensorNum = "sensorNum";
    // 手机特有的
    if (!isTablet(context)) {
      // 判断拨号
      Intent intentCanResolverIntent = new Intent();
      // Only asks whether some activity resolves ACTION_DIAL for a tel: URI; the number just has
      // to form a valid URI.
      intentCanResolverIntent.setData(Uri.parse("tel:" + 123456));
      intentCanResolverIntent.setAction(Intent.ACTION_DIAL);
      boolean canResolverIntent = intentCanResolverIntent.resolveActivity(context.getPackageManager()) != null;
      if (!canResolverIntent) {
        reasons.add("!canResolverIntent");
        rating++;
      }
      //判断光传感器
      if (((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_LIGHT)
          == null) {
        reasons.add("sensorLight ==null");
        rating++;
      }
      // 获取传感器种类
      int sensorSize = ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(
          Sensor.TYPE_ALL).size();
      // Fewer than 7 sensors of any type scores 1; for example, 5 sensors records ":::5".
      if (sensorSize < 7) {
        reasons.add("sensorSize < 7" + ":::" + sensorSize);
        rating++;
      }
      sensorNum = "sensorNum" + sensorSize;
    }

    String abi = getSystemProperty("ro.product.cpu.abi");
    if (null != abi && abi.contains("x86")) {
      reasons.add("null != abi && abi.contains(\"x86\")" + ":::" + abi);
      rating += 2;
    }
    String cpuinfo = ShellUtils.getInstance().execShell("cat /proc/cpuinfo");
    if (!TextUtils.isEmpty(cpuinfo) && (cpuinfo.toLowerCase().contains("intel") || cpuinfo.toLowerCase().contains("amd"))) {
      reasons.add("!TextUtils.isEmpty(cpuInfo) && ((cpuInfo.toLowerCase().contains(\"intel\") || cpuInfo.toLowerCase().contains(\"amd\")))" + ":::" + cpuinfo);
      rating += 2;
    }

    // 判断厂家
    String finger = Build.FINGERPRINT;
    // However many of these matches hit, the block adds a single point.
    if (finger.startsWith("generic") || finger.toLowerCase().contains("vbox") || finger.toLowerCase()
        .contains("test-keys") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") ||
        Build.MODEL.contains("mumu") ||
        Build.SERIAL.equalsIgnoreCase("android") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER
        .contains("Genymotion")
        || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || "google_sdk".equals(
        Build.PRODUCT) ||
        ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName()
            .equalsIgnoreCase("android")) {
      rating++;
      reasons.add("手机标识信息" + ":::");
    }

    String cgroup = ShellUtils.getInstance().execShell("cat /proc/self/cgroup");
    // Only a null shell result scores; any returned text adds nothing.
    if (cgroup == null) {
      rating++;
      reasons.add("cat /proc/self/cgroup");
    }

    // Builds a newline-separated dump of the raw values read above, with nulls shown as "null",
    // before the verdict is set.
    if (callback != null) {

      StringBuffer findEmulator = new StringBuffer();
      findEmulator.append("设备信息").append("\n").//
          append("||<baseband>").append(baseBandVersion).append("\n").//
          append("<buildFlavor>").append(buildFlavor).append("\n").//
          append("<productBoard>").append(productBoard).append("\n").//
          append("<boardPlatform>").append(boardPlatform).append("\n").//
          append("<hardWare>").append(hardWare).append("\n").//
          append("<cameraFlash>").append(cameraFlash).append("\n").//
          append("<sensorNum>").append(sensorNum).append("\n").//
          append("<filter>").append(cgroup).append("\n").//
          append("<abi>").append(abi).append("\n").//
          append("<cpuinfo>").append(cpuinfo).append("\n").//
          append("<productBoard>").append("||end");
      callback.findEmulator(findEmulator.toString());
    }

    if (rating > 3) {
      isEmulator = true;
    }
    EmulatorDetector.isEmulator = isEmulator;
    // Logs reasons only for a positive verdict; the return value is the static flag just written.
    if (isEmulator) {
      Log.i("isEmulator", "" + reasons);
    }
    return EmulatorDetector.isEmulator;
  }

}
