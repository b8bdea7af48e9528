/*
 * Describes a method to look up by class name, method name and parameter types, and submits a
 * MethodLoader for it on the request context's executor at construction. The method field starts
 * null, and the latch starts with a count of one. decode turns encrypted bytes and a key into a
 * UTF-8 string.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class SignalReflector {

    public final RequestContext requestContext;
    /** The same context, as the method loader reads its class loader and key. */
    public final LoaderContext context;

    public final String className;
    public final String methodName;
    public final Class[] parameterTypes;
    public volatile Method method = null;
    public final CountDownLatch latch = new CountDownLatch(1);

    public SignalReflector(RequestContext requestContext, String className, String methodName, Class... parameterTypes) {
        this.requestContext = requestContext;
        this.context = requestContext;
        this.className = className;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        // Every field is assigned before the loader is submitted, so the loader sees them all set.
        requestContext.executor.submit(new MethodLoader(this));
    }

    /**
     * Transforms the bytes with the context's crypto under the key, then decodes them as UTF-8; a
     * CryptoException propagates to the caller.
     */
    public final String decode(byte[] enc, String key) throws CryptoException, UnsupportedEncodingException {
        byte[] dec = requestContext.crypto.transform(enc, key);
        return new String(dec, "UTF-8");
    }
}
