/*
 * Turns one touch gesture into one SwipeDirection callback. A down event records the start point.
 * The first move that travels farther than the system touch slop reports the direction. Up or
 * cancel reports NOT_DETECTED if nothing was reported, then resets for the next gesture.
 */
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.atan2
import kotlin.math.sqrt

class SwipeDirectionDetector(context: Context, private val onDirectionDetected: (SwipeDirection) -> Unit) {

    private var startX = 0f
    private var startY = 0f
    private var detected: Boolean = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun calculateAngle(x1: Float, y1: Float, x2: Float, y2: Float): Double {
        // Screen y grows downward, so y1 - y2 flips it, and the extra PI, +180 and mod 360 keep
        // the result in [0, 360). Example: start (0,0) to end (10,0) gives atan2(0,10)=0, plus PI
        // is 180 degrees, plus 180 is 360, and 360 % 360 = 0. An upward end at (0,-10) gives 90.
        val angle = atan2((y1 - y2).toDouble(), (x2 - x1).toDouble()) + kotlin.math.PI
        return (angle * 180 / kotlin.math.PI + 180) % 360
    }

    fun calculateDirection(x1: Float, y1: Float, x2: Float, y2: Float): SwipeDirection {
        val angle = calculateAngle(x1, y1, x2, y2)
        return SwipeDirection.fromAngle(angle)
    }

    fun distanceFrom(ev: MotionEvent): Float {
        val x = ev.getX(0) - startX
        val y = ev.getY(0) - startY
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    fun handleTouchEvent(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // The flag limits the callback to one call per gesture; later moves are ignored
                // until up or cancel.
                if (!detected && distanceFrom(event) > touchSlop) {
                    detected = true
                    onDirectionDetected(calculateDirection(startX, startY, event.x, event.y))
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                if (!detected) onDirectionDetected(SwipeDirection.NOT_DETECTED)
                startX = 0f
                startY = 0f
                detected = false
            }
        }
    }

}
