// Stand-in for media3's Bundleable, removed in media3 1.4 (the served 1.5.1 lacks it): an object
// written to and read back from a Bundle.
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {
    Bundle toBundle();

    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
