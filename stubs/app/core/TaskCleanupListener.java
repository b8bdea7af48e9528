// Stand-in for a Play In-App Review internal: drops a finished task from the connection's pending list.
package app.core;

public final class TaskCleanupListener {
}
