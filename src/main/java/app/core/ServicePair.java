/*
 * Immutable pair of a Format and a Defaults3, both kept exactly as given with no null checks.
 */
package app.core;

public final class ServicePair {
    public final Format first;
    public final Defaults3 second;

    public ServicePair(Format format, Defaults3 defaults3) {
        this.first = format;
        this.second = defaults3;
    }
}
