/*
 * Declares a fluent builder for a ConfigResult, in which each setter returns the builder so calls
 * can chain and end in build(). Implementers must supply the core setters, the two state queries,
 * and clear and reset. Every other default method does nothing and returns this, apart from
 * setError(AdError3), which forwards to setAdError, and begin, which forwards to start.
 */
package app.core;

public interface ConfigBuilder6 {
    ConfigBuilder6 setAdError(AdError3 error);
    ConfigBuilder6 setAllowLoad(boolean allowLoad);
    ConfigBuilder6 setBufferSize(int size);
    ConfigBuilder6 setLabel(String label);
    ConfigBuilder6 setName(String name);
    ConfigBuilder6 setReader(ReaderAdapter reader);
    ConfigBuilder6 setThrowable(Throwable throwable);
    ConfigBuilder6 setSignature(String signature);

    boolean isAllowLoad();
    boolean isDirty();

    ConfigBuilder6 clear();
    ConfigBuilder6 reset();
    ConfigResult build();

    // The callers also use these names; a builder that does not record them ignores them.
    default ConfigBuilder6 setError(AdError3 error) {
        return setAdError(error);
    }

    /**
     * Only the AdError3 overload forwards; by default an error given as a string is dropped.
     */
    default ConfigBuilder6 setError(String error) {
        return this;
    }

    default ConfigBuilder6 setMessage(String message) {
        return this;
    }

    default ConfigBuilder6 setResponseInfo(Object responseInfo) {
        return this;
    }

    default ConfigBuilder6 setResponseId(String responseId) {
        return this;
    }

    default ConfigBuilder6 setResult(String result) {
        return this;
    }

    default ConfigBuilder6 setSuccess(boolean success) {
        return this;
    }

    default ConfigBuilder6 setEnabled(boolean enabled) {
        return this;
    }

    default ConfigBuilder6 setFlag(boolean flag) {
        return this;
    }

    default ConfigBuilder6 setReady(boolean ready) {
        return this;
    }

    /** Starts timing the event. */
    default ConfigBuilder6 start() {
        return this;
    }

    /**
     * Because this forwards to start, an implementation that overrides start changes begin as
     * well.
     */
    default ConfigBuilder6 begin() {
        return start();
    }

    default void notifyListener() {
    }

}//end of interface ConfigBuilder6
