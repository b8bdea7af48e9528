/*
 * A single-method callback, so a lambda can implement it; the flags and options are passed through
 * as received.
 */
package app.core;

import android.os.Bundle;

/** Told when an input method commits rich content (an image, a GIF...) to an editor; true if it was taken. */
public interface CommitContentHandler {
    boolean onCommitContent(InputContentHolder content, int flags, Bundle opts);
}
