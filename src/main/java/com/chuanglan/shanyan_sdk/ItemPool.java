/*
 * Pools MediaSampleBuffer objects with Integer.MAX_VALUE as the pool cap, and the factory makes a
 * new empty buffer whenever the pool has none to hand out.
 */
package com.chuanglan.shanyan_sdk;

import com.otaliastudios.cameraview.internal.Pool;

public class ItemPool extends Pool<MediaSampleBuffer> {

	public ItemPool() {
		super(Integer.MAX_VALUE, new Factory<MediaSampleBuffer>() {
            @Override
            public MediaSampleBuffer create() {
                return new MediaSampleBuffer();
            }
        });
	}
}
