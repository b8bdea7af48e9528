/*
 * Collects timestamped markers under the log's lock; finish closes the log and writes the total
 * time and each step's delta to the debug log.
 */
package app.core;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A request's timing log: named markers with the thread that set them, written out when it finishes. */
public class EventMarkerLog {
    public static final String TAG = "Volley";

    public static final class Marker {
        public final String name;
        public final long thread;
        public final long time;

        public Marker(String name, long thread, long time) {
            this.name = name;
            this.thread = thread;
            this.time = time;
        }
    }

    public final List<Marker> markers = new ArrayList<>();
    public boolean finished;

    /**
     * Throws once finish has run, so no marker can follow the dump.
     */
    public synchronized void record(String name, long threadId) {
        if (finished) {
            throw new IllegalStateException("Marker added to finished log");
        }
        markers.add(new Marker(name, threadId, SystemClock.elapsedRealtime()));
    }

    public synchronized void finish(String header) {
        finished = true;
        if (markers.isEmpty()) {
            return;
        }
        // Example: markers at 100, 130 and 175 ms log a 75 ms header, then steps +0, +30 and +45;
        // no markers, or first and last at the same time, log nothing.
        long first = markers.get(0).time;
        long duration = markers.get(markers.size() - 1).time - first;
        if (duration <= 0) {
            return;
        }
        Log.d(TAG, String.format(Locale.US, "(%-4d ms) %s", duration, header));
        long prev = first;
        for (Marker marker : markers) {
            Log.d(TAG, String.format(Locale.US, "(+%-4d) [%2d] %s", marker.time - prev, marker.thread, marker.name));
            prev = marker.time;
        }
    }
}
