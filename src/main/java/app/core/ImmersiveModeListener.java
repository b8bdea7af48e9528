/*
 * Callback told whether immersive mode is now on or off through its boolean.
 */
package app.core;

public interface ImmersiveModeListener {
    public abstract void onImmersiveModeUpdated(boolean bl);
}
