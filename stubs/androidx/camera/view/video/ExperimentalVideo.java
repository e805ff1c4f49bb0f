// Stand-in for CameraX's ExperimentalVideo, removed when its video API went stable (the served
// 1.5.3 lacks it): the opt-in marker of that API.
package androidx.camera.view.video;

import androidx.annotation.RequiresOptIn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@RequiresOptIn
public @interface ExperimentalVideo {
}
