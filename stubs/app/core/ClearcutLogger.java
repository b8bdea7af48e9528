// Stand-in for a Play services internal: the clearcut logger (logging is disabled; it does nothing).
package app.core;

public final class ClearcutLogger {
}
