// Stand-in for a Play services internal: the result a clearcut log task completes with.
package app.core;

public final class ClearcutLogResult {
    public final ClearcutLogger logger;

    public ClearcutLogResult(ClearcutLogger logger) {
        this.logger = logger;
    }
}
