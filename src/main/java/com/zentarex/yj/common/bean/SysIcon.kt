/*
 * Describes an icon entry by name, image address and route. Its helpers derive an event pair and a
 * badge flag from these fields.
 */
package com.zentarex.yj.common.bean

data class SysIcon(
  var name: String?, //显示名称
  var icon: String?, //图片地址
  var linkUrl: String?, //跳转路由
  var hasBadge: Int,
  var eventName: String?,
  var bussType: String?
) {
  /**
   * 事件名与业务类型，任一为空时返回 null
   */
  fun getEventType(): Array<String>? {
    if (eventName.isNullOrEmpty()) {
      return null
    }
    if (bussType.isNullOrEmpty()) {
      return null
    }
    // Both fields were checked as non-empty above, so the !! assertions hold. For example, "a" and
    // "b" give ["a", "b"].
    return arrayOf<String>(eventName!!, bussType!!)
  }

  /**
   * 是否显示小红点
   */
  fun getShowNew(): Boolean {
    // Only the value 1 shows the dot; 0, 2 or any other value does not.
    return this.hasBadge == 1
  }
}
