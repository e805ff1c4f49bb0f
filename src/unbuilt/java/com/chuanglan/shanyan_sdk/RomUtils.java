/*
 * Detects the phone's vendor ROM once by reading system properties and caches its name and version
 * in static fields. matchesRom probes a fixed list of vendor properties through getSystemProperty.
 * As a side effect, the last probe it makes leaves its value in romVersion. getRomVersion calls it
 * only to fill that version and falls back to the device display version when the result is empty.
 */
package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class RomUtils {

    private static String romVersion;
    private static String cachedRomName;

    public static String getRomVersion() {
        if (romVersion == null) {
            // Passes an empty name only to trigger detection; the boolean result is ignored.
            matchesRom("");
        }
        if (StringUtils3.isEmpty(romVersion)) {
            romVersion = DeviceInfo2.getInstance().getDisplayVersion();
        }
        return romVersion;
    }

    public static String getSystemProperty(String property) {
        Process process = null;
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader bufferReader = null;
        try {
            // Runs getprop as a separate process and returns its first output line; any throwable
            // yields null.
            process = Runtime.getRuntime().exec("getprop " + property);
            is = process.getInputStream();
            isr = new InputStreamReader(is);
            bufferReader = new BufferedReader(isr, 1024);
            return bufferReader.readLine();
        } catch (Throwable ex) {
        } finally {
            if (bufferReader != null) {
                try {
                    bufferReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The streams are closed first, and then the child process is destroyed even if it is
            // still running.
            if (process != null) {
                process.destroy();
            }
        }
        return null;
    }

    public static boolean matchesRom(String romName) {
        if (cachedRomName != null) {
            // After the first detection, the cached name answers every query without new
            // processes; the comparison is case-sensitive.
            return cachedRomName.equals(romName);
        }

        // Each probe assigns romVersion, so when a probe fails it holds that empty result until a
        // later probe or the fallback below overwrites it.
        if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.miui.ui.version.name"))) {
            cachedRomName = "MIUI";
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.emui"))) {
            cachedRomName = "EMUI";
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.opporom"))) {
            cachedRomName = "OPPO";
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.vivo.os.version"))) {
            cachedRomName = "VIVO";
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.smartisan.version"))) {
            cachedRomName = "SMARTISAN";
        } else {
            romVersion = DeviceInfo2.getInstance().getDisplayVersion();
            // No vendor property matched, so the display version decides Flyme in any letter case;
            // otherwise the manufacturer becomes the cached name.
            if (romVersion.toUpperCase().contains("FLYME")) {
                cachedRomName = "FLYME";
            } else {
                cachedRomName = DeviceInfo2.getInstance().getManufacturer();
            }
        }

        return cachedRomName.equals(romName);
    }
}
