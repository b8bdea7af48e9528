/*
 * Abstract subclass of CancelHandler that declares no members of its own.
 */
package app.core;

public abstract class AbstractPlaybackBase extends CancelHandler {

}
