// Stand-in for a Mobile Ads SDK internal: a marker of the SDK's tasks and listeners.
package app.core;

public interface ConfigTask {
    ConfigTask INSTANCE = new ConfigTask() {
    };
}
