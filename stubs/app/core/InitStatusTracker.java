// Stand-in for a Mobile Ads SDK internal: the telemetry of the SDK's initialisation (status records,
// latencies, adapter events); it records and sends nothing.
package app.core;

public class InitStatusTracker {
    public void record(String adapter, String status) {
    }

    public void track(String adapter, String status) {
    }

    public void onStatus(AdapterStatusEvent event) {
    }

    public void post(AdapterEvent event) {
    }
}
