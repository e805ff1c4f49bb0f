package com.zentarex.yj.common.bean

/**
 * Holds a mutable list of bboxes, each one an array of Double values.
 */
data class DetectRet(
  var bboxes: MutableList<Array<Double>>
)
