/*
 * Consumer that passes its stored CueGroup to each PlayerListener given to accept, by calling
 * onCues.
 */
package app.core;

public final class SignalConsumer implements ValueConsumer {

    public final CueGroup cueGroup;

    @Override
    public final void accept(Object obj) {
        CueGroup group = this.cueGroup;
        int priority = ConfigConstants.priority;
        ((PlayerListener) obj).onCues(group);
    }

    public SignalConsumer(CueGroup cueGroup) {
        this.cueGroup = cueGroup;
    }
}
