/** Stand-in for the Mobile Ads SDK's initialization status reporter: receives each adapter's final status; nothing listens here. */
package app.core;

public class ResultReporter {
    public Object lastReport;

    public void report(Object status) {
        lastReport = status;
    }
}
