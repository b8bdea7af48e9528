// Stand-in for a Mobile Ads SDK internal: a named source of tasks.
package app.core;

public class NamedTaskSource {
    public NamedTaskSource(Object... values) {
    }
}
