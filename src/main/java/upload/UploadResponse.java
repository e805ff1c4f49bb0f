package upload;

/**
 * The answer of an upload that OnUploadListener hands to its callbacks; written for that listener,
 * which reads no member of it.
 */
public class UploadResponse {
}
