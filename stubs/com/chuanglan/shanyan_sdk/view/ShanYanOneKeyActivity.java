/*
 * Stand-in for the one-key login SDK's own sign-in page (the SDK is not served on Maven Central).
 * The app only tells it apart from its own activities.
 */
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;

public class ShanYanOneKeyActivity extends Activity {
}
