/*
 * Single-method contract that maps one ReceiveContentPayload to another.
 */
package app.core;

public interface Transformer2
{
    ReceiveContentPayload transform(ReceiveContentPayload payload);
}
