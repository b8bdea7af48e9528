// Stand-in for the ad services client's event listener: told how long an action took and how it
// failed.
package app.core;

public interface ClientEventListener {
    void record(int actionCode, long elapsedMillis, Exception error);
}
