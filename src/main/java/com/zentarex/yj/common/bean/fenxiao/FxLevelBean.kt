/*
 * Names a numbered level; boolean getters test levels 1 to 3.
 */
package com.zentarex.yj.common.bean.fenxiao

data class FxLevelBean(
    var level: Int,
    var name: String,
    var nameCn: String
) {

    /**
     * A level outside 1 to 3 makes all three false, so childLevelType gives "distributor".
     */
    val isPartner get() = level == 1
    val isManger get() = level == 2
    val isEmployee get() = level == 3

    /**
     * 如果有子级，子级的类型
     */
    val childLevelType
        get() = if (isPartner) {
            "shopManager"
        } else {
            "distributor"
        }

}
