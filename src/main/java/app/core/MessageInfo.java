/*
 * Only accessors are declared; each message type's info supplies its own answers.
 */
package app.core;

/**
 * What the protocol runtime knows of a message type: its syntax, whether it is proto2, and its
 * default instance.
 */
public interface MessageInfo {
    boolean isProto2();

    KeyProto getSchema();

    int getSyntax();
}
