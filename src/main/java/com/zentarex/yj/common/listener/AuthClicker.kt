package com.zentarex.yj.common.listener

import android.view.View

/**
 * An AuthClickListener made from a block: the block runs only for a signed-in user.
 */
class AuthClicker(private val block: (View) -> Unit) : AuthClickListener() {
    override fun onClick2(v: View) {
        block(v)
    }
}

/**
 * Sets an AuthClicker made from the block as this view's click listener.
 */
fun View.setOnAuthClickListener(block: (View) -> Unit) = setOnClickListener(AuthClicker(block))
