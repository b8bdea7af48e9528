// Stand-in for the event transport's marker of the BackendRequest constructor.
package app.core;

public final class BackendRequestMarker {
}
