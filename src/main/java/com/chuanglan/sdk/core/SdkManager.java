package com.chuanglan.sdk.core;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

/** Holds the SIM values that the SDK reads: the data SIM's slot and the operator. */
public class SdkManager {
    private static volatile SdkManager instance;
    private final ValueStore valueStore = new ValueStore();

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    /** Slot index of the default data SIM, 0 where the system can't tell. */
    public int getSimSlot(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int slot = SubscriptionManager.getSlotIndex(SubscriptionManager.getDefaultDataSubscriptionId());
            if (slot >= 0) {
                return slot;
            }
        }
        return 0;
    }

    /** Stores the SIM operator (MCC+MNC) when the phone state may be read. */
    public void refreshOperator(Context context, boolean hasPermission) {
        if (!hasPermission) {
            return;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            valueStore.values.put(valueStore.getOperatorKey(), tm.getSimOperator());
        }
    }

    public ValueStore getValueStore() {
        return valueStore;
    }

    public static class ValueStore {
        private final Map<String, String> values = new HashMap<>();

        public String getOperatorKey() {
            return "operator";
        }

        public String getValue(String key) {
            return values.get(key);
        }
    }

    private SdkManager() {
    }
}
