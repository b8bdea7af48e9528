/*
 * Calls onVolumeChanged with the stored float on the PlayerListener that is passed to accept.
 */
package app.core;

public final class FloatSetter implements ValueConsumer {

    public final float value;

    public FloatSetter(float f) {
        this.value = f;
    }

    @Override
    public final void accept(Object obj) {
        float f = this.value;
        PlayerListener listener = (PlayerListener) obj;
        int i = ConfigConstants.API_LEVEL;
        listener.onVolumeChanged(f);
    }
}
