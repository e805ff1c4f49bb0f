// Replacement for stfalcon-imageviewer's OnImageChangeListener, written from the app's calls.
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
    void onImageChange(int position);
}
