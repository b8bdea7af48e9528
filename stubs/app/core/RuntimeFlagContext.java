// Stand-in for an app measurement internal: the flag context the measurement service registers
// when it starts, which its flags read their current values through. This build never starts the
// service, so it stays unset and every flag keeps its default.
package app.core;

public final class RuntimeFlagContext {
    public static volatile Object instance;

    private RuntimeFlagContext() {
    }
}
