/*
 * Keeps the state of an order search form in observable fields and, on search, turns it into an
 * OrderSearchReq that opens SearchResultActivity. The instance initializer fills three
 * SparseIntArrays that map view ids to day counts and to buyer or seller status codes. Checking a
 * preset range clears both custom dates, and accepting an end date sets timeRangeId to -1, the
 * only state in which doSearch reads those dates. isBuyer, set by setBuyerMode, picks both the
 * default status id and the status table; until setBuyerMode or a reset runs, statusId stays -1
 * and no status is sent.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.order.OrderSearchReq;
import com.zentarex.yj.common.dialog.MessageDialog;
import com.zentarex.yj.config.OrderService;
import com.zentarex.yj.order.search.SearchResultActivity;

import java.util.Calendar;

public class OrderSearchViewModel extends ServiceHolder<OrderService> {
    public final ObservableField<Boolean> isBuyerTab = new ObservableField<>(false);
    public final ObservableField<String> keyword = new ObservableField<>();
    public final ObservableField<String> searchHint = new ObservableField<>("输入藏品名称");
    public final ObservableField<Integer> keyType = new ObservableField<>();
    /**
     * -1 means no preset range; doSearch then falls back to the custom dates.
     */
    public final ObservableField<Integer> timeRangeId = new ObservableField<>(-1);
    public final ObservableField<Integer> statusId = new ObservableField<>(-1);
    /**
     * Tab clicks emit 0 for the first tab and 1 for the second.
     */
    public final MutableLiveData<OneTimeSignal> statusEvent = new MutableLiveData<>();

    public final ObservableField<String> startDateText = new ObservableField<>();
    public final ObservableField<String> endDateText = new ObservableField<>();
    public final ObservableField<CharSequence> keyLabel = new ObservableField<>("藏品名称");
    /**
     * true when the keyword dialog is requested, false once a key type is picked.
     */
    public final MutableLiveData<OneTimeSignal> dialogEvent = new MutableLiveData<>();

    /**
     * Values are days back from now; 0, for time1, makes doSearch send no time bounds.
     */
    public final SparseIntArray timeRangeDays = new SparseIntArray();
    public final SparseIntArray buyerStatusCodes = new SparseIntArray();
    public final SparseIntArray sellerStatusCodes = new SparseIntArray();

    /**
     * 0 means unset; pickDate checks the other end against it only when it is nonzero.
     */
    public long startTimeMillis;
    public long endTimeMillis;

    /**
     * {year, 1-based month, day of month}, as stored by pickDate; null until picked or after
     * clearing.
     */
    public int[] startDate;
    public int[] endDate;

    /**
     * pickDate's year argument is an offset from this, so year 7 means 2024.
     */
    public final int startYear = 2017;

    {
        timeRangeDays.put(R.id.time1, 0);
        timeRangeDays.put(R.id.time2, 7);
        timeRangeDays.put(R.id.time3, 30);
        timeRangeDays.put(R.id.time4, 90);

        sellerStatusCodes.put(R.id.status1, 0);
        sellerStatusCodes.put(R.id.status2, 4);
        sellerStatusCodes.put(R.id.status3, 5);
        sellerStatusCodes.put(R.id.status4, 2);
        sellerStatusCodes.put(R.id.status5, 3);

        buyerStatusCodes.put(R.id.status11, 0);
        buyerStatusCodes.put(R.id.status12, 1);
        buyerStatusCodes.put(R.id.status13, 2);
        buyerStatusCodes.put(R.id.status14, 3);

        // Defaults: search by goods name over the 30 days mapped to time3.
        keyType.set(R.id.key_goods_name);
        timeRangeId.set(R.id.time3);
    }

    /**
     * keyType, keyLabel and searchHint keep their current values across a reset.
     */
    public final View.OnClickListener onResetClick = view -> {
        keyword.set("");
        clearStartDate();
        clearEndDate();
        timeRangeId.set(R.id.time3);
        statusId.set(this.isBuyer ? R.id.status11 : R.id.status1);
    };

    public final CompoundButton.OnCheckedChangeListener onTimeRangeChecked = (v, c) -> {
        if (c) {
            clearStartDate();
            clearEndDate();
        }
    };

    /**
     * The clicked view must be a TextView, since its text becomes both the label and the hint
     * suffix; keyType is not set by this listener.
     */
    public final View.OnClickListener onKeyTypeClick = view -> {
        keyLabel.set(((TextView) view).getText());
        searchHint.set("输入" + keyLabel.get());
        dialogEvent.postValue(new OneTimeSignal(false));
    };

    public final View.OnClickListener onKeywordDialogClick = view -> {
        dialogEvent.postValue(new OneTimeSignal(true));;
    };

    public final void clearStartDate() {
        startDateText.set(null);
        startTimeMillis = 0;
        startDate = null;
    }

    public final void clearEndDate() {
        endDateText.set(null);
        endTimeMillis = 0;
        endDate = null;
    }

    /**
     * monthOfYear is zero-based as Calendar expects, and dayOfMonth is one less than the calendar
     * day; a start lands at 00:00:00 and an end at 23:59:59. On a rejected pick a toast is shown,
     * false is returned and no field changes.
     */
    public boolean pickDate(boolean isStart, int year, int monthOfYear, int dayOfMonth, String data) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year + startYear, monthOfYear, dayOfMonth + 1,
                isStart ? 0 : 23, isStart ? 0 : 59, isStart ? 0 : 59);

        long time = calendar.getTimeInMillis();

        // maximum span: 92 days plus one hour
        if (isStart) {
            if (endTimeMillis != 0) {
                if (time > endTimeMillis) {
                    ShortToastHelper.show("起始时间应小于结束时间");
                    return false;
                }
                // Example: a start of Jan 1 00:00:00 with an end of Apr 2 23:59:59 in a non-leap
                // year spans 91 days 23:59:59, under the limit; an end of Apr 3 23:59:59 goes over
                // it and is refused.
                if (endTimeMillis - time >= 7952400000L) {
                    ShortToastHelper.show("时间跨度最大3个月");
                    return false;
                }
            }
            // Unlike an end pick, a start pick leaves timeRangeId alone, so a preset still wins in
            // doSearch until an end date is accepted.
            startDate = new int[]{startYear + year, monthOfYear + 1, dayOfMonth + 1};
            startTimeMillis = time;
            startDateText.set(data);
        } else {
            if (startTimeMillis != 0) {
                if (time < startTimeMillis) {
                    ShortToastHelper.show("结束时间应大于起始时间");
                    return false;
                }
                if (time - startTimeMillis >= 7952400000L) {
                    ShortToastHelper.show("时间跨度最大3个月");
                    return false;
                }
            }

            endDate = new int[]{startYear + year, monthOfYear + 1, dayOfMonth + 1};
            endTimeMillis = time;
            endDateText.set(data);
            timeRangeId.set(-1);
        }

        return true;
    }

    public boolean isBuyer;

    public void doSearch() {
        OrderSearchReq req = new OrderSearchReq();
        req.userRole = isBuyer ? "buyer" : "seller";
        // A keyword is only sent when it is non-empty and a key type is set; seller and buyer keys
        // both fill nickname, and any other id sends nothing.
        if (!TextUtils.isEmpty(keyword.get()) && keyType.get() != null) {
            int key = keyType.get();
            if (key == R.id.key_goods_name) {
                req.goodsName = keyword.get();
            } else if (key == R.id.key_express_no) {
                req.expressNo = keyword.get();
            } else if (key == R.id.key_order_no) {
                req.orderSn = keyword.get();
            } else if (key == R.id.key_seller || key == R.id.key_buyer) {
                req.nickname = keyword.get();
            }
        }

        FormatUtils2.setDatePattern("yyyy-MM-dd HH:mm:ss");
        if (timeRangeId.get() != -1) {
            // An id missing from timeRangeDays gets SparseIntArray's default 0, which also means
            // no time bounds.
            int days = timeRangeDays.get(timeRangeId.get());
            if (days != 0) {
                long current = System.currentTimeMillis();
                // 1000L keeps the product in long arithmetic: 90 days is 7,776,000,000 ms, past
                // the int range; 30 days goes back 2,592,000,000 ms.
                req.startTime = FormatUtils2.formatDate(current - 1000L * 60 * 60 * 24 * days);
                req.endTime = FormatUtils2.formatDate(current);
            }
        } else {
            // Both ends are needed; a lone start or end date adds no time bounds.
            if (startDate != null && endDate != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(startDate[0], startDate[1] - 1, startDate[2], 0, 0, 0);
                req.startTime = FormatUtils2.formatDate(calendar.getTimeInMillis());
                calendar.set(endDate[0], endDate[1] - 1, endDate[2], 23, 59, 59);
                req.endTime = FormatUtils2.formatDate(calendar.getTimeInMillis());
            }
        }
        Integer statusId = this.statusId.get();
        if (statusId != null && statusId != -1) {
            // An id absent from the chosen table maps to 0 by SparseIntArray's default.
            SparseIntArray array = isBuyer ? buyerStatusCodes : sellerStatusCodes;
            req.orderStatus = array.get(statusId);
        }

        startActivity(SearchResultActivity.createIntent(req, isBuyer));
    }

    public final View.OnClickListener onFirstTabClick = (v) -> {
        statusEvent.setValue(new OneTimeSignal(0));
    };

    public final View.OnClickListener onSecondTabClick = (v -> {
        statusEvent.setValue(new OneTimeSignal(1));
    });
    public final View.OnClickListener onHelpClick = v -> {
        showFragment(MessageDialog.newInstance()
                .setMsg("订单时间是指拍卖藏品的截拍时间或一口价的下单时间\n\n" +
                        "时间区间筛选不超过3个月；起始和结束时间选择同一月则筛选月初到月末时间区间的订单")
                .setSingleButton()
                .setButton("", "我知道了"));
    };

    public final View.OnClickListener onSearchClick = (v -> {
        doSearch();
    });

    public void setBuyerMode(boolean b) {
        isBuyer = b;
        statusId.set(b ? R.id.status11 : R.id.status1);
        isBuyerTab.set(b);
    }
}
