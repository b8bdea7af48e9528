/*
 * Holds an AdRequest2, an AdRequestInfo2 and an EventKeyLog together in final fields.
 */
package app.core;

public final class ValueTriple {

    public final AdRequest2 requestInfo;
    public final AdRequestInfo2 options;
    public final EventKeyLog sink;

    public ValueTriple(AdRequest2 adRequest2, AdRequestInfo2 adRequestInfo2, EventKeyLog eventKeyLog) {
        this.requestInfo = adRequest2;
        this.options = adRequestInfo2;
        this.sink = eventKeyLog;
    }
}
