/*
 * Wraps one non-null object as a Glide cache Key whose equals and hashCode delegate to that
 * object. Its disk cache signature is the bytes of the object's toString text in the Key's
 * CHARSET.
 */
package com.chuanglan.shanyan_sdk;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** A key that relies on standard object equality to determine signature equivalence. */
public final class ObjectKey implements Key {
    public final Object key;

    public ObjectKey(@NonNull Object object) {
        key = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + key + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Equal keys must print the same text, or they would feed different bytes into the disk
        // cache digest.
        messageDigest.update(key.toString().getBytes(CHARSET));
    }
}
