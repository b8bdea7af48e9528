// Stand-in for a Mobile Ads SDK internal: watches an ad load, collecting its log entries; it
// reports nothing.
package app.core;

public class LoadMonitor {
    public void addEntry(ConfigBuilder6 entry) {
    }

    public void setError(AdError3 error) {
    }

    public void flush() {
    }

    /** The response's info and id for the next entry; nothing is recorded here. */
    public void setResponseInfo(Object responseInfo) {
    }

    public void setResponseId(String responseId) {
    }
}
