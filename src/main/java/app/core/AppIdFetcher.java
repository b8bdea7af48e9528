/*
 * Reflective task that writes an app set id into the request message. It first clears the field,
 * then fills it with the encoded id. The id comes from invoking the reflected static method at
 * most once per package name, and is cached in a registry reference that all fetchers share, so
 * later fetchers for the same package reuse it.
 */
package app.core;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class AppIdFetcher extends TimedReflectiveTask {

    public final Context context;

    public AppIdFetcher(RequestContext requestContext, RecordBuilder request, int callback, Context context) {
        super(requestContext,
                "",
                "",
                request,
                callback,
                29);
        this.context = context;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        request.ensureMutable();
        ProtoMessage6.setAppSetId((ProtoMessage6) request.message, "");

        AtomicReference<String> idReference = REGISTRY.getOrCreateReference(
                context.getPackageName());
        // Double-checked fill: only the first thread to take the reference's lock invokes the
        // method, and later threads find the stored value.
        if (idReference.get() == null) {
            synchronized (idReference) {
                if (idReference.get() == null) {
                    idReference.set((String) method.invoke(null, context));
                }
            }
        }

        String id = idReference.get();
        // The encode and write run under the request's lock, so concurrent writers to the same
        // message do not interleave.
        synchronized (request) {
            String encodedId = Preconditions2.encode(id.getBytes(), true);
            request.ensureMutable();
            ProtoMessage6.setAppSetId((ProtoMessage6) request.message, encodedId);
        }
    }

    public static final AtomicReferenceRegistry REGISTRY =
            new AtomicReferenceRegistry();

}
