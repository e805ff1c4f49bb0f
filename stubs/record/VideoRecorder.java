// Stand-in for the vendor face-check SDK's camera video recorder (a device piece of an SDK
// generation that is not served): there is no camera recorder here, so start records nothing and
// reports neither progress nor a finished file.
package record;

import android.content.Context;

import com.chuanglan.alivedetected.interfaces.OnFrameListener;

public class VideoRecorder {

    public VideoRecorder(Context context, OnFrameListener listener) {
    }

    public void start(int seconds) {
    }

    public void stop() {
    }

    public void release() {
    }

    public void deleteVideo() {
    }
}
