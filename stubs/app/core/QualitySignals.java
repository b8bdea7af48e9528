/** Stand-in for the Mobile Ads SDK's quality signals: the collector, its state and writer, the sequence number and the session they are sent with. */
package app.core;

import android.os.Bundle;

public class QualitySignals {
    public static final Object LOCK = new Object();

    public Collector collector;
    public State state = new State();
    public Writer writer;
    public String seqNum;
    public String sessionId;
    public ResourcePair session;

    /** Collects signals from a state. */
    public interface Collector {
        void collect(Object state);
    }

    /** The state signals are collected from. */
    public static class State {
        public Object current;
    }

    /** Writes the collected signals. */
    public interface Writer {
        Bundle write();
    }
}
