// Stand-in for a Mobile Ads SDK internal: a load trace builder; it records nothing.
package app.core;

public final class TraceBuilder {
    public void setFormat(int format) {
    }

    public void setRequestAgent(String requestAgent) {
    }
}
