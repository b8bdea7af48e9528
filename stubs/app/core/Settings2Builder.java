// Stand-in for a Mobile Ads SDK internal: the protobuf builder of Settings2.
package app.core;

public final class Settings2Builder {
    public Settings2Builder(Object marker) {
    }
}
