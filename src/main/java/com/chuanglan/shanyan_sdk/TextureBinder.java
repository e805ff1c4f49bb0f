/*
 * Binds a fixed texture id to the external OES target of the current GL context. unbind binds
 * texture 0 instead. The calls need a thread with a current GL context.
 */
package com.chuanglan.shanyan_sdk;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public class TextureBinder {

    public final int textureId;

    public TextureBinder(int textureId) {
        this.textureId = textureId;
    }

    public void bind(){
        bindTexture(textureId);
    }

    public void unbind(){
        bindTexture(0);
    }

    public final void bindTexture(int textureId){
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,textureId);
    }

}
