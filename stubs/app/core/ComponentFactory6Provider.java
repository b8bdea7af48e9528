// Stand-in for a Mobile Ads SDK internal: a provider of the component factory; it supplies nothing.
package app.core;

public final class ComponentFactory6Provider implements Provider2 {
    @Override
    public ComponentFactory6 get() {
        return null;
    }
}
