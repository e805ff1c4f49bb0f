/*
 * Content of one choice, where every field is nullable and only role has a default.
 */
package com.zentarex.yj.common.bean.search

data class AiContentInfo(var content: String?, var reasoning_content: String?, var link_url: String?, var role: String?="")
