/*
 * One step in an order's flow, holding its time and name, with a local flag that marks the first
 * step.
 */
package com.zentarex.yj.common.bean.order;

import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.google.gson.annotations.Expose;

public class OrderFlowInfo {
    public long processTime;
    public String processName;
    /**
     * Excluded from Gson reading and writing when Expose annotations are honored; it stays false
     * until setFirst.
     */
    @Expose(serialize = false, deserialize = false)
    private boolean first;

    public String getDateTime() {
        // Sets the shared FormatUtils2 pattern before formatting, because BillInfo sets a
        // different one.
        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss");
        return FormatUtils2.formatDate(processTime);
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst() {
        this.first = true;
    }
}
