/*
 * Callback interface with a single no-argument, no-result method, onTrigger.
 */
package app.core;

public interface OnTriggerListener
{
    void onTrigger();
}
