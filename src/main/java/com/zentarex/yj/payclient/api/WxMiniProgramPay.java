/*
 * Empty interface that declares no methods or constants.
 */
package com.zentarex.yj.payclient.api;

public interface WxMiniProgramPay {
}
