package com.zentarex.yj.common.bean.auction

import com.norvonor.data.entity.BaseListBean

/**
 * A page of blank fidelity cards with the total count of cards in the requested status.
 */
class FidelityCardPage : BaseListBean<FidelityCardBean>() {
    var total: Int = 0
}
