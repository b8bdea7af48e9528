/*
 * Answers two questions per message class: whether this factory handles it, and its PolicyState
 * info.
 */
package app.core;

/** Gives the schema info of the generated message classes it supports. */
public interface MessageFactory {
    boolean isSupported(Class messageType);

    PolicyState messageInfoFor(Class messageType);
}
