/*
 * Captures a listener, an event id and a timestamp. On accept it forwards all three to the given
 * NetworkEventListener's onPacketAcked. Passing any other type throws ClassCastException.
 */
package app.core;

public final class ListenerCallback2
        implements ValueConsumer
{
    public final ConfigValue3 listener;
    public final int eventId;
    public final long timestamp;

    public ListenerCallback2(ConfigValue3 listener, int eventId, long timestamp)
    {
        this.listener = listener;
        this.eventId = eventId;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object o)
    {
        ((NetworkEventListener)o).onPacketAcked(this.listener, this.eventId, this.timestamp);
    }
}
