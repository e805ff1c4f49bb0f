// Replacement for Luban's OnCompressListener, written from the app's calls.
package top.zibin.luban;

public interface OnCompressListener {
    void onStart();

    /** The compressed file's path. */
    void onSuccess(String file);

    void onError(Throwable e);
}
