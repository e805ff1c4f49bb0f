// Replacement for stfalcon-imageviewer's OnDismissListener, written from the app's calls.
package com.stfalcon.imageviewer.listeners;

public interface OnDismissListener {
    void onDismiss();
}
