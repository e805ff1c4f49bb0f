package com.zentarex.yj.common.bean.event;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chuanglan.shanyan_sdk.FormatUtils2;
import com.zentarex.yj.common.bean.thirdsdk.WakeUpBean;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Set;

public class JumpEvent implements Serializable {
    /**
     * Name of the query parameter that parseScan reads into localpar.
     */
    public static final String LocalPar = "localpar";
    private String liveType;
    private String pushType;
    private String orderSn;
    private String orderId;
    private String type;
    private String serviceId;
    private String liveId;
    private String userId;
    private String auctionId;
    private String courseId;
    private String applyId;
    private int topicId;
    private String applyType;
    private String index;
    public String sceneType;
    private String youPinId;
    private String courseCost;
    private String mediaType;
    public boolean fromScan;
    /**
     * The target screen name or, when input is not decoded, the raw input string.
     */
    public String page;
    public String localpar;
    public String from;
    public String isHot;

    public JumpEvent() {

    }

    /**
     * Builds an event from a scanned string; null or empty input gives an event with every field
     * unset. Example: a link ending in #/ar?id=5, with no a= anywhere in it, becomes page
     * fidelityNoInfo with serviceId 5.
     */
    public static JumpEvent parseScan(String data) {
        if (!TextUtils.isEmpty(data)) {
            Uri uri = Uri.parse(data);
            if (data.contains("#/appraisalResult?id=") || data.contains("#/ar?id=")) {
                // A plain substring test: any a= in the text, not only a parameter named a, sends
                // the data on to the general path below.
                if (!data.contains("a=")) {
                    JumpEvent event = new JumpEvent();
                    Uri uri1 = Uri.parse(uri.getFragment());
                    event.page = "fidelityNoInfo";
                    event.serviceId = uri1.getQueryParameter("id");
                    event.localpar = uri1.getQueryParameter("localpar");
                    return event;
                }
            }
            String data1;
            data1 = uri.getQueryParameter("a");
            // When a is not in the outer query, the fragment is parsed as its own URI, and b, c
            // and localpar are then read from that fragment as well.
            if (data1 == null) {
                if (uri.getFragment() != null) {
                    uri = Uri.parse(uri.getFragment());
                    data1 = uri.getQueryParameter("a");
                }
            }
            JumpEvent event = new JumpEvent();
            // Only an a equal to 1 is decoded: for example, ?a=1&b=live&c=42 gives page live and
            // serviceId 42. Any other value, or none, keeps the whole scanned string as page.
            if ("1".equals(data1)) {
                event.page = uri.getQueryParameter("b");
                event.setServiceId(uri.getQueryParameter("c"));
                event.localpar = uri.getQueryParameter(LocalPar);
            } else {
                event.page = data;
            }
            return event;
        } else {
            return new JumpEvent();
        }
    }

    public String getApplyId() {
        return applyId;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public int getAuctionInt() {
        // Falls back to serviceId when FormatUtils2.m gives zero or less for auctionId.
        int auctionInt = FormatUtils2.parseIntOrZero(auctionId);
        // Example: auctionId "0" with serviceId "9" returns 9, while a positive auctionId is
        // returned as is.
        auctionInt = auctionInt <= 0 ? getServiceInt() : auctionInt;
        return auctionInt;
    }

    public String getCourseCost() {
        return courseCost;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getIndex() {
        return FormatUtils2.parseIntOrZero(index);
    }

    /**
     * serviceId is used only when liveId is null; an empty liveId is still parsed as it is.
     */
    public int getLiveId() {
        return FormatUtils2.parseIntOrZero(liveId == null ? serviceId : liveId);
    }

    public int getLiveType() {
        return FormatUtils2.parseIntOrZero(liveType);
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPushType() {
        // Both a null and an empty pushType come back as an empty string.
        return TextUtils.isEmpty(pushType) ? "" : pushType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public int getServiceInt() {
        return FormatUtils2.parseIntOrZero(serviceId);
    }

    public int getTopicId() {
        return topicId;
    }

    public int getType() {
        return FormatUtils2.parseIntOrZero(type);
    }

    /**
     * Same fallback as getLiveId: serviceId is parsed only when userId is null.
     */
    public int getUserId() {
        return FormatUtils2.parseIntOrZero(userId == null ? serviceId : userId);
    }

    public String getYoupinId() {
        return youPinId;
    }

    /**
     * True only when applyType is exactly group; null gives false.
     */
    public boolean isZhengXuan() {
        return "group".equals(applyType);
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setCourseCost(String courseCost) {
        this.courseCost = courseCost;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public JumpEvent(@NonNull String uri) {
        if (uri.startsWith("app://")) {
            Uri uriData = Uri.parse(uri);
            page = uriData.getAuthority();
            Set<String> names = uriData.getQueryParameterNames();
            for (String name : names) {
                String vaule = uriData.getQueryParameter(name);
                try {
                    Field f = getClass().getDeclaredField(name);
                    f.setAccessible(true);
                    // Values are stored as strings, so a name with no matching field, or a field
                    // that cannot hold a String such as topicId, throws and is skipped by the
                    // empty catch.
                    f.set(this, vaule);
                } catch (Exception e) {

                }
            }
            // For app links without a serviceId it is set to 0, which the getters that fall back
            // on serviceId then parse.
            if (serviceId == null) {
                serviceId = "0";
            }
        } else {
            this.page = uri;
        }
    }

    /**
     * Starts with page taken from the bean's activity, then copies each WakeUpBean field whose
     * name matches a field declared here, converted with toString.
     */
    public JumpEvent(@NonNull WakeUpBean wakeUpBean) {
        page = wakeUpBean.activity;
        Field[] dxFields = wakeUpBean.getClass().getDeclaredFields();
        Field[] dsFields = this.getClass().getDeclaredFields();
        for (Field field : dxFields) {
            field.setAccessible(true);
            try {
                Object data = field.get(wakeUpBean);
                // An Integer zero counts as unset and is not copied, so a zero id leaves the
                // matching field here null.
                if (data instanceof Integer) {
                    if ((Integer) data == 0) {
                        data = null;
                    }
                }
                if (data != null) {
                    for (Field ff : dsFields) {
                        // Matching is by name only, so a bean field named page would replace the
                        // activity value set above. A value that cannot be stored, such as into
                        // the int topicId, throws, and the catch moves on to the next bean field.
                        if (ff.getName().equals(field.getName())) {
                            ff.setAccessible(true);
                            ff.set(this, data.toString());
                            break;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        // If no serviceId was copied, a positive expertId from the bean becomes the serviceId;
        // otherwise serviceId stays null or empty.
        if (TextUtils.isEmpty(serviceId)) {
            if (wakeUpBean.expertId > 0) {
                serviceId = String.valueOf(wakeUpBean.expertId);
            }
        }
    }
}
