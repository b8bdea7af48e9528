// Stand-in for a Mobile Ads SDK internal: a dependency provider that supplies nothing.
package app.core;

public final class UserAgentTaskSignalFactory implements Provider2, ValueProvider {
    public UserAgentTaskSignalFactory(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
