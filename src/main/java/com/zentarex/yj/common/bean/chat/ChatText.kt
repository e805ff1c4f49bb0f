/*
 * Typed wrapper for chat text, usually stored as the bare String.
 */
package com.zentarex.yj.common.bean.chat

@JvmInline
value class ChatText(val text: String)
