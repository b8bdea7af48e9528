/*
 * Notifies a PlayerListener that the target's timeline changed, passing the target's current
 * timeline and the stored int id.
 */
package app.core;

public final class TimelineConsumer implements ValueConsumer {
    public final ConfigHolder3 target;
    public final int id;

    public TimelineConsumer(ConfigHolder3 configHolder3, int i) {
        this.target = configHolder3;
        this.id = i;
    }

    /**
     * The argument must be a PlayerListener; any other object throws ClassCastException at the
     * cast.
     */
    @Override // app.core.ValueConsumer
    public final void accept(Object obj) {
        ConfigHolder3 configHolder3 = this.target;
        int i = this.id;
        int i2 = ConfigConstants.value;
        ((PlayerListener) obj).onTimelineChanged(configHolder3.timeline, i);
    }
}
