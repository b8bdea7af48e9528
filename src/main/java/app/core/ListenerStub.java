/*
 * Empty final class whose only content is implementing Marker21.
 */
package app.core;

public final class ListenerStub implements Marker21 {}
