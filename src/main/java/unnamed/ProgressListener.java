package unnamed;

/**
 * Upload progress: bytes written so far, the total, and whether the body is all written.
 */
public interface ProgressListener {
    void onProgress(long byteLength, long totalBytes, boolean done);
}
