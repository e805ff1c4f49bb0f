/*
 * Subclass of JPush's JCommonService that adds no behaviour.
 */
package com.zentarex.yj.common.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
