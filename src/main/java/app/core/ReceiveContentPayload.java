/*
 * Carries the clip, its source code and flags as one immutable value; the clip reference is stored
 * as given.
 */
package app.core;

import android.content.ClipData;

/** Content handed to a view to insert: the clip, where it came from (source) and flags. */
public final class ReceiveContentPayload {
    public final ClipData clip;
    public final int source;
    public final int flags;

    public ReceiveContentPayload(ClipData clip, int source, int flags) {
        this.clip = clip;
        this.source = source;
        this.flags = flags;
    }
}
