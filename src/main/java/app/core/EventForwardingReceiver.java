/*
 * The three callbacks a sink's receivers get: a response, an error, or that the sink has finished.
 */
package app.core;

/**
 * What the receivers registered with an EventForwardingSink are told. (It cannot be nested in the
 * sink, which implements it: a class cannot implement its own member type.)
 */
public interface EventForwardingReceiver {
    void onResponse(InvalidInputException response);

    void onError(AdError3 error);

    void onFinished();
}
