// Stand-in for a Play In-App Review internal: the PlayCore logger.
package app.core;

public class PlayCoreLogger {
}
