// Stand-in for CameraX's CaptureProcessor, removed before CameraX 1.3 (the served 1.5.3 lacks it):
// a processor of captured images; the app's helpers take it but call none of its members.
package androidx.camera.core.impl;

public interface CaptureProcessor {
}
