/*
 * Rotates pages around their bottom centre by maxRotation times position, for example position
 * -0.5 gives -7.5 degrees. Off-screen pages are reset to no rotation, and right-hand pages use the
 * same rule.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

public class RotatePageTransformer extends PageTransformerBase {

	public float maxRotation = 15.0f;

	@Override
	public void transformOutside(View v, float position) {
		v.setPivotX(v.getMeasuredWidth() * 0.5f);
		v.setPivotY(v.getMeasuredHeight());
		v.setRotation(0);
	}

	@Override
	public void transformLeft(View v, float position) {
		v.setPivotX(v.getMeasuredWidth() * 0.5f);
		v.setPivotY(v.getMeasuredHeight());
		v.setRotation(maxRotation * position);
	}

	@Override
	public void transformRight(View v, float position) {
		transformLeft(v, position);
	}
}
