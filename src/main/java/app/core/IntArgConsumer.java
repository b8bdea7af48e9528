/*
 * Stores an int at construction and passes it to onValue of the Callbacks object that execute
 * receives.
 */
package app.core;

public final class IntArgConsumer
        implements RemoteTask {
    @Override
    public final void execute(Object obj) {
        int value = argument;
        ((Callbacks) obj).onValue(value);
    }

    public IntArgConsumer(int value) {
        argument = value;
    }

    public final int argument;
}
