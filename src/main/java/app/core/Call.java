/*
 * Factory turns each Request into a Call, and Request declares no methods, so any type can act as
 * one.
 */
package app.core;

/** A request prepared for execution; factories make one for each request. */
public interface Call {
    /** Makes calls for requests. */
    interface Factory {
        Call create(Request request);
    }

    /** What a call is made for. */
    interface Request {
    }
}
