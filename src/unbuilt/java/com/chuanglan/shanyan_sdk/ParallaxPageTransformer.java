/*
 * Moves only pages handled by transformLeft, offsetting them horizontally; transformRight and
 * transformOutside leave the page unchanged.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;

public class ParallaxPageTransformer extends PageTransformerBase {
	@Override public void transformRight(View page, float position) {
	}

	@Override public void transformOutside(View page, float position) {
	}

	@Override public void transformLeft(View page, float position) {
		// shift the page against its scroll offset
		page.setTranslationX(-page.getWidth() * position);
	}
}
