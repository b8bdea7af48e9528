package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/**
 * TransportRuntime is an entry point for creating transport factories.
 *
 * <p>On construction it runs the given initializer on the initializer's executor.
 */
public class TransportRuntime implements ConfigMarker {
    public static volatile ClosableResource instance = null;

    public final TimeSource2 eventClock;
    public final TimeSource2 uptimeClock;
    public final ResponseHandler3 schedulingConfig;
    public final TransportRuntimeComponent uploader;

    public TransportRuntime(
            TimeSource2 eventClock,
            TimeSource2 uptimeClock,
            ResponseHandler3 schedulingConfig,
            TransportRuntimeComponent uploader,
            RuntimeInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.schedulingConfig = schedulingConfig;
        this.uploader = uploader;

        initializer.executor.execute(() -> initializer.initialize());
    }

    /** Returns a {@link TransportRuntime} instance. */
    public static TransportRuntime getInstance() {
        ClosableResource api = instance;
        if (api == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return ((ContextRuntimeComponent) api).runtime.get();
    }

    /**
     * Initializes {@link TransportRuntime} with the given application context.
     *
     * <p>This method sets a global instance once. A null context is rejected.
     */
    public static void initialize(Context applicationContext) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    if (applicationContext == null) {
                        throw new NullPointerException();
                    }
                    if (applicationContext == null) {
                        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
                    }
                    instance = new ContextRuntimeComponent(applicationContext, null);
                }
            }
        }
    }

    /**
     * Creates a {@link TransportFactory} for a transport presented by given backend name.
     */
    public TransportFactory newTransportContext(ExtrasDestination zl) {
        Set<WireEncoding> supportedEncodings;
        if (zl instanceof ExtrasDestination) {
            supportedEncodings = Collections.unmodifiableSet(zl.getSupportedEncodings());
        } else {
            supportedEncodings = Collections.singleton(new WireEncoding("proto"));
        }
        TransportContext.Builder contextBuilder = TransportContext.builder();
        contextBuilder.setBackendName(zl.getName());
        byte[] extras = zl.getExtras();
        AutoValue_TransportContext.Builder builderImpl = (AutoValue_TransportContext.Builder) contextBuilder;
        builderImpl.extras = extras;
        TransportContext transportContext =  builderImpl.build();
        return new TransportFactory2(supportedEncodings, transportContext, this);
    }
}
