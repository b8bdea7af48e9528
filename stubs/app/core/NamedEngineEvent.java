// Stand-in for a Mobile Ads SDK internal: a named event of the JavaScript engine.
package app.core;

public class NamedEngineEvent {
    public NamedEngineEvent(Object... values) {
    }
}
