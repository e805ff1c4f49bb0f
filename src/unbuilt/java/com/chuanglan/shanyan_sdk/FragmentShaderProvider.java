/*
 * Returns the fragment shader source obtained from the inherited readShaderSource.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

public final class FragmentShaderProvider extends ShaderProviderBase {
    @Override
    @NonNull
    public String getFragmentShader() {
        return readShaderSource();
    }
}
