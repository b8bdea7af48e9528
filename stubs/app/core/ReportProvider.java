/** Stand-in for a Mobile Ads SDK internal: provides the report a client component is built with; there is none here. */
package app.core;

public class ReportProvider {
    public Report get() {
        return null;
    }
}
