// Stand-in for an analytics internal: the event parameters' internal codes and the public names
// debug logging shows for them. No names are known here, so parameter names are logged as they are.
package app.core;

public final class ParamNames {
    public static final String[] codes = {};
    public static final String[] labels = {};

    private ParamNames() {
    }
}
