/*
 * Data holder for a user name, head image and prize name, all mutable.
 */
package com.zentarex.yj.mall.bean

data class AwardUser(var username: String, var headImg: String, var prizeName: String)
