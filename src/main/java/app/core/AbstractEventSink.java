/*
 * Abstract base that implements EventSink but adds no members of its own.
 */
package app.core;

public abstract class AbstractEventSink implements EventSink {

}
