/*
 * Keeps only the Uri from its constructor arguments; idSequence is a single static counter shared
 * by every instance.
 */
package app.core;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class UriSource
{
    public static final AtomicLong idSequence = new AtomicLong();
    public final Uri uri;
    public UriSource(DataSpec request, Uri uri, Map headers)
    {
        this.uri = uri;
    }
}
