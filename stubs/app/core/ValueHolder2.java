// Stand-in for a Mobile Ads SDK internal: the module that hands the reward callback holder to the ad graph.
package app.core;

public final class ValueHolder2 implements Provider2, ValueProvider {
    public final ValueHolder value;

    public ValueHolder2(ValueHolder value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
