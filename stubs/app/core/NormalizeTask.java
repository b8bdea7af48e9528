// Stand-in for a Mobile Ads SDK internal: normalises an ad response.
package app.core;

public class NormalizeTask {
    public NormalizeTask(Object... values) {
    }
}
