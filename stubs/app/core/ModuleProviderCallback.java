// Stand-in for a Mobile Ads SDK internal: told when an SDK module is provided.
package app.core;

public class ModuleProviderCallback {
    public ModuleProviderCallback(Object... values) {
    }
}
