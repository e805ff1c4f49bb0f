package com.zentarex.yj.common.bean.auction

//货币汇率
data class CurrencyExcRate(var result: Float)
