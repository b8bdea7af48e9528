/*
 * Generic callback that receives progress values of a caller-chosen type.
 */
package app.core;

public interface ProgressListener<ProgressT> {
    void onProgress(ProgressT progressT);
}
