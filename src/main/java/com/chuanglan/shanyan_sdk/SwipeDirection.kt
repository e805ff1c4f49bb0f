/*
 * Maps a swipe angle in degrees, from 0 to 360 with 0 pointing right and 90 pointing up, onto one
 * of four directions.
 */
package com.chuanglan.shanyan_sdk

enum class SwipeDirection {
    NOT_DETECTED,
    UP,
    DOWN,
    LEFT,
    RIGHT;

    companion object {

        fun fromAngle(angle: Double): SwipeDirection {
            // The ranges share their ends and are tested in order, so 45 gives RIGHT and 135 gives
            // UP; negative angles and angles above 360 give NOT_DETECTED.
            return if (inRange(angle, 0f, 45f)) {
                RIGHT
            } else if (inRange(angle, 45f, 135f)) {
                UP
            } else if (inRange(angle, 135f, 225f)) {
                LEFT
            } else if (inRange(angle, 225f, 315f)) {
                DOWN
            } else if (inRange(angle, 315f, 360f)) {
                RIGHT
            } else {
                NOT_DETECTED
            }
        }

        private fun inRange(
            angle: Double,
            init: Float,
            end: Float
        ): Boolean {
            return if (angle >= init) {
                angle <= end
            } else {
                false
            }
        }
    }
}
