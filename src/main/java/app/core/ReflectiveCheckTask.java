/*
 * A timed reflective task that calls a static method with the client's context and records its
 * boolean answer as a status on the request.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveCheckTask extends TimedReflectiveTask
{
    public ReflectiveCheckTask(final RequestContext requestContext, final RecordBuilder recordBuilder, final int n) {
        super(requestContext, "", "", recordBuilder, n, 48);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // Status 3 is set before the call, so it remains if the invocation throws. Afterwards,
        // true maps to status 2 and false to status 1.
        super.request.setStatus(3);
        final boolean booleanValue = (Boolean)super.method.invoke(null, super.client.context);
        synchronized (super.request) {
            if (booleanValue) {
                super.request.setStatus(2);
            }
            else {
                super.request.setStatus(1);
            }
        }
    }
}
