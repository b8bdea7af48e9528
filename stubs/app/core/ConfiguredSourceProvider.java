// Stand-in for the Mobile Ads SDK's module providers that callers read directly, not through
// get(): each hands out the source it was configured with.
package app.core;

public interface ConfiguredSourceProvider {
    <T> T getSource();
}
