/*
 * Consumer that passes its stored media metadata to a player listener's metadata-changed callback.
 */
package app.core;

public final class ValueSetter implements ValueConsumer {
	public final MediaMetadataInfo value;
	@Override public final void accept(Object param1){ ((PlayerListener)param1).onMediaMetadataChanged(value); }
	public ValueSetter(MediaMetadataInfo value){ this.value = value; }
}
