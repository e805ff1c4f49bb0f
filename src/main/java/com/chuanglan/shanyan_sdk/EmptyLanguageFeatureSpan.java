/*
 * Marks text with a language feature span that carries no data of its own.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.text.LanguageFeatureSpan;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class EmptyLanguageFeatureSpan implements LanguageFeatureSpan {

}
