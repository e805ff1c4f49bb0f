/*
 * Holds two integer prompt flags, both zero unless set, compared by value.
 */
package com.zentarex.yj.common.bean.user

data class PromptInfo(var isNewMeetingPrompt: Int = 0,var isNewSellerPrompt: Int = 0)
