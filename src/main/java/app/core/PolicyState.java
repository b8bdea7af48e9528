/*
 * Contract exposing a policy's count, status message and enabled flag.
 */
package app.core;

public interface PolicyState {
    int getCount();
    MessageLiteOrBuilder getStatus();
    boolean isEnabled();
}
