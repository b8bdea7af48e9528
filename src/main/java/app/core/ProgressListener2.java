/*
 * Single-method callback that receives a progress value of a type the caller chooses.
 */
package app.core;

public interface ProgressListener2<ProgressT> {
    void accept(ProgressT progress);
}
