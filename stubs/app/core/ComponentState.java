package app.core;

// Stand-in for a Mobile Ads SDK internal: a component's stored text; listeners of its changes are
// not kept here.
public class ComponentState {
    public String text;

    public void notifyChanged() {
    }
}
