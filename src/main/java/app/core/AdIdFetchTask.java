/*
 * Fills two timestamp fields of a ProtoMessage6 held by the request builder, using a List fetched
 * through a reflective static call. Each invoke first resets both fields to -1 and sets their
 * presence bits. It then takes the list from the cache, or fetches it on the first run. Only a
 * list of exactly two elements overwrites the -1 values.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class AdIdFetchTask extends TimedReflectiveTask {

    public List cachedIds;

    public final Context context;

    public AdIdFetchTask(RequestContext requestContext, RecordBuilder resource, int maxDepth, Context context) {
        super(requestContext,
                "",
                "", resource, maxDepth, 31);
        // A null cache makes the next invoke perform the reflective call; a call that returns null
        // leaves it null, so that call is repeated next time.
        this.cachedIds = null;
        this.context = context;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // Initialize timestamps to -1
        RecordBuilder builder = request;
        builder.copyOnWrite();
        ProtoMessage6 proto = (ProtoMessage6) builder.instance;
        // The presence bit marks firstTimestamp as set. The -1 stays there unless a usable pair is
        // applied below.
        proto.presenceBits |= 0x2000000;
        proto.firstTimestamp = -1L;
        RecordBuilder builder1 = request;
        builder1.copyOnWrite();
        ProtoMessage6 proto1 = (ProtoMessage6) builder1.instance;
        proto1.presenceBits |= 0x4000000;
        proto1.lastTimestamp = -1L;

        // Falls back to the client's application context when this task was built without one.
        Context c = context != null ? context : client.applicationContext;

        // Cache the IDs to avoid redundant external provider calls
        if (cachedIds == null) {
            // Call the service method dynamically
            cachedIds = (List) method.invoke(null, c);
        }

        // Apply the fetched IDs to the proto
        if (cachedIds != null && cachedIds.size() == 2) {
            // Only the apply step holds the request's lock; the reset above runs unlocked.
            synchronized (request) {
                RecordBuilder builder2 = request;
                // Elements are cast to Long. For example, [5L, 9L] gives firstTimestamp 5 and
                // lastTimestamp 9, while a one- or three-element list leaves both at -1.
                long first = (Long) cachedIds.get(0);
                builder2.copyOnWrite();
                ProtoMessage6 proto2 = (ProtoMessage6) builder2.instance;
                proto2.presenceBits |= 0x2000000;
                proto2.firstTimestamp = first;
                RecordBuilder builder3 = request;
                long last = (Long) cachedIds.get(1);
                builder3.copyOnWrite();
                ProtoMessage6 proto3 = (ProtoMessage6) builder3.instance;
                proto3.presenceBits |= 0x4000000;
                proto3.lastTimestamp = last;
            }
        }
    }
}
