// Stand-in for the ad services' remote Clearcut logging interface; nothing implements a remote end.
package app.core;

public interface ClearcutService {
}
