/*
 * One method, getProvider, hands back a ProtoMessage6.
 */
package app.core;

/** A source of the client info message a config loader starts from (its defaults or a fallback). */
public interface ConfigMessageSource {
    ProtoMessage6 getProvider();
}
