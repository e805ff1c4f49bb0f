/*
 * Static factory that returns a new KeyGenParameterSpec.Builder for a given key alias and purpose
 * flags.
 */
package com.chuanglan.shanyan_sdk;

import android.security.keystore.KeyGenParameterSpec;

public final class KeyGenSpecs {

    public static KeyGenParameterSpec.Builder createBuilder(String keyAlias, int purposes) {
        return new KeyGenParameterSpec.Builder(keyAlias, purposes);
    }
}
