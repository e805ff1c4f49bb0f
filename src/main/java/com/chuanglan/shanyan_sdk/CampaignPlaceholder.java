/*
 * Declares an empty final class with no declared members or behavior.
 */
package com.chuanglan.shanyan_sdk;

public final class CampaignPlaceholder {
}
