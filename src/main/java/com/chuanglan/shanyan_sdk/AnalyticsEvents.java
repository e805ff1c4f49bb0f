/*
 * Static helpers that turn app actions into Sensors Analytics events. Each track method first
 * checks isTrackingDisabled, then builds a JSONObject of properties under fixed keys, and hands it
 * with a fixed event name to the shared SensorsDataAPI instance. Errors raised while building or
 * sending are printed and swallowed, so callers never see them. Because isTrackingDisabled returns
 * true, every guarded method currently returns before building anything, while
 * collectPresetProperties has no such guard and always queries the SDK. The class keeps no state
 * of its own.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.zentarex.yj.common.bean.AuctionBean;
import com.zentarex.yj.common.bean.sensors.SensorsEventType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticsEvents {

  /**
   * Single switch read by the other methods; returning true turns every guarded track call into a
   * no-op, so changing it to false re-enables all events at once.
   */
  public static boolean isTrackingDisabled() {
    return true;
  }

  public static void logRegistrationId(Context context) {
    if (isTrackingDisabled()) {
      return;
    }
    // Only writes the JPush registration id to the log; nothing is sent to the analytics SDK here.
    Logger2.log("极光ID注册到神策, registrationId=" + JPushInterface.getRegistrationID(context));
  }

  public static void trackReceivedNotification(String title, String id) {
    if (isTrackingDisabled()) return;
    // A missing title drops the event entirely, but a null id is still allowed; org.json's put
    // removes the key for a null value, so such an event arrives without msg_id.
    if (title == null) return;
    try {
      JSONObject properties = new JSONObject();
      properties.put("msg_title", title);
      properties.put("msg_id", id);
      SensorsDataAPI.sharedInstance().track("AppReceivedNotification", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void trackAuctionView(AuctionBean bean, long id) {
  }

  public static void trackSuperiorProductClick(String name) {
    if (isTrackingDisabled()) return;
    try {
      JSONObject properties = new JSONObject();
      properties.put("button_name", name);
      SensorsDataAPI.sharedInstance().track("superior_product_details_click", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void trackFollow() {
    if (isTrackingDisabled()) return;
    try {
      JSONObject properties = new JSONObject();
      // Each call sends followTimes fixed at 1, one event per follow.
      properties.put("followTimes", 1);
      SensorsDataAPI.sharedInstance().track("follow", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void trackSelectExpert(String expertName) {
    if (isTrackingDisabled()) return;
    try {
      JSONObject properties = new JSONObject();
      properties.put("expert_name", expertName);
      // platform_type is fixed to android here and in trackCourseDetailView, but not in the other
      // events.
      properties.put("platform_type", "android");
      SensorsDataAPI.sharedInstance().track("selectExpert", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void trackProductDetailClick(String name) {
    if (isTrackingDisabled()) return;
    try {
      JSONObject properties = new JSONObject();
      properties.put("button_name", name);
      SensorsDataAPI.sharedInstance().track("general_product_details_click", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void trackStartPay(String courseId, String courseName, String teacherName, List courseType, String determineId, String collectionType, String expertName, String payType) {
    if (isTrackingDisabled()) return;
    try {
      // The raw List is copied element by element into a JSONArray, so course_type is sent as an
      // array rather than as the list's toString text.
      JSONArray array = new JSONArray(courseType);
      JSONObject properties = new JSONObject();
      properties.put("course_id", courseId);
      properties.put("course_name", courseName);
      properties.put("teacher_name", teacherName);
      properties.put("course_type", array);
      properties.put("determine_id", determineId);
      properties.put("collection_type", collectionType);
      properties.put("expert_name", expertName);
      properties.put("pay_type", payType);
      SensorsDataAPI.sharedInstance().track("start_pay", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void trackCourseDetailView(String courseId, String courseName, String teacherName, List courseType) {
    if (isTrackingDisabled()) return;
    try {
      JSONArray array = new JSONArray(courseType);
      JSONObject properties = new JSONObject();
      properties.put("course_id", courseId);
      properties.put("course_name", courseName);
      properties.put("teacher_name", teacherName);
      properties.put("course_type", array);
      properties.put("platform_type", "android");
      SensorsDataAPI.sharedInstance().track("view_course_detail", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void trackShare(String shareType,String courseId, String courseName,  String teacherName, List courseType,String collectionType, String expertName, String collectionAge, String collectionName) {
    if (isTrackingDisabled()) return;
    try {
      JSONArray array = new JSONArray(courseType);
      JSONObject properties = new JSONObject();
      properties.put("share_type", shareType);
      properties.put("course_id", courseId);
      properties.put("course_name", courseName);
      properties.put("teacher_name", teacherName);
      properties.put("course_type", array);
      properties.put("collection_type", collectionType);
      properties.put("expert_name", expertName);
      properties.put("collection_age", collectionAge);
      properties.put("collection_name", collectionName);
      SensorsDataAPI.sharedInstance().track("share", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void trackTreasurePageview(String collectionType,String expertName, String collectionAge, String collectionName) {
    if (isTrackingDisabled()) return;
    try {
      JSONObject properties = new JSONObject();
      properties.put("collection_type", collectionType);
      properties.put("expert_name", expertName);
      properties.put("collection_age", collectionAge);
      properties.put("collection_name", collectionName);
      SensorsDataAPI.sharedInstance().track("treasure_pageview", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void trackSpecialMarketClick(String specialmarket_name, int specialmarket_id, int specialmarket_site) {
    if (isTrackingDisabled()) return;
    try {
      JSONObject properties = new JSONObject();
      properties.put("specialmarket_name", specialmarket_name);
      // The two ints are stored as JSON numbers, not strings.
      properties.put("specialmarket_id", specialmarket_id);
      properties.put("specialmarket_site", specialmarket_site);
      SensorsDataAPI.sharedInstance().track("specialmarket_click", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void trackTriggerLogin(String screenName, String loginMethod) {
    if (isTrackingDisabled()) return;
    try {
      JSONObject properties = new JSONObject();
      // This key keeps a leading dollar sign, unlike every other custom key in this class.
      properties.put("$screen_name", screenName);
      properties.put("login_method", loginMethod);
      SensorsDataAPI.sharedInstance().track("triggerLogin", properties);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void checkSensorsEvent(@Nullable Object value) {
    // The value is logged before the disabled check, so this log line appears even while tracking
    // is off.
    if (value != null) {
      Logger2.log("神策：：：" + value);
    }
    if (isTrackingDisabled()) return;
    if (value == null) return;
    // Only the runtime class is checked for the SensorsEventType annotation; a value whose class
    // lacks it is logged as illegal, but nothing is thrown or tracked.
    SensorsEventType state = value.getClass().getAnnotation(SensorsEventType.class);
    if (state == null) {
      Logger2.log("illegal event: " + value);
    }
  }

  public static HashMap<String, Object> collectPresetProperties(Context context) {
    // Every dollar sign is stripped from the serialized preset properties, in keys and values
    // alike, so a key such as $os comes back as os before reparsing.
    String s = SensorsDataAPI.sharedInstance().getPresetProperties().toString().replace("$", "");
    HashMap<String, Object> map = new HashMap<>();
    try {
      JSONObject jsonObject = new JSONObject(s);
      Iterator<String> keyIterator = jsonObject.keys();
      while (keyIterator.hasNext()) {
        String key = String.valueOf(keyIterator.next());
        // Values are stored in string form, so numbers become text and nested objects become JSON
        // text.
        String value = jsonObject.get(key).toString();
        map.put(key, value);
      }
    } catch (Exception e) {
      // A parse failure keeps whatever entries were already copied and still goes on to add
      // anonymousId.
      e.printStackTrace();
    }
    // Added last, so it overwrites any preset property that was also named anonymousId.
    map.put("anonymousId", SensorsDataAPI.sharedInstance().getAnonymousId());
    return map;
  }
}
